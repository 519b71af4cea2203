/*
 * View binding over two constraint layouts: the first is the root that getRoot hands back, and the
 * second is an inner layout kept for direct access.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DualLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout secondaryLayout;

    public DualLayoutBinding(ConstraintLayout rootLayout, ConstraintLayout secondaryLayout) {
        this.rootLayout = rootLayout;
        this.secondaryLayout = secondaryLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
