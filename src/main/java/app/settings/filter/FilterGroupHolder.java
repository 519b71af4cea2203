/*
 * Keeps the checkable item binding for one row of the expandable list and hands its root view to
 * the base holder.
 */
package app.settings.filter;

import app.databinding.CheckableItemBinding;

public final class FilterGroupHolder
  extends pokercc.android.expandablerecyclerview.ExpandableAdapter.ViewHolder
{
  public final CheckableItemBinding binding;
  
  public FilterGroupHolder(CheckableItemBinding binding)
  {
    super(binding.getRoot());
    this.binding = binding;
  }
}
