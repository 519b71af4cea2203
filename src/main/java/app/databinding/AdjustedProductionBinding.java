/*
 * Binds a row with a first and a second set of icon, label and value views through Android data
 * binding. The public constructor has mapBindings fill a nine-slot array using viewIds, and the
 * private constructor hands slots 2 to 4 to the base class. Nothing is bound, so dirtyFlags is the
 * only state. Construction and invalidateAll set it and request a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class AdjustedProductionBinding extends IconRowBaseBinding {
    /**
     * Maps each layout view ID to its slot in the array that mapBindings returns; one map is
     * shared by all instances.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public AdjustedProductionBinding(DataBindingComponent component, View view) {
        // Nine slots: slot 0 is the root layout and viewIds fills slots 1 to 8.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIds));
    }

    private AdjustedProductionBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (ImageView) views[2], (TextView) views[3], (TextView) views[4]);
        ConstraintLayout firstLayout = (ConstraintLayout) views[1];
        ConstraintLayout secondLayout = (ConstraintLayout) views[5];
        ImageView adjustIcon = (ImageView) views[2];
        ImageView adjustIconSecond = (ImageView) views[6];
        TextView adjustedText = (TextView) views[3];
        TextView adjustedTextSecond = (TextView) views[7];
        TextView adjustedValueText = (TextView) views[4];
        TextView adjustedValueTextSecond = (TextView) views[8];


        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding,this);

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
            return dirtyFlags != 0L;
        }
    }

    static {
        // Changing an index here changes which view each cast in the private constructor receives.
        viewIds.put(R.id.cl_first, 1);
        viewIds.put(R.id.iv_adjust_production, 2);
        viewIds.put(R.id.tv_adjusted_production, 3);
        viewIds.put(R.id.tv_adjusted_production_value, 4);
        viewIds.put(R.id.cl_second, 5);
        viewIds.put(R.id.iv_adjust_production_second, 6);
        viewIds.put(R.id.tv_adjusted_production_second, 7);
        viewIds.put(R.id.tv_adjusted_production_value_second, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores both arguments and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
