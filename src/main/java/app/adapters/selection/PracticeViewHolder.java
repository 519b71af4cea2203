/*
 * Row holder that keeps the checkbox binding for binds. viewType is a public constant of 0.
 */
package app.adapters.selection;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckboxBaseBinding;

public final class PracticeViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final CheckboxBaseBinding binding;

    public PracticeViewHolder(CheckboxBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
