/*
 * View binding over two row layouts, one rooted in a LinearLayout and one in a ConstraintLayout.
 * Each constructor records its form in layoutType and fills the shared fields. getRoot picks its
 * cast by that type, and callers need it too before treating extraView as a text or an image.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RowLayoutBinding implements androidx.viewbinding.ViewBinding {
    // 0: LinearLayout-rooted layout, 1: ConstraintLayout-rooted layout
    public final int layoutType;
    public final ViewGroup rootLayout;
    public final View extraView;
    public final ViewGroup containerLayout;
    public final TextView labelText;
    public final TextView subText;
    public final TextView valueText;

    /**
     * Form 0: textProduction fills valueText, textFollowUp fills subText and the check-in text
     * fills extraView.
     */
    public RowLayoutBinding(LinearLayout layoutContainer, LinearLayout layoutMain, TextView textName, TextView textProduction, TextView textFollowUp, TextView textCheckin) {
        this.layoutType = 0;
        this.rootLayout = layoutContainer;
        this.containerLayout = layoutMain;
        this.labelText = textName;
        this.valueText = textProduction;
        this.subText = textFollowUp;
        this.extraView = textCheckin;
    }

    /**
     * Form 1: the arrow image fills extraView and the check-in heading fills subText.
     */
    public RowLayoutBinding(ConstraintLayout constraintLayout, ConstraintLayout layoutContent, AppCompatImageView arrow, TextView textProductionHeading, TextView textProductionAmount, TextView textCheckinHeading) {
        this.layoutType = 1;
        this.rootLayout = constraintLayout;
        this.containerLayout = layoutContent;
        this.extraView = arrow;
        this.labelText = textProductionHeading;
        this.valueText = textProductionAmount;
        this.subText = textCheckinHeading;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        switch (this.layoutType) {
            case 0:
                return (LinearLayout) this.rootLayout;
            // Any value other than 0 lands here; the constructors only ever set 0 or 1.
            default:
                return (ConstraintLayout) this.rootLayout;
        }
    }
}
