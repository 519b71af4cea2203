/*
 * Binds a hygiene card layout through mapBindings with ten slots: the root CardView at slot 0 and
 * nine views at slots 1 to 9 from the static id table. The constructor keeps no view in a field.
 * It clears the root's tag, registers the binding on the root and marks one pending pass.
 * executeBindings completes that pass without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class HygieneItemBinding extends ReviewBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        // Entries are not listed in slot order. Each slot from 1 to 9 appears once, and every slot
        // must stay below the 10 passed to mapBindings.
        VIEW_IDS.put(R.id.divider, 5);
        VIEW_IDS.put(R.id.iv_status_bottom, 8);
        VIEW_IDS.put(R.id.iv_status_top, 3);
        VIEW_IDS.put(R.id.tv_hygiene_heading_bottom, 6);
        VIEW_IDS.put(R.id.tv_hygiene_heading_top, 1);
        VIEW_IDS.put(R.id.tv_hygiene_percentage_top, 2);
        VIEW_IDS.put(R.id.tv_hygiene_value_bottom, 7);
        VIEW_IDS.put(R.id.tv_up_bottom_hygiene_value_top, 9);
        VIEW_IDS.put(R.id.tv_up_down_hygiene_value_top, 4);
    }

    public HygieneItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private HygieneItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Type checks on bound views that no field keeps
        View divider = (View) bindings[5];
        // A cast to View succeeds for any view or for null, so these lines cannot catch a changed
        // view class. Only the CardView cast on the root enforces a type.
        View ivStatusBottom = (View) bindings[8];
        View ivStatusTop = (View) bindings[3];
        View tvHygieneHeadingBottom = (View) bindings[6];
        View tvHygieneHeadingTop = (View) bindings[1];
        View tvHygienePercentageTop = (View) bindings[2];
        View tvHygieneValueBottom = (View) bindings[7];
        View tvUpBottomHygieneValueTop = (View) bindings[9];
        View tvUpDownHygieneValueTop = (View) bindings[4];
        ((CardView) bindings[0]).setTag(null);
        // Lets the binding be retrieved from the root view through the dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Flag 0x1 keeps hasPendingBindings true until the scheduled pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
        // Accepts any id as set and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
