/*
 * Concrete binding for a total-value card built on SummaryBaseBinding. mapBindings fills an 8-slot
 * array from the static id table, and six of those views go to the base constructor. A single
 * dirty flag drives one rebind, whose executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class TotalValueBindingImpl extends SummaryBaseBinding {
    /**
     * Seven ids in slots 1 to 7; slot 0 stays for the root card.
     */
    public static final SparseIntArray sIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tv_heading, 1);
        sIdMap.put(R.id.tv_value, 2);
        sIdMap.put(R.id.iv_status, 3);
        sIdMap.put(R.id.tv_up_production, 4);
        sIdMap.put(R.id.tv_compare_text, 5);
        sIdMap.put(R.id.divider, 6);
        sIdMap.put(R.id.tv_total_value_des, 7);
    }

    public TotalValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the seven ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sIdMap));
    }

    private TotalValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed by position: status image 3, compare text 5, heading 1, description 7, up text 4,
        // value 2.
        super(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[2]);
        // mapped view that the base binding does not keep as a field
        View divider = (View) bindings[6];
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        // Registers this binding on the root view for later lookup.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty again; requestRebind then schedules executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Reports success for any id without storing the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
