/*
 * Row holder that keeps the patient row binding, so binds can set its name and images directly.
 */
package app.adapters.selection;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GroupChatBinding;

public final class SearchPatientViewHolder extends RecyclerView.ViewHolder {
    public final GroupChatBinding binding;

    public SearchPatientViewHolder(GroupChatBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
