/*
 * Binds a ConstraintLayout-rooted item. Nine ids take slots 1 to 9, mapBindings fills a ten-slot
 * array, and the private constructor hands slot 0 and six text views to AbstractFooterBinding. It
 * clears the root tag through the inherited containerLayout field rather than through the slot
 * array. Dirty tracking is one bit, which construction and invalidateAll set and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class ProcedureItemBinding extends AbstractFooterBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, but the constructor replaces it with 1 before returning.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.iv_view, 2);
        sViewsWithIds.put(R.id.tv_names, 3);
        sViewsWithIds.put(R.id.tv_names2, 4);
        sViewsWithIds.put(R.id.tv_dr_name, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_time2, 7);
        sViewsWithIds.put(R.id.tv_procedure_name, 8);
        sViewsWithIds.put(R.id.view_padding, 9);
    }

    public ProcedureItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ProcedureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, cast to ConstraintLayout. The text slots follow the
        // superclass parameter order 5, 3, 4, 8, 6, 7, so tv_dr_name (5) comes before tv_names and
        // tv_names2 (3, 4).
        super(
                bindingComponent,
                root,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[7]);
        // Reads containerLayout after super returns. The superclass constructor must have set it, or
        // this throws.
        this.containerLayout.setTag(null);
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
        // Accepts any variable id without storing anything, so setting a variable never changes
        // the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
