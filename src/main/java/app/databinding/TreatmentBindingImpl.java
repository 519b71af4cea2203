/*
 * Concrete binding for the treatment card. mapBindings fills a 16-slot array from the static id
 * table, and the constructor hands eleven views to the base class by slot and reads four more into
 * locals. A single dirty flag makes one rebind pass, whose executeBindings only resets it. There
 * are no variables, so setVariable stores nothing and onFieldChange reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class TreatmentBindingImpl extends TreatmentBinding {
    /**
     * Fifteen ids in slots 1 to 15; slot 0 is the root constraint layout.
     */
    public static final SparseIntArray sIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdMap = sparseIntArray;
        sparseIntArray.put(R.id.cl_treatment, 1);
        sIdMap.put(R.id.tv_title, 2);
        sIdMap.put(R.id.iv_status, 3);
        sIdMap.put(R.id.tv_percentage, 4);
        sIdMap.put(R.id.progress_bar_main, 5);
        sIdMap.put(R.id.progress_bar, 6);
        sIdMap.put(R.id.tv_accepted_value, 7);
        sIdMap.put(R.id.card_top_holder, 8);
        sIdMap.put(R.id.tv_accepted_value_white, 9);
        sIdMap.put(R.id.tv_presented_value, 10);
        sIdMap.put(R.id.card_top_holder_p, 11);
        sIdMap.put(R.id.tv_presented_value_white, 12);
        sIdMap.put(R.id.tv_accepted, 13);
        sIdMap.put(R.id.tv_presented, 14);
        sIdMap.put(R.id.divider, 15);
    }

    public TreatmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the fifteen ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sIdMap));
    }

    private TreatmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By slot: holders 8 and 11, divider 15, status image 3, progress bar 6, accepted values 7
        // and 9, percentage 4, presented values 10 and 12, title 2. Slot 6 is the ProgressBar,
        // while slot 5 is a FrameLayout read only into a local.
        super(bindingComponent, root, (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[11], (View) bindings[15], (ImageView) bindings[3], (ProgressBar) bindings[6], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[2]);
        // mapped views that the base binding does not keep as fields
        ConstraintLayout clTreatment = (ConstraintLayout) bindings[1];
        FrameLayout progressBarMain = (FrameLayout) bindings[5];
        TextView tvAccepted = (TextView) bindings[13];
        TextView tvPresented = (TextView) bindings[14];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view for later lookup.
        root.setTag(R.id.dataBinding, this);
        // Taken under this lock, the same one invalidateAll and executeBindings use on the flag.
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
            // True from construction until the scheduled executeBindings has run.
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
