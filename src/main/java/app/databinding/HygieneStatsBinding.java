/*
 * Binds a card layout for HygieneBaseBinding. sViewsWithIds gives 13 view ids slots 1 to 13,
 * mapBindings collects the views into a 14-slot array, and the private constructor passes them by
 * position to the base. Without variables or observed fields, dirtyFlags only marks a pending
 * rebind. The constructor and invalidateAll set it to 1 and request a rebind, executeBindings
 * resets it to 0, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class HygieneStatsBinding extends HygieneBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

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

    public HygieneStatsBinding(
        final androidx.databinding.DataBindingComponent component,
        @NonNull View root
    ) {
        // 14 is one more than the highest slot, 13, so slot 13 fits in the array.
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, null, sViewsWithIds));
    }

    private HygieneStatsBinding(
        final androidx.databinding.DataBindingComponent component,
        final View root,
                              final Object[] bindings) {
        // Slot 6 (view_top) becomes the base's view and slot 13 (view_bottom) its bottomView. The
        // eight TextViews are told apart only by position, so a swapped pair here would not fail
        // at run time.
        super(component, root
                , (ImageView) bindings[10]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (View) bindings[13]
                , (View) bindings[6]
                );
        ((CardView) bindings[0]).setTag(null);
        // The root carries this binding under R.id.dataBinding, so it can be looked up from the
        // view later.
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

    /**
     * Reads under the same lock the writers take, so a flag set on another thread is seen here.
     */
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
     * Returns true for any id and keeps nothing.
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
