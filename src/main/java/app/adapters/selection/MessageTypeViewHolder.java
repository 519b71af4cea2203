/*
 * Row holder that keeps the checkbox binding, so binds can reach its views without looking them up
 * again.
 */
package app.adapters.selection;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckboxBaseBinding;

public final class MessageTypeViewHolder extends RecyclerView.ViewHolder {
    public final CheckboxBaseBinding binding;

    public MessageTypeViewHolder(CheckboxBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
