/*
 * Gives four differently shaped status card layouts a single view binding. Each constructor takes
 * one layout's views and stores them in shared fields typed loosely enough to hold every variant.
 * It also records a variant number from 0 to 3. The overload is chosen at compile time from the
 * static argument types. getRoot and getLayout both return rootView, whatever the variant.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class StatusCardBinding implements ViewBinding {
    /**
     * Set to 0, 2, 1 or 3 by the first, second, third and fourth constructor respectively.
     */
    public final int layoutVariant;
    public final ConstraintLayout rootView;
    /**
     * primaryView, secondaryView, tertiaryLayout, actionText and dividerView are typed View
     * because the variants pass buttons, images, text views or layouts into them. Check
     * layoutVariant before casting any of them to a narrower type.
     */
    public final View primaryView;
    public final View secondaryView;
    public final View tertiaryLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View actionText;

    public final View dividerView;

    public StatusCardBinding(
            ConstraintLayout rootView
            , Button primaryView
            , ImageView secondaryView
            , ConstraintLayout tertiaryLayout
            , TextView titleText
            , TextView subtitleText
            , TextView actionText
                            , View dividerView
    ) {
        // Variant 0 has a Button as primary view and an ImageView as secondary view.
        this.layoutVariant = 0;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryLayout = tertiaryLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.dividerView = dividerView;
    }
    public StatusCardBinding(
            ConstraintLayout rootView
            , ImageView secondaryView
            , ImageView tertiaryLayout
            , ImageView primaryView
            , TextView titleText
            , TextView subtitleText
            , TextView actionText
                            , View dividerView
    ) {
        // Variant 2 takes three ImageViews in the order secondary, tertiary, primary. A caller
        // that follows another constructor's order fills the wrong fields with no compile error.
        this.layoutVariant = 2;
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.tertiaryLayout = tertiaryLayout;
        this.primaryView = primaryView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.dividerView = dividerView;
    }
    public StatusCardBinding(
            ConstraintLayout rootView
            , AppCompatTextView primaryView
            , AppCompatButton secondaryView
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , AppCompatImageView actionText
            , ConstraintLayout tertiaryLayout
                            , View dividerView
    ) {
        // In variant 1, actionText holds an AppCompatImageView, not a text view, and
        // tertiaryLayout is the last view before the divider.
        this.layoutVariant = 1;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.tertiaryLayout = tertiaryLayout;
        this.dividerView = dividerView;
    }
    public StatusCardBinding(
            ConstraintLayout rootView
            , ConstraintLayout tertiaryLayout
            , ConstraintLayout primaryView
            , ConstraintLayout secondaryView
            , ConstraintLayout dividerView
            , TextView titleText
            , TextView subtitleText
            , TextView actionText

    ) {
        // In variant 3, dividerView and the three other view slots all take ConstraintLayouts, so
        // only their order tells them apart.
        this.layoutVariant = 3;
        this.rootView = rootView;
        this.tertiaryLayout = tertiaryLayout;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
    public final ConstraintLayout getLayout() {
        return rootView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        // Every value of layoutVariant falls to the default branch and returns rootView.
        switch (layoutVariant) {
            default:
                return rootView;
        }
    }
}
