package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.RootViewBinding;

/**
 * Wraps only the root ConstraintLayout, and getRoot returns it unchanged.
 */
public final class EmptyLayoutBinding implements RootViewBinding {

    public final ConstraintLayout root;

    public EmptyLayoutBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
