package app.settings.filter;

import app.databinding.CheckableRowBindingBase;

/**
 * FilterParentCheckListener casts the holder at a group position to this type and reads its
 * checkBox.
 */
public final class FilterSubHolder
  extends pokercc.android.expandablerecyclerview.ExpandableAdapter.ViewHolder
{
  public final CheckableRowBindingBase binding;
  
  public FilterSubHolder(CheckableRowBindingBase binding)
  {
    super(binding.getRoot());
    this.binding = binding;
  }
}
