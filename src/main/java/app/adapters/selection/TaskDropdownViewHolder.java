/*
 * Holds one user dropdown row and its TaskDropdownItemBinding, whose root view becomes the
 * recycled item view.
 */
package app.adapters.selection;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TaskDropdownItemBinding;

public final class TaskDropdownViewHolder extends RecyclerView.ViewHolder {

    public final TaskDropdownItemBinding binding;

    public TaskDropdownViewHolder(TaskDropdownItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
