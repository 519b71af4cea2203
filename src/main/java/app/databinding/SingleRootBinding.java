/*
 * Wraps one ConstraintLayout as a view binding. The constructor stores it and getRoot hands the
 * same object back.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SingleRootBinding implements ViewBinding {
    public final ConstraintLayout root;

    public SingleRootBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
