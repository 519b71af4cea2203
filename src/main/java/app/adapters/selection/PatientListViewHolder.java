/*
 * Holds one patient conversation row and its PatientListItemBinding2, whose root view is given to
 * RecyclerView as the item view.
 */
package app.adapters.selection;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PatientListItemBinding2;

public final class PatientListViewHolder extends RecyclerView.ViewHolder {

    public final PatientListItemBinding2 binding;

    public PatientListViewHolder(PatientListItemBinding2 binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
