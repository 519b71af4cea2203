/*
 * View binding shared by two different row layouts, told apart by layoutType, which each
 * constructor fixes. Fields are typed as View or TextView so both shapes fit, and callers must
 * check layoutType before casting a field to its concrete class. getRoot returns the constraint
 * layout root in both forms.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class OptionRowBinding implements androidx.viewbinding.ViewBinding {
    // 0: layout with button and radio options, 1: layout with image and linear container
    public final int layoutType;
    public final ConstraintLayout rootLayout;

    /**
     * Button in form 0, LinearLayout in form 1.
     */
    public final View actionView;
    /**
     * ConstraintLayout in form 0, AppCompatImageView in form 1.
     */
    public final View containerView;
    /**
     * Second radio button in form 0, a plain view in form 1.
     */
    public final View optionTwo;
    public final TextView labelView;
    public final TextView valueView;
    /**
     * First radio button in form 0, a TextView in form 1; RadioButton is a TextView subclass,
     * which is why this field can hold both.
     */
    public final TextView optionOne;
    public final TextView subtitleView;
    public final TextView footerView;

    public OptionRowBinding(ConstraintLayout rootLayout, Button actionView, ConstraintLayout containerView, RadioButton yesOption, RadioButton noOption, TextView labelView, TextView valueView, TextView subtitleView, TextView footerView) {
        this.layoutType = 0;
        this.rootLayout = rootLayout;
        this.actionView = actionView;
        this.containerView = containerView;
        this.optionOne = yesOption;
        this.optionTwo = noOption;
        this.labelView = labelView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public OptionRowBinding(ConstraintLayout rootLayout, AppCompatImageView containerView, LinearLayout actionView, TextView labelView, TextView subtitleView, TextView valueView, TextView footerView, TextView optionOne, View optionTwo) {
        this.layoutType = 1;
        this.rootLayout = rootLayout;
        this.containerView = containerView;
        this.actionView = actionView;
        this.labelView = labelView;
        this.valueView = subtitleView;
        this.subtitleView = valueView;
        this.footerView = footerView;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
