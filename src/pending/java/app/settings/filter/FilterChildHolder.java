package app.settings.filter;

import app.databinding.CheckableRowBindingBase;

/**
 * Holds a CheckableRowBindingBase, the same binding type FilterSubHolder holds.
 */
public final class FilterChildHolder
  extends zh.a_2.c_2
{
  public final CheckableRowBindingBase binding;
  
  public FilterChildHolder(CheckableRowBindingBase binding)
  {
    super(binding.t);
    this.binding = binding;
  }
}
