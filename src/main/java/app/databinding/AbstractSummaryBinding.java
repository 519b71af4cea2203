/*
 * Exposes the practiceName and practiceAddress text views and eight amount text views of a summary
 * layout as public final fields, each assigned once from a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class AbstractSummaryBinding extends androidx.databinding.ViewDataBinding {
    public final TextView adjustedProductionAmount;
    public final TextView grossProductionAmount;
    public final TextView pastDueAgingAmount;
    public final TextView practiceAddress;
    public final TextView practiceName;
    public final TextView scheduledProductionAmount;
    public final TextView totalAdjustmentsAmount;
    public final TextView totalCollectionAmount;
    public final TextView unscheduledHygieneAmount;
    public final TextView unscheduledProceduresAmount;

    /**
     * The parameters are in alphabetical order of field name, not in screen order, so a subclass
     * must match its view array indices to this list; PracticeSummaryBinding2, for example, passes
     * slot 13 first because adjustedProductionAmount sorts first.
     */
    public AbstractSummaryBinding(Object bindingComponent, View root, TextView adjustedProductionAmount, TextView grossProductionAmount, TextView pastDueAgingAmount, TextView practiceAddress, TextView practiceName, TextView scheduledProductionAmount, TextView totalAdjustmentsAmount, TextView totalCollectionAmount, TextView unscheduledHygieneAmount, TextView unscheduledProceduresAmount) {
        // Zero observed local fields means no field change can trigger a rebind through this base
        // class.
        super(bindingComponent, root, 0);
        this.adjustedProductionAmount = adjustedProductionAmount;
        this.grossProductionAmount = grossProductionAmount;
        this.pastDueAgingAmount = pastDueAgingAmount;
        this.practiceAddress = practiceAddress;
        this.practiceName = practiceName;
        this.scheduledProductionAmount = scheduledProductionAmount;
        this.totalAdjustmentsAmount = totalAdjustmentsAmount;
        this.totalCollectionAmount = totalCollectionAmount;
        this.unscheduledHygieneAmount = unscheduledHygieneAmount;
        this.unscheduledProceduresAmount = unscheduledProceduresAmount;
    }
}
