/*
 * Holds one patient search row and its ErrorBannerBinding, whose root view becomes the item view
 * that RecyclerView recycles.
 */
package app.adapters.selection;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ErrorBannerBinding;

public final class ComposePatientViewHolder extends RecyclerView.ViewHolder {

    public final ErrorBannerBinding binding;

    public ComposePatientViewHolder(ErrorBannerBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
