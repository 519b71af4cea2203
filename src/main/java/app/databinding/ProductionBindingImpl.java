/*
 * Concrete binding for the production card. mapBindings fills a 9-slot array from the static id
 * table, and the constructor passes seven views to the base class by slot. A single dirty flag set
 * at construction schedules one rebind that only clears it, since the layout declares no
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class ProductionBindingImpl extends ProductionBinding {
    /**
     * Eight ids in slots 1 to 8; slot 0 is the root card.
     */
    public static final SparseIntArray sIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tv_production_heading, 1);
        sIdMap.put(R.id.tv_production_amount, 2);
        sIdMap.put(R.id.iv_status, 3);
        sIdMap.put(R.id.tv_up_production, 4);
        sIdMap.put(R.id.tv_compare_text, 5);
        sIdMap.put(R.id.divider, 6);
        sIdMap.put(R.id.tv_percentage_production_value, 7);
        sIdMap.put(R.id.tv_percentage_production, 8);
    }

    public ProductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the eight mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sIdMap));
    }

    private ProductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, so slot 3 (status image) comes first and slot 1
        // (heading) sixth.
        super(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        // mapped view that the base binding does not keep as a field
        View divider = (View) bindings[6];
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        // Registers the binding on the root view for later lookup.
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
            // Same value as 1L elsewhere; there is one flag bit because nothing finer is tracked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Stores nothing and returns true for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
