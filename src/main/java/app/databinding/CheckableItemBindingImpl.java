/*
 * Binds a checkable row layout. It maps five slots from the root and passes the checkbox, arrow,
 * root ConstraintLayout, title and divider to CheckableRowBindingBase. The constructor tags the
 * root and requests one rebind. With no variables, executeBindings only clears the dirty flag that
 * hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.meetaxle.R;

public final class CheckableItemBindingImpl extends CheckableRowBindingBase  {

    /**
     * Slot 0 is left for the root, so the four IDs take slots 1 to 4 and mapBindings is asked for
     * five entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.view_parent_divider, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }

    public CheckableItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CheckableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CheckBox) bindings[1]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        // rootLayout is bindings[0]. Clearing its plain tag leaves the keyed dataBinding tag set
        // on the next line untouched, because View keeps keyed tags apart from the plain tag.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The flag is 1 from here until the requested bind clears it, so hasPendingBindings
        // returns true right after construction.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * Holds -1 only until the constructor body sets it to 1; executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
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
