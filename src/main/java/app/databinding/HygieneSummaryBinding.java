/*
 * Data binding for a hygiene card with a top reading (heading, percentage, status icon, change
 * text) and a bottom reading, split by a divider. Unlike the compare binding, it passes only the
 * component and root to ReviewBindingBase, maps the views afterwards into a 10-slot array, and
 * keeps none of them in fields. The dirty flag is set to 1 by the constructor and by invalidateAll
 * and cleared by executeBindings, and that flag is all hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class HygieneSummaryBinding extends ReviewBindingBase
{

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static
    {
        sViewsWithIds = new SparseIntArray();
        HygieneSummaryBinding.sViewsWithIds.put(R.id.tv_hygiene_heading_top, 1);
        HygieneSummaryBinding.sViewsWithIds.put(R.id.tv_hygiene_percentage_top, 2);
        HygieneSummaryBinding.sViewsWithIds.put(R.id.iv_status_top, 3);
        HygieneSummaryBinding.sViewsWithIds.put(R.id.tv_up_down_hygiene_value_top, 4);
        HygieneSummaryBinding.sViewsWithIds.put(R.id.divider, 5);
        HygieneSummaryBinding.sViewsWithIds.put(R.id.tv_hygiene_heading_bottom, 6);
        HygieneSummaryBinding.sViewsWithIds.put(R.id.tv_hygiene_value_bottom, 7);
        HygieneSummaryBinding.sViewsWithIds.put(R.id.iv_status_bottom, 8);
        HygieneSummaryBinding.sViewsWithIds.put(R.id.tv_up_bottom_hygiene_value_top, 9);
    }

    public HygieneSummaryBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final
    View root)
    {
        super(dataBindingComponent, root);
        this.mDirtyFlags = -1L;
        // Mapping can run after super here because ReviewBindingBase needs none of the views. The
        // size of 10 covers the nine table slots plus the root at slot 0.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, root, 10, null, HygieneSummaryBinding.sViewsWithIds);
        // Views without bindings; the casts only check their types
        final View divider = (View) mapBindings[5];
        final View ivStatusBottom = (View) mapBindings[8];
        final View ivStatusTop = (View) mapBindings[3];
        final View tvHygieneHeadingBottom = (View) mapBindings[6];
        final View tvHygieneHeadingTop = (View) mapBindings[1];
        final View tvHygienePercentageTop = (View) mapBindings[2];
        final View tvHygieneValueBottom = (View) mapBindings[7];
        final View tvUpBottomHygieneValueTop = (View) mapBindings[9];
        final View tvUpDownHygieneValueTop = (View) mapBindings[4];
        ((CardView) mapBindings[0]).setTag((Object) null);
        // Slot 0 was just cast to CardView, so the top view must be one. This tag lets
        // DataBindingUtil.getBinding find the binding from the root.
        root.setTag(R.id.dataBinding, (Object) this);
        synchronized (this)
        {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True while a rebind set by the constructor or by invalidateAll has not yet run
            // executeBindings.
            boolean b = false;
            if (this.mDirtyFlags != 0L)
            {
                b = true;
            }
            return b;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Queues executeBindings rather than running it now.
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
