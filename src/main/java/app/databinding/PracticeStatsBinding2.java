/*
 * Binds a CardView-rooted statistics card. Sixteen ids take slots 1 to 16, mapBindings fills a
 * seventeen-slot array from the tree, and the private constructor passes nine TextViews to
 * PracticeStatsBaseBinding. Construction tags the root with this binding, sets the single dirty
 * bit and requests a rebind. executeBindings only clears that bit, hasPendingBindings reports it,
 * and invalidateAll sets it again; no variables or observed fields feed the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class PracticeStatsBinding2 extends PracticeStatsBaseBinding {

    /**
     * Each measure takes consecutive slots for its label, amount and percentage; for example,
     * total collection takes 6 to 8, with view_total_collection at 9.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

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
        sViewsWithIds.put(R.id.tv_diagnosed_per_exam, 10);
        sViewsWithIds.put(R.id.tv_diagnosed_per_exam_amount, 11);
        sViewsWithIds.put(R.id.tv_diagnosed_per_exam_percentage, 12);
        sViewsWithIds.put(R.id.view_broken_appts, 13);
        sViewsWithIds.put(R.id.tv_production_per_exam, 14);
        sViewsWithIds.put(R.id.tv_production_per_exam_amount, 15);
        sViewsWithIds.put(R.id.tv_production_per_exam_percentage, 16);
    }

    public PracticeStatsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private PracticeStatsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameters: 3 and 4 for adjusted
        // production, 11 and 12 for diagnosed per exam, 1 for the practice name, 15 and 16 for
        // production per exam, and 7 and 8 for total collection.
        super(
                bindingComponent,
                root,
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[1],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[7],
                (TextView) bindings[8]);
        ((CardView) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }
}
