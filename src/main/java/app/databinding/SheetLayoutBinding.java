/*
 * Wraps one of two sheet view trees behind a single set of View-typed fields. Each constructor
 * overload fixes variant at 0 or 1 and assigns its arguments to the shared fields. getRoot's
 * switch has only a default branch, so it returns rootLayout for every variant.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SheetLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    /**
     * These fields are declared as View so that either overload can store its own types:
     * headerLayout is a ConstraintLayout in variant 0 but an EditText in variant 1, and emptyView
     * is a plain View or a RecyclerView.
     */
    public final View headerLayout;
    public final ImageView iconView;
    public final View listLayout;
    public final View emptyView;
    public final TextView titleText;
    public final View actionView;
    public final View footerView;
    public final int variant;

    /**
     * Variant 0. Its argument order differs from the field order (footerView comes fourth), and
     * the third argument's type, ConstraintLayout versus EditText, distinguishes this overload
     * from the other at compile time.
     */
    public SheetLayoutBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout contentLayout,
            ConstraintLayout headerLayout,
            View footerView,
            ImageView iconView,
            ImageView actionView,
            ConstraintLayout listLayout,
            TextView titleText,
            View emptyView
    ) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerView = footerView;
        this.iconView = iconView;
        this.actionView = actionView;
        this.listLayout = listLayout;
        this.titleText = titleText;
        this.emptyView = emptyView;
    }

    public SheetLayoutBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout contentLayout,
            EditText headerLayout,
            ImageView iconView,
            ProgressBar listLayout,
            RecyclerView emptyView,
            TextView titleText,
            TextView actionView,
            View footerView
    ) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.listLayout = listLayout;
        this.emptyView = emptyView;
        this.titleText = titleText;
        this.actionView = actionView;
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
