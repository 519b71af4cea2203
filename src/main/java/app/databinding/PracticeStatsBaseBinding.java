/*
 * Abstract data binding base exposing nine text views: the practice name view plus an amount view
 * and a percentage view for each of four measures. The constructor copies its arguments into final
 * fields in order, so subclasses must pass them in exactly this sequence.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PracticeStatsBaseBinding extends ViewDataBinding {

    public final TextView adjustedProductionAmount;
    public final TextView adjustedProductionPercentage;
    public final TextView diagnosedPerExamAmount;
    public final TextView diagnosedPerExamPercentage;
    public final TextView practiceName;
    public final TextView productionPerExamAmount;
    public final TextView productionPerExamPercentage;
    public final TextView totalCollectionAmount;
    public final TextView totalCollectionPercentage;


    /**
     * All nine parameters are TextView, so a swapped pair of arguments still compiles and binds
     * the wrong text.
     */
    public PracticeStatsBaseBinding(Object component, View root, TextView adjustedProductionAmount, TextView adjustedProductionPercentage, TextView diagnosedPerExamAmount, TextView diagnosedPerExamPercentage, TextView practiceName, TextView productionPerExamAmount, TextView productionPerExamPercentage, TextView totalCollectionAmount, TextView totalCollectionPercentage) {
        // Zero local fields, so nothing here is observed for changes.
        super(component, root, 0);
        this.adjustedProductionAmount = adjustedProductionAmount;
        this.adjustedProductionPercentage = adjustedProductionPercentage;
        this.diagnosedPerExamAmount = diagnosedPerExamAmount;
        this.diagnosedPerExamPercentage = diagnosedPerExamPercentage;
        this.practiceName = practiceName;
        this.productionPerExamAmount = productionPerExamAmount;
        this.productionPerExamPercentage = productionPerExamPercentage;
        this.totalCollectionAmount = totalCollectionAmount;
        this.totalCollectionPercentage = totalCollectionPercentage;
    }

}
