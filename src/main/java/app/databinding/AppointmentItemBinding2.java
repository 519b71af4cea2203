/*
 * mapBindings collects the layout's six child views by id into a 7-slot array, and the constructor
 * passes five of them to the ReviewBaseBinding constructor. After that, only a dirty flag is kept.
 * The constructor and invalidateAll set the flag to 1 and request a rebind, executeBindings clears
 * it to 0, and hasPendingBindings reports whether it is non-zero. No variable or observable field
 * feeds any view, and executeBindings sets no view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class AppointmentItemBinding2 extends ReviewBaseBinding {
    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 has no id
     * here and is read as the ConstraintLayout root.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_view, 1);
        VIEW_IDS.put(R.id.tv_names, 2);
        VIEW_IDS.put(R.id.tv_dr_name, 3);
        VIEW_IDS.put(R.id.tv_time, 4);
        VIEW_IDS.put(R.id.tv_procedure_name, 5);
        VIEW_IDS.put(R.id.view_padding, 6);
    }

    public AppointmentItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns 7 slots, one for the root plus the six ids in
        // VIEW_IDS; the private constructor then casts each slot by position, passing slots 3, 2,
        // 5 and 4 in the order the base constructor takes them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private AppointmentItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (ConstraintLayout) views[0], (android.widget.TextView) views[3], (android.widget.TextView) views[2], (android.widget.TextView) views[5], (android.widget.TextView) views[4]);
        ConstraintLayout rootLayout =  (ConstraintLayout) views[0];
        android.widget.ImageView noteView =  (android.widget.ImageView) views[1];
        android.widget.TextView practiceAddress =  (android.widget.TextView) views[3];
        TextView fileText =  (android.widget.TextView) views[2];
        android.widget.TextView balanceText =  (android.widget.TextView) views[5];
        android.widget.TextView titleText =  (android.widget.TextView) views[4];
        View paddingView =  (View) views[6];
        // Clears the tag on the base class's container view, then stores this binding on root
        // under R.id.dataBinding so that the data binding library can find the binding again from
        // the view.
        this.container.setTag(null);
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
        return false;
    }
}
