/*
 * Holds one task row and its DetailBinding. rootLayout becomes the item view that RecyclerView
 * recycles.
 */
package app.adapters.selection;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DetailBinding;

public final class TaskViewHolder extends RecyclerView.ViewHolder {

    public final DetailBinding binding;

    public TaskViewHolder(DetailBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
