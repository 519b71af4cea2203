/*
 * Abstract base that keeps the views of a layout with a top and a bottom block of figures as
 * public final fields, typed as the widgets subclasses cast them to. It passes 0 as the
 * observed-field count to ViewDataBinding, so subclasses bind no observable fields. It also
 * exposes the top block's view under two field names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HygieneBaseBinding extends ViewDataBinding {


    @NonNull
    public final ImageView statusIconBottom;

    @NonNull
    public final ImageView statusIconTop;

    @NonNull
    public final TextView compareText;

    @NonNull
    public final TextView compareTextBottom;

    @NonNull
    public final TextView hygieneHeadingBottom;

    @NonNull
    public final TextView hygieneHeadingTop;

    @NonNull
    public final TextView hygienePercentageTop;

    @NonNull
    public final TextView hygieneValueBottom;

    @NonNull
    public final TextView upBottomValue;

    @NonNull
    public final TextView upDownValueTop;

    @NonNull
    public final View bottomView;

    @NonNull
    public final View view;

    // The top block's view under the name HygieneOverviewAdapter uses (the same view as view).
    @NonNull
    public final View topView;

    /**
     * Parameters are matched only by position, and eight of them are TextViews. A subclass that
     * passes two of them in the wrong order compiles and runs, but shows each value in the other's
     * view.
     */
    public HygieneBaseBinding(
        Object component,
        @NonNull View root,
        final @NonNull ImageView statusIconBottom,
        final @NonNull ImageView statusIconTop,
        final @NonNull TextView compareText,
        final @NonNull TextView compareTextBottom,
        final @NonNull TextView hygieneHeadingBottom,
        final @NonNull TextView hygieneHeadingTop,
        final @NonNull TextView hygienePercentageTop,
        final @NonNull TextView hygieneValueBottom,
        final @NonNull TextView upBottomValue,
        final @NonNull TextView upDownValueTop,
        final @NonNull View bottomView,
        final @NonNull View view
    ) {
        // The 0 is the number of observed local fields.
        super(
            component,
            root,
            0
        );
        this.statusIconBottom = statusIconBottom;
        this.statusIconTop = statusIconTop;
        this.compareText = compareText;
        this.compareTextBottom = compareTextBottom;
        this.hygieneHeadingBottom = hygieneHeadingBottom;
        this.hygieneHeadingTop = hygieneHeadingTop;
        this.hygienePercentageTop = hygienePercentageTop;
        this.hygieneValueBottom = hygieneValueBottom;
        this.upBottomValue = upBottomValue;
        this.upDownValueTop = upDownValueTop;
        this.bottomView = bottomView;
        this.view = view;
        // Same object as view: styling it through either name shows on the one view.
        this.topView = view;
    }

}
