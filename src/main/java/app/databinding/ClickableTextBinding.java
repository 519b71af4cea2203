/*
 * Binds a layout whose root is itself the text view. mapBindings is asked for one slot with no id
 * table, and slot 0, the root, becomes the inherited label. The dirty flag only tracks a pending
 * pass, because executeBindings writes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class ClickableTextBinding extends TextOnlyBinding {
    public long mDirtyFlags = -1;

    public ClickableTextBinding(DataBindingComponent bindingComponent,
                                View root) {
        // The cast throws ClassCastException if the layout root is not a TextView.
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // label is the root here, so this clears the root's own layout tag.
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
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
        // Reports every variable id as set and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // TextOnlyBinding declares 0 local fields, so no observable field can report a change.
        return false;
    }
}
