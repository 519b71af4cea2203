package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.RootViewBinding;

/**
 * Wraps only the root layout and holds no child views.
 */
public final class SimpleLayoutBinding implements RootViewBinding {
    public final ConstraintLayout root;

    public SimpleLayoutBinding(ConstraintLayout root) {
        this.root = root;
    }


    @Override
    public View getRoot() {
        // Always the same ConstraintLayout passed to the constructor.
        return root;
    }
}
