/*
 * Data binding for a card comparing two hygiene readings, top and bottom, each with a heading, a
 * value, a status icon, a change text, a comparison text and a view. mapBindings fills a 14-slot
 * array, with slot 0 holding the card root and slots 1 to 13 the ids in the static table. The
 * private constructor hands twelve of those views to the superclass. No variables are bound, so
 * the dirty flag only tracks whether a rebind is still queued.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

@SuppressWarnings("ALL")
public final class HygieneCompareBinding extends ContactDetailsBinding
{

    /**
     * Slot numbers 1 to 13 index the array from mapBindings, and its size argument of 14 must stay
     * one above the highest slot.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        HygieneCompareBinding.sViewsWithIds.put(R.id.tv_hygiene_heading_top, 1);
        HygieneCompareBinding.sViewsWithIds.put(R.id.tv_hygiene_percentage_top, 2);
        HygieneCompareBinding.sViewsWithIds.put(R.id.iv_status_top, 3);
        HygieneCompareBinding.sViewsWithIds.put(R.id.tv_up_down_hygiene_value_top, 4);
        HygieneCompareBinding.sViewsWithIds.put(R.id.tv_compare_text, 5);
        HygieneCompareBinding.sViewsWithIds.put(R.id.view_top, 6);
        HygieneCompareBinding.sViewsWithIds.put(R.id.divider, 7);
        HygieneCompareBinding.sViewsWithIds.put(R.id.tv_hygiene_heading_bottom, 8);
        HygieneCompareBinding.sViewsWithIds.put(R.id.tv_hygiene_value_bottom, 9);
        HygieneCompareBinding.sViewsWithIds.put(R.id.iv_status_bottom, 10);
        HygieneCompareBinding.sViewsWithIds.put(R.id.tv_up_bottom_hygiene_value_top, 11);
        HygieneCompareBinding.sViewsWithIds.put(R.id.tv_compare_text_bottom, 12);
        HygieneCompareBinding.sViewsWithIds.put(R.id.view_bottom, 13);
    }

    public HygieneCompareBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 14, null, HygieneCompareBinding.sViewsWithIds));
    }

    // Takes the mapped views so that they are looked up only once
    private HygieneCompareBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root, final Object[] mapBindings) {
        // Arguments follow the superclass order, not slot order: 10 and 3 are the status icons, 5
        // and 12 the comparison texts, 8 and 1 the headings, then 2, 9, 11 and 4, and last the
        // views at 13 and 6.
        super(dataBindingComponent, root, (ImageView) mapBindings[10], (ImageView) mapBindings[3], (TextView) mapBindings[5], (TextView) mapBindings[12], (TextView) mapBindings[8], (TextView) mapBindings[1], (TextView) mapBindings[2], (TextView) mapBindings[9], (TextView) mapBindings[11], (TextView) mapBindings[4], (View) mapBindings[13], (View) mapBindings[6]);
        this.mDirtyFlags = -1L;
        // Slot 7, the divider, is not passed to the superclass.
        final View divider = (View)mapBindings[7];
        ((CardView)mapBindings[0]).setTag((Object)null);
        // Slot 0 was just cast to CardView, so the top-level view must be one. This tag lets
        // DataBindingUtil.getBinding return the binding from the root.
        root.setTag(R.id.dataBinding, this);
        synchronized (this)
        {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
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
