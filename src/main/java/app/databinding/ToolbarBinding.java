package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Stands in for the binding the first commit lacks: a bar of a title and texts (the calendar's
 * legend binds it through CalendarFilterBindingImpl).
 */
public final class ToolbarBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    public ToolbarBinding(LinearLayout rootLayout, LinearLayout contentLayout, TextView titleText, TextView secondText, TextView thirdText, TextView fourthText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
