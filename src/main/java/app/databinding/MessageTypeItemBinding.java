/*
 * Binds a two-view layout for MessageTypeBaseBinding. The checkbox id maps to slot 1 and the
 * message-type text id to slot 2, mapBindings fills a 3-slot array with the ConstraintLayout at
 * slot 0, and the constructor hands slots 1 and 2 on. With nothing to bind, dirtyFlags only
 * records a pending rebind: it is set to 1 on construction and by invalidateAll, and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class MessageTypeItemBinding extends MessageTypeBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.tv_message_type, 2);
    }

    public MessageTypeItemBinding(
        final androidx.databinding.DataBindingComponent component,
        @NonNull View root
    ) {
        // Three slots: slot 0 plus the two mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private MessageTypeItemBinding(
        final androidx.databinding.DataBindingComponent component,
        final View root,
                              final Object[] bindings) {
        // A cast fails if the layout's checkbox or tv_message_type id is moved to another widget
        // type.
        super(component, root
                , (CheckBox) bindings[1]
                , (TextView) bindings[2]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root for later lookup from the view.
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            dirtyFlags = 0x1L;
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any id is accepted and the value is dropped; executeBindings never reads one.
     */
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
