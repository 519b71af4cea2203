/*
 * Binds a ConstraintLayout-rooted row. Nine ids get slots 1 to 9, mapBindings fills a ten-slot
 * array, and the private constructor gives seven of those views to RegionBaseBinding. The binding
 * tags its root with itself and keeps a single dirty bit, which construction and invalidateAll set
 * and executeBindings clears; executeBindings updates no views.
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

public final class RegionBinding extends RegionBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_region_name, 3);
        sViewsWithIds.put(R.id.cl_hide_view, 4);
        sViewsWithIds.put(R.id.tv_practice, 5);
        sViewsWithIds.put(R.id.tv_practice_value, 6);
        sViewsWithIds.put(R.id.tv_adjusted_production_value, 7);
        sViewsWithIds.put(R.id.iv_dropdown, 8);
        sViewsWithIds.put(R.id.view_divider, 9);
    }

    public RegionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private RegionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to base parameters by id, not by position: cl_hide_view (4) becomes hideView,
        // iv_dropdown (8) dropdownIcon and iv_icon (2) icon. Slots 7, 6 and 3 fill the three
        // texts, and view_divider (9) becomes divider.
        super(
                bindingComponent,
                root,
                (ConstraintLayout) bindings[4],
                (ImageView) bindings[8],
                (ImageView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (View) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it.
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

    /**
     * Reads the flag under the same lock that executeBindings and invalidateAll write it with.
     */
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
