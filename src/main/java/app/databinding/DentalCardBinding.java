/*
 * Holds the views of a card layout in one of two shapes, one per constructor, and returns
 * rootLayout as its root in both. The field variant records which shape was built. Several fields
 * are declared only as View or Object so that either constructor's argument types fit: header,
 * inputField, avatar, animation, ratingBar and caption hold different widget types in each shape.
 * Code reading those fields must check variant before casting. For example, header is a
 * FilterHeaderBinding when variant is 1 but a ConstraintLayout when it is 0.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvenia.custom.RatingBarSvg;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

public final class DentalCardBinding implements ViewBinding {

    /** 1 when built by the first constructor, 0 when built by the second. */
    public final int variant;

    /**
     * A CircleImageView when variant is 1; the second constructor accepts any View here.
     */
    @NonNull
    public final View avatar;

    /**
     * Declared as Object because the first constructor stores a FilterHeaderBinding here and the
     * second a ConstraintLayout, so cast according to variant.
     */
    @NonNull
    public final Object header;

    @NonNull
    public final ImageView badge;

    /**
     * A LottieAnimationView when variant is 1; when variant is 0, only a View is promised.
     */
    @NonNull
    public final View animation;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final ConstraintLayout thirdLayout;

    @NonNull
    public final ConstraintLayout container;

    /**
     * An EditText when variant is 1 but a ConstraintLayout when variant is 0, so text calls need a
     * cast guarded by variant.
     */
    @NonNull
    public final View inputField;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView counter;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView label;

    /**
     * A TextView when variant is 1, an ImageView when variant is 0.
     */
    @NonNull
    public final View caption;

    /**
     * A RatingBarSvg when variant is 1, an ImageView when variant is 0.
     */
    @NonNull
    public final View ratingBar;

    /**
     * Builds the shape with variant 1, which keeps the specific widget types for the loosely typed
     * fields above.
     */
    public DentalCardBinding(
        final @NonNull ConstraintLayout rootLayout,
        final @NonNull ConstraintLayout secondLayout,
        final @NonNull ConstraintLayout thirdLayout,
        final @NonNull EditText inputField,
        final @NonNull FilterHeaderBinding header,
        final @NonNull ImageView icon,
        final @NonNull CircleImageView avatar,
        final @NonNull TextView title,
        final @NonNull ImageView badge,
        final @NonNull LottieAnimationView animation,
        final @NonNull RatingBarSvg ratingBar,
        final @NonNull TextView label,
        final @NonNull TextView subtitle,
        final @NonNull TextView counter,
        final @NonNull TextView caption,
        final @NonNull ConstraintLayout container
    ) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.inputField = inputField;
        this.header = header;
        this.icon = icon;
        this.avatar = avatar;
        this.title = title;
        this.badge = badge;
        this.animation = animation;
        this.ratingBar = ratingBar;
        this.label = label;
        this.subtitle = subtitle;
        this.counter = counter;
        this.caption = caption;
        this.container = container;
    }

    /**
     * Builds the shape with variant 0. Here inputField and header are ConstraintLayouts and
     * caption and ratingBar are ImageViews, so casts that work for variant 1 throw
     * ClassCastException on these objects.
     */
    public DentalCardBinding(
                              final @NonNull ConstraintLayout rootLayout,
                              final @NonNull ConstraintLayout secondLayout,
                              final @NonNull ConstraintLayout thirdLayout,
                              final @NonNull ConstraintLayout container,

                              final @NonNull ConstraintLayout inputField,
                              final @NonNull View avatar,

                              final @NonNull ImageView icon,
                              final @NonNull ImageView badge,
                              final @NonNull ImageView ratingBar,

                              final @NonNull ImageView caption,
                              final @NonNull ConstraintLayout header,
                              final @NonNull TextView title,

                              final @NonNull TextView label,
                              final @NonNull TextView subtitle,
                              final @NonNull TextView counter,
                              final @NonNull View animation
    ) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.container = container;

        this.inputField = inputField;
        this.avatar = avatar;

        this.icon = icon;
        this.badge = badge;
        this.ratingBar = ratingBar;

        this.caption = caption;
        this.header = header;
        this.title = title;

        this.label = label;
        this.subtitle = subtitle;
        this.counter = counter;

        this.animation = animation;
    }

    /**
     * Both shapes return the same field, so callers need no variant check to attach the card.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
