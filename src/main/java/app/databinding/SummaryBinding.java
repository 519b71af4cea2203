/*
 * Abstract data binding base holding nine text views of a summary row, stored as given with no
 * lookup or null check. Subclasses must resolve the views and pass them in order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    public final TextView dateText;
    public final TextView nameText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView statusText;
    public final TextView detailText;
    public final TextView noteText;
    public final TextView footerText;

    /**
     * All nine parameters are TextViews, so passing two in the wrong order compiles but binds
     * swapped views.
     */
    public SummaryBinding(Object component, View view, TextView dateText, TextView nameText,
                             TextView titleText, TextView subtitleText, TextView amountText,
                             TextView statusText, TextView detailText, TextView noteText,
                             TextView footerText) {
        // Zero observable fields are registered with ViewDataBinding.
        super(component, view, 0);
        this.dateText = dateText;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.footerText = footerText;
    }
}
