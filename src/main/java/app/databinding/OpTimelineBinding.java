/*
 * Data binding for a timeline screen. The public constructor maps the inflated tree into a
 * seven-slot array by view id. The private constructor casts five of those views into the parent
 * binding, clears the root's tag, registers itself on the root and schedules a first rebind. No
 * variables or expressions are bound, so executeBindings only clears the dirty flag that
 * hasPendingBindings reads and invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralvenia.custom.timelinemodule.TimelineView;
import com.meetaxle.R;

public final class OpTimelineBinding extends TimelineScreenBinding {
    /**
     * Maps each view id to its slot in the bindings array; ids take slots 1 to 6, and slot 0 holds
     * the root, read back as bindings[0].
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.timeline_view, 3);
        sViewsWithIds.put(R.id.cl_op, 4);
        sViewsWithIds.put(R.id.tv_op_name, 5);
        sViewsWithIds.put(R.id.tv_number_of_appt, 6);
    }

    public OpTimelineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the array size: slot 0 for the root plus the six ids registered above.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root,
                        7, null,
                        sViewsWithIds
                )
        );
    }

    // Takes the views mapped by the public constructor so they exist before the super call
    private OpTimelineBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The casts follow the slots set in sViewsWithIds: cl_op at 4, scrollView at 2,
        // timeline_view at 3, tv_number_of_appt at 6 and tv_op_name at 5. A view of another type
        // under one of these ids throws ClassCastException here.
        super(
                bindingComponent,
                root,
                (ConstraintLayout) bindings[4],
                (ScrollView) bindings[2],
                (TimelineView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[5]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag key, where data binding looks
        // it up for that view.
        root.setTag(R.id.dataBinding, this);
        // The flag is read and written under the object's lock, since the rebind requested below
        // runs later; 1 marks a pending rebind.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing bound, a rebind consists only of clearing the flag, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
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
        // No fields are observed here, so every change report is ignored by returning false.
        return false;
    }
}
