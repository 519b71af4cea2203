/*
 * Binds a card layout for FinancialByPracticeItemBinding. sViewsWithIds assigns 20 view ids slots
 * 1 to 20, mapBindings gathers them into a 21-slot array, and the private constructor passes
 * eleven slots by position to the base. The figures come in runs of a heading, an amount, a
 * percentage and, except for the last run, a divider. Only each run's amount and percentage, plus
 * the practice name at slot 1, reach the base. dirtyFlags only marks a pending rebind: it is set
 * to 1 by the constructor and invalidateAll, and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class ProductionStatsBinding extends FinancialByPracticeItemBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_practice_name, 1);
        sViewsWithIds.put(R.id.tv_adjusted_production, 2);
        sViewsWithIds.put(R.id.tv_adjusted_production_amount, 3);
        sViewsWithIds.put(R.id.tv_adjusted_production_percentage, 4);
        sViewsWithIds.put(R.id.view_adjust_production, 5);
        sViewsWithIds.put(R.id.tv_total_collection, 6);
        sViewsWithIds.put(R.id.tv_total_collection_amount, 7);
        sViewsWithIds.put(R.id.tv_total_collection_percentage, 8);
        sViewsWithIds.put(R.id.view_total_collection, 9);
        sViewsWithIds.put(R.id.tv_broken_appts, 10);
        sViewsWithIds.put(R.id.tv_broken_appts_amount, 11);
        sViewsWithIds.put(R.id.tv_broken_appts_percentage, 12);
        sViewsWithIds.put(R.id.view_broken_appts, 13);
        sViewsWithIds.put(R.id.tv_treatment_acceptance, 14);
        sViewsWithIds.put(R.id.tv_treatment_acceptance_amount, 15);
        sViewsWithIds.put(R.id.tv_treatment_acceptance_percentage, 16);
        sViewsWithIds.put(R.id.view_treatment_acceptance, 17);
        sViewsWithIds.put(R.id.tv_hygiene_reappt, 18);
        sViewsWithIds.put(R.id.tv_hygiene_reappt_amount, 19);
        sViewsWithIds.put(R.id.tv_hygiene_reappt_percentage, 20);
    }

    public ProductionStatsBinding(
        final androidx.databinding.DataBindingComponent component,
        @NonNull View root
    ) {
        // 21 is one past the highest slot, 20.
        this(component, root, ViewDataBinding.mapBindings(component, root, 21, null, sViewsWithIds));
    }

    private ProductionStatsBinding(
        final androidx.databinding.DataBindingComponent component,
        final View root,
                              final Object[] bindings) {
        // Pairs are passed out of id order: slots 3 and 4, 11 and 12, 19 and 20, then the name at
        // 1, then 7 and 8 and 15 and 16. The base's parameter order decides this, and all eleven
        // are TextViews, so a slip here goes unnoticed at run time.
        super(component, root
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                );
        ((CardView) bindings[0]).setTag(null);
        // Stored on the root, so the binding can be looked up from the view.
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            dirtyFlags = 0x1L;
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
            return dirtyFlags != 0L;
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

    /**
     * No observed fields were registered, so there is nothing to handle; false means no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
