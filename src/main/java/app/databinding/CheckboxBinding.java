/*
 * Connects an inflated checkbox layout to the data binding runtime. The public constructor gathers
 * the views into a slot array, and the private one passes the checkbox to the base class,
 * registers this binding on the root, then schedules a rebind. executeBindings only clears the
 * dirty flags, since no variables or observed fields feed the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

/**
 * Binds a layout holding one checkbox: the root ConstraintLayout in slot 0 and the checkbox in
 * slot 1.
 */
public final class CheckboxBinding extends CheckboxBaseBinding {

    /**
     * Maps the checkbox id to slot 1; the root has no entry and stays in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 makes every bit read as dirty until the constructor sets its own value.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 1);
    }

    public CheckboxBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots cover indices 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CheckboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (CheckBox) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets lookups on the root view find this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks a bind as pending, so hasPendingBindings is true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so a bind only resets the flags.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // requestRebind then schedules executeBindings to clear this bit again.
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
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }
}
