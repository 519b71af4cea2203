/*
 * Holds one container layout and six text views of a data-bound layout as public final fields,
 * each set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AbstractFooterBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final ConstraintLayout containerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;

    /**
     * Arguments are stored by position, not by name: statusView becomes containerLayout,
     * descriptionView becomes subtitleText, and the four amount-named arguments that follow become
     * valueText, amountText, dateText and statusText, in that order.
     */
    public AbstractFooterBinding(Object bindingComponent, View root, ConstraintLayout statusView, TextView titleText, TextView descriptionView, TextView scheduledProductionAmount, TextView totalAdjustmentsAmount, TextView totalCollectionAmount, TextView chargeAmountText) {
        super(bindingComponent, root, 0);
        this.containerLayout = statusView;
        this.titleText = titleText;
        this.subtitleText = descriptionView;
        this.valueText = scheduledProductionAmount;
        this.amountText = totalAdjustmentsAmount;
        this.dateText = totalCollectionAmount;
        this.statusText = chargeAmountText;
    }
}
