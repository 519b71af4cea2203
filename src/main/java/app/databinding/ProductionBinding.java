/*
 * Abstract data binding for a production summary card: a heading and amount, a status image with
 * an up text and a compare text, and a percentage label with its value. Subclasses supply every
 * view in the constructor, and the zero passed to the base class declares no observable fields, so
 * nothing here reacts to model changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductionBinding extends ViewDataBinding {
    public final ImageView ivStatus;
    public final TextView tvCompareText;
    public final TextView tvPercentageProduction;
    public final TextView tvPercentageProductionValue;
    public final TextView tvProductionAmount;
    public final TextView tvProductionHeading;
    public final TextView tvUpProduction;

    public ProductionBinding(Object _bindingComponent, View _root, ImageView ivStatus, TextView tvCompareText, TextView tvPercentageProduction, TextView tvPercentageProductionValue, TextView tvProductionAmount, TextView tvProductionHeading, TextView tvUpProduction) {
        super(_bindingComponent, _root, 0);
        this.ivStatus = ivStatus;
        this.tvCompareText = tvCompareText;
        this.tvPercentageProduction = tvPercentageProduction;
        this.tvPercentageProductionValue = tvPercentageProductionValue;
        this.tvProductionAmount = tvProductionAmount;
        this.tvProductionHeading = tvProductionHeading;
        this.tvUpProduction = tvUpProduction;
    }
}
