/*
 * Data binding for a ConstraintLayout-rooted layout of three amount texts and three part labels.
 * The static table puts the six ids in slots 1 to 6 and mapBindings fills a seven-slot array. The
 * constructor, however, passes only the component and root to ReviewBindingBase and touches slot 0
 * alone. One dirty bit in mDirtyFlags follows the same set, request and clear cycle as the other
 * data bindings, and executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class PaymentPartsBinding extends ReviewBindingBase {

    public static final SparseIntArray sViewsWithIds;
    /**
     * The -1 initializer is overwritten with 1 before the constructor returns, which marks one
     * pending rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_first_part_amount, 1);
        sViewsWithIds.put(R.id.tv_second_part_amount, 2);
        sViewsWithIds.put(R.id.tv_third_part_amount, 3);
        sViewsWithIds.put(R.id.tv_first_part, 4);
        sViewsWithIds.put(R.id.tv_second_part, 5);
        sViewsWithIds.put(R.id.tv_third_part, 6);
    }

    public PaymentPartsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PaymentPartsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Once the root's own tag is cleared, this stores the binding under R.id.dataBinding so
        // DataBindingUtil.getBinding can find it.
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
