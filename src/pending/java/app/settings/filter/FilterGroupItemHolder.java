package app.settings.filter;

import app.databinding.CheckableItemBinding;

/**
 * Holds a CheckableItemBinding, the same binding type FilterGroupHolder holds.
 */
public final class FilterGroupItemHolder
  extends zh.a_2.c_2
{
  public final CheckableItemBinding binding;
  
  public FilterGroupItemHolder(CheckableItemBinding binding)
  {
    super(binding.t);
    this.binding = binding;
  }
}
