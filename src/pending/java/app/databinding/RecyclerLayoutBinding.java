package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds already-found views. Nothing is looked up or null-checked here, so the fields keep exactly
 * what the caller passed.
 */
public final class RecyclerLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final FilterHeaderBinding userMessageBinding;

    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding(ConstraintLayout root, FilterHeaderBinding userMessageBinding, RecyclerView recyclerView) {
        this.root = root;
        this.userMessageBinding = userMessageBinding;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
