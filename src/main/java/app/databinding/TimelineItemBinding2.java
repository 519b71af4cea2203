/*
 * Holds a row's root layout, three dividers, a title and a footer view, together with a variant
 * number chosen by the caller; getRoot's switch has only a default branch, so every variant
 * returns rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TimelineItemBinding2 implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final View topDivider;
    public final View middleDivider;
    public final View bottomDivider;
    public final TextView titleText;
    public final View footerView;
    public final int variant;

    /**
     * The variant is stored exactly as given, with no range check, so any int is accepted.
     */
    public TimelineItemBinding2(
            ConstraintLayout rootLayout,
            View topDivider,
            View middleDivider,
            View bottomDivider,
            TextView titleText,
            View footerView,
            int variant
    ) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.footerView = footerView;
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            default:
                return this.rootLayout;
        }
    }
}
