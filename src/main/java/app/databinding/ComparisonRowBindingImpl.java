/*
 * Concrete binding for the comparison row. mapBindings walks the card layout and fills a 13-slot
 * array by the static id table, and the constructor picks the six kept views out of it by slot. A
 * dirty flag set to 1 schedules one rebind. With no variables, executeBindings only clears the
 * flag, and hasPendingBindings reports whether that has happened.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class ComparisonRowBindingImpl extends ComparisonRowBinding {
    /**
     * Resource id to array slot table shared by all instances; slots 1 to 12 are taken, and slot 0
     * is left for the root card.
     */
    public static final SparseIntArray sIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tv_heading, 1);
        sIdMap.put(R.id.cl_selection, 2);
        sIdMap.put(R.id.tv_numbers, 3);
        sIdMap.put(R.id.tv_percentage, 4);
        sIdMap.put(R.id.tv_value, 5);
        sIdMap.put(R.id.view_divider, 6);
        sIdMap.put(R.id.view_left, 7);
        sIdMap.put(R.id.view_right, 8);
        sIdMap.put(R.id.iv_status_left, 9);
        sIdMap.put(R.id.tv_value_left, 10);
        sIdMap.put(R.id.iv_status_right, 11);
        sIdMap.put(R.id.tv_value_right, 12);
    }

    public ComparisonRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the twelve mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sIdMap));
    }

    private ComparisonRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional against the base constructor: slots 9 and 11 are the left and
        // right status images, 1 the heading, 5 the value, and 10 and 12 the left and right
        // values.
        super(bindingComponent, root, (ImageView) bindings[9], (ImageView) bindings[11], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[12]);
        // mapped views that the base binding does not keep as fields
        ConstraintLayout clSelection = (ConstraintLayout) bindings[2];
        TextView tvNumbers = (TextView) bindings[3];
        TextView tvPercentage = (TextView) bindings[4];
        View viewDivider = (View) bindings[6];
        View viewLeft = (View) bindings[7];
        View viewRight = (View) bindings[8];
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Locked because invalidateAll, executeBindings and hasPendingBindings read and write the
        // same flag under this lock.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which clears the flag.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
