/*
 * View binding for a layout that has only a ConstraintLayout root and no child views looked up;
 * getRoot returns that root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;

    public SimpleLayoutBinding(ConstraintLayout root) {
        this.root = root;
    }


    @Override
    public View getRoot() {
        return root;
    }
}
