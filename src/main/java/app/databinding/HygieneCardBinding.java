/*
 * Binds a CardView-rooted layout with a top and a bottom block, each holding a heading, a value, a
 * status icon, change text, compare text and a plain view. The static id table gives thirteen
 * views slots 1 to 13, mapBindings collects them into a fourteen-slot array, and the private
 * constructor passes twelve of them to AbstractProfileBinding in that class's parameter order.
 * mDirtyFlags holds one dirty bit. Construction and invalidateAll set it, executeBindings clears
 * it, and hasPendingBindings reads it; no values are written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class HygieneCardBinding extends AbstractProfileBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hygiene_heading_top, 1);
        sViewsWithIds.put(R.id.tv_hygiene_percentage_top, 2);
        sViewsWithIds.put(R.id.iv_status_top, 3);
        sViewsWithIds.put(R.id.tv_up_down_hygiene_value_top, 4);
        sViewsWithIds.put(R.id.tv_compare_text, 5);
        sViewsWithIds.put(R.id.view_top, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.tv_hygiene_heading_bottom, 8);
        sViewsWithIds.put(R.id.tv_hygiene_value_bottom, 9);
        sViewsWithIds.put(R.id.iv_status_bottom, 10);
        sViewsWithIds.put(R.id.tv_up_bottom_hygiene_value_top, 11);
        sViewsWithIds.put(R.id.tv_compare_text_bottom, 12);
        sViewsWithIds.put(R.id.view_bottom, 13);
    }

    public HygieneCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private HygieneCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters rather than the slots: the bottom status icon
        // (10) comes first, the top status icon (3) second, and the two plain views (13, then 6)
        // last. A swapped index either fails the cast with a ClassCastException or binds the wrong
        // view.
        super(
                bindingComponent,
                root,
                (ImageView) bindings[10],
                (ImageView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[12],
                (TextView) bindings[8],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[9],
                (TextView) bindings[11],
                (TextView) bindings[4],
                (View) bindings[13],
                (View) bindings[6]);
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding so DataBindingUtil.getBinding can return it
        // from the root.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
