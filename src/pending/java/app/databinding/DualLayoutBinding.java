package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * b() returns rootLayout; secondaryLayout is exposed only as its own field.
 */
public final class DualLayoutBinding implements u2.a_2 {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout secondaryLayout;

    public DualLayoutBinding(ConstraintLayout rootLayout, ConstraintLayout secondaryLayout) {
        this.rootLayout = rootLayout;
        this.secondaryLayout = secondaryLayout;
    }

    @Override // u2.a_2
    public final View b() {
        return this.rootLayout;
    }
}
