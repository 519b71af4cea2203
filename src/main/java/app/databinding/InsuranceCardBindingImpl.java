/*
 * Concrete binding for the insurance card. mapBindings fills a 13-slot array using the static id
 * table, the constructor passes seven of those views to the base class, and a single dirty flag
 * runs the rebind cycle. Unlike the other implementations here, the root card is itself a kept
 * field, so it is reached as cardRoot rather than through a cast of slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class InsuranceCardBindingImpl extends InsuranceCardBinding {
    /**
     * Twelve ids in slots 1 to 12; label texts and dividers are mapped even though only their
     * value texts become fields.
     */
    public static final SparseIntArray sIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdMap = sparseIntArray;
        sparseIntArray.put(R.id.iv_insurance, 1);
        sIdMap.put(R.id.tv_insurance, 2);
        sIdMap.put(R.id.tv_status, 3);
        sIdMap.put(R.id.divider1, 4);
        sIdMap.put(R.id.tv_carrier_phone, 5);
        sIdMap.put(R.id.tv_carrier_phone_value, 6);
        sIdMap.put(R.id.tv_group_number, 7);
        sIdMap.put(R.id.tv_group_number_value, 8);
        sIdMap.put(R.id.tv_employer, 9);
        sIdMap.put(R.id.tv_employer_value, 10);
        sIdMap.put(R.id.divider2, 11);
        sIdMap.put(R.id.tv_view_all_breakdown, 12);
    }

    public InsuranceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the twelve ids plus slot 0 for the root card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sIdMap));
    }

    private InsuranceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes cardRoot. Slots 6, 10 and 8 are the carrier phone, employer
        // and group number values, passed in the order the base constructor expects rather than
        // the order of the table.
        super(bindingComponent, root, (CardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[3]);
        // mapped views that the base binding does not keep as fields
        View divider1 = (View) bindings[4];
        View divider2 = (View) bindings[11];
        TextView tvCarrierPhone = (TextView) bindings[5];
        TextView tvEmployer = (TextView) bindings[9];
        TextView tvGroupNumber = (TextView) bindings[7];
        TextView tvViewAllBreakdown = (TextView) bindings[12];
        this.mDirtyFlags = -1L;
        // Works on the field because the base constructor has already run and stored slot 0 there.
        cardRoot.setTag(null);
        // Lets the binding be looked up again from its root view.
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
            mDirtyFlags = 1L;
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
