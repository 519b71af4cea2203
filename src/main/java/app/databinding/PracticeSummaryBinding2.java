/*
 * Binds a practice-summary card. mapBindings fills 26 slots, one root CardView plus 25 ids, and
 * the constructor hands the ten practice and amount text views to AbstractSummaryBinding. The
 * label and divider views are held only in local variables that go out of scope when the
 * constructor ends. After that, only the dirty flag changes: the constructor and invalidateAll set
 * it to 1 and request a rebind, executeBindings resets it to 0, and hasPendingBindings reports
 * whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class PracticeSummaryBinding2 extends AbstractSummaryBinding {
    /**
     * After the name (slot 1) and address (slot 2), each row takes three consecutive slots (label,
     * amount, divider), so row n's amount sits at 3n+1: total collection is row 1 at slot 4, and
     * gross production is row 2 at slot 7. The last row has no divider id, which is why the table
     * ends at 25 and the array needs 26 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, but the constructor body overwrites it with 1 before any rebind is requested.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.tv_practice_name, 1);
        VIEW_IDS.put(R.id.tv_practice_address, 2);
        VIEW_IDS.put(R.id.tv_total_collection, 3);
        VIEW_IDS.put(R.id.tv_total_collection_amount, 4);
        VIEW_IDS.put(R.id.view_total_collection, 5);
        VIEW_IDS.put(R.id.tv_gross_production, 6);
        VIEW_IDS.put(R.id.tv_gross_production_amount, 7);
        VIEW_IDS.put(R.id.view_gross_production, 8);
        VIEW_IDS.put(R.id.tv_total_adjustments, 9);
        VIEW_IDS.put(R.id.tv_total_adjustments_amount, 10);
        VIEW_IDS.put(R.id.view_total_adjustments, 11);
        VIEW_IDS.put(R.id.tv_adjusted_production, 12);
        VIEW_IDS.put(R.id.tv_adjusted_production_amount, 13);
        VIEW_IDS.put(R.id.view_adjusted_production, 14);
        VIEW_IDS.put(R.id.tv_past_due_aging, 15);
        VIEW_IDS.put(R.id.tv_past_due_aging_amount, 16);
        VIEW_IDS.put(R.id.view_past_due_aging, 17);
        VIEW_IDS.put(R.id.tv_scheduled_production, 18);
        VIEW_IDS.put(R.id.tv_scheduled_production_amount, 19);
        VIEW_IDS.put(R.id.view_scheduled_production, 20);
        VIEW_IDS.put(R.id.tv_unscheduled_procedures, 21);
        VIEW_IDS.put(R.id.tv_unscheduled_procedures_amount, 22);
        VIEW_IDS.put(R.id.view_unscheduled_procedures, 23);
        VIEW_IDS.put(R.id.tv_unscheduled_hygiene, 24);
        VIEW_IDS.put(R.id.tv_unscheduled_hygiene_amount, 25);
    }

    public PracticeSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, VIEW_IDS));
    }

    private PracticeSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow the base class's alphabetical parameter order, not slot order: slot 13
        // (the adjusted production amount) comes first, then 7, 16, 2, 1, 19, 10, 4, 25 and 22.
        super(bindingComponent, root, (TextView) views[13], (TextView) views[7], (TextView) views[16], (TextView) views[2], (TextView) views[1], (TextView) views[19], (TextView) views[10], (TextView) views[4], (TextView) views[25], (TextView) views[22]);
        TextView adjustedProductionLabel = (TextView) views[12];
        TextView adjustedProductionAmount = (TextView) views[13];
        TextView grossProductionLabel = (TextView) views[6];
        TextView grossProductionAmount = (TextView) views[7];
        TextView pastDueAgingLabel = (TextView) views[15];
        TextView pastDueAgingAmount = (TextView) views[16];
        TextView practiceAddress = (TextView) views[2];
        TextView practiceName = (TextView) views[1];
        TextView scheduledProductionLabel = (TextView) views[18];
        TextView scheduledProductionAmount = (TextView) views[19];
        TextView totalAdjustmentsLabel = (TextView) views[9];
        TextView totalAdjustmentsAmount = (TextView) views[10];
        TextView totalCollectionLabel = (TextView) views[3];
        TextView totalCollectionAmount = (TextView) views[4];
        TextView unscheduledHygieneLabel = (TextView) views[24];
        TextView unscheduledHygieneAmount = (TextView) views[25];
        TextView unscheduledProceduresLabel = (TextView) views[21];
        TextView unscheduledProceduresAmount = (TextView) views[22];
        View adjustedProductionDivider = (View) views[14];
        View grossProductionDivider = (View) views[8];
        View pastDueAgingDivider = (View) views[17];
        View scheduledProductionDivider = (View) views[20];
        View totalAdjustmentsDivider = (View) views[11];
        View totalCollectionDivider = (View) views[5];
        View unscheduledProceduresDivider = (View) views[23];
        ((CardView) views[0]).setTag(null);
        // Slot 0 is cast to CardView, so the root must be a CardView or the cast throws; after its
        // tag is cleared, this binding is stored on root under R.id.dataBinding so that the data
        // binding library can return the same binding for that view later.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class registers no observable fields, so no field change reaches this method,
        // and it reports that no rebind is needed.
        return false;
    }
}
