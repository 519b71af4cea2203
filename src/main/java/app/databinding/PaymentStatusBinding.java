/*
 * Binds a payment-status layout. mapBindings fills 5 slots, one for the root plus the four ids in
 * VIEW_IDS, and three of them go to AbstractStatusBinding. A dirty flag is set to 1 at
 * construction and on invalidateAll, each time with a rebind request, and executeBindings clears
 * it to 0 without setting any view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class PaymentStatusBinding extends AbstractStatusBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.cl_icon, 1);
        VIEW_IDS.put(R.id.iv_status_icon, 2);
        VIEW_IDS.put(R.id.tv_payment_status, 3);
        VIEW_IDS.put(R.id.tv_payment_description, 4);
    }

    public PaymentStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private PaymentStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots are reordered for the base constructor: iv_status_icon (slot 2) becomes
        // statusIcon, tv_payment_description (slot 4) becomes descriptionView, and
        // tv_payment_status (slot 3) becomes statusView.
        super(bindingComponent, root, (ImageView) views[2], (TextView) views[4], (TextView) views[3]);
        // The cl_icon view in slot 1 is cast, which throws ClassCastException if it is not a
        // ConstraintLayout, but it is not stored.
        ConstraintLayout paymentIcon = (ConstraintLayout) views[1];
        ((ConstraintLayout) views[0]).setTag(null);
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
            dirtyFlags = 1L;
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
