/*
 * Holds the views of a screen layout in one of two shapes, one per constructor. The first takes a
 * ConstraintLayout root with a Button, a panel layout, four RadioButtons and text extras. The
 * second takes a ScrollView root, where most of the same names hold images. Fields whose type
 * differs are declared as View, and root as ViewGroup, so code needing a specific widget must
 * check variant first. getRoot returns root in both shapes.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import androidx.viewbinding.ViewBinding;

public final class ProfileScreenBinding implements ViewBinding {

    /** 0 when the root is a ConstraintLayout, 1 when it is a ScrollView. */
    public final int variant;

    /**
     * ViewGroup because both root types, ConstraintLayout and ScrollView, extend it.
     */
    @NonNull
    public final ViewGroup root;

    /**
     * A TextView when variant is 0, an ImageView when it is 1; extraTwo follows the same rule.
     */
    @NonNull
    public final View extraOne;

    @NonNull
    public final View extraTwo;

    /**
     * A RadioButton when variant is 0; when variant is 1, a PorterShapeImageView, whereas the
     * other three options are plain ImageViews.
     */
    @NonNull
    public final View optionFour;

    /**
     * A RadioButton when variant is 0, an ImageView when it is 1, as are optionTwo and
     * optionThree.
     */
    @NonNull
    public final View optionOne;

    @NonNull
    public final View optionThree;

    @NonNull
    public final View optionTwo;

    /**
     * A ConstraintLayout when variant is 0, an ImageView when it is 1.
     */
    @NonNull
    public final View panel;

    /**
     * The title and the four labels are TextViews in both shapes and need no variant check.
     */
    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView title;

    /**
     * A TextView when variant is 0 but only a View when it is 1, as with extraThree.
     */
    @NonNull
    public final View extraFour;

    @NonNull
    public final View extraThree;

    /**
     * A Button when variant is 0, an ImageView when it is 1. Both accept a click listener through
     * View, so one can be set without casting.
     */
    @NonNull
    public final View actionButton;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerTop;

    public ProfileScreenBinding(
        final @NonNull ConstraintLayout root,
        final @NonNull Button actionButton,
        final @NonNull ConstraintLayout panel,
        final @NonNull RadioButton optionOne,
        final @NonNull RadioButton optionTwo,
        final @NonNull RadioButton optionThree,
        final @NonNull RadioButton optionFour,
        final @NonNull TextView title,
        final @NonNull TextView labelOne,
        final @NonNull TextView labelTwo,
        final @NonNull TextView labelThree,
        final @NonNull TextView labelFour,
        final @NonNull TextView extraOne,
        final @NonNull TextView extraTwo,
        final @NonNull TextView extraThree,
        final @NonNull TextView extraFour,
        final @NonNull View dividerTop,
        final @NonNull View dividerBottom
    ) {
        this.variant = 0;
        this.root = root;
        this.actionButton = actionButton;
        this.panel = panel;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.title = title;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.extraThree = extraThree;
        this.extraFour = extraFour;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * This overload is chosen by the ScrollView root type. Its parameter order differs from the
     * first constructor's: for example, panel comes before actionButton, and title is fourth.
     */
    public ProfileScreenBinding(
        final @NonNull ScrollView root,
        final @NonNull ImageView panel,
        final @NonNull ImageView actionButton,
        final @NonNull TextView title,
        final @NonNull ImageView optionOne,
        final @NonNull ImageView optionTwo,
        final @NonNull ImageView optionThree,
        final @NonNull PorterShapeImageView optionFour,
        final @NonNull ImageView extraOne,
        final @NonNull ImageView extraTwo,
        final @NonNull View dividerTop,
        final @NonNull TextView labelOne,
        final @NonNull TextView labelTwo,
        final @NonNull TextView labelThree,
        final @NonNull TextView labelFour,
        final @NonNull View dividerBottom,
        final @NonNull View extraThree,
        final @NonNull View extraFour
    ) {
        this.variant = 1;
        this.root = root;
        this.panel = panel;
        this.actionButton = actionButton;
        this.title = title;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.dividerTop = dividerTop;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.dividerBottom = dividerBottom;
        this.extraThree = extraThree;
        this.extraFour = extraFour;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
