/*
 * Keeps the checkable row binding for one row of the expandable list and hands its root view to
 * the base holder.
 */
package app.settings.filter;

import app.databinding.CheckableRowBindingBase;

public final class FilterChildHolder
  extends pokercc.android.expandablerecyclerview.ExpandableAdapter.ViewHolder
{
  public final CheckableRowBindingBase binding;
  
  public FilterChildHolder(CheckableRowBindingBase binding)
  {
    super(binding.getRoot());
    this.binding = binding;
  }
}
