/*
 * Data binding for a production card with a heading, an amount, a status icon, a change text, a
 * percentage value and a divider. The constructor passes only the component and root to
 * ReviewBindingBase, then maps the six ids into a 7-slot array whose slot 0 is the card root. It
 * clears that root's tag and registers itself on the root. With no bound variables,
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

@SuppressWarnings("ALL")
public final class ProductionSummaryBinding extends ReviewBindingBase
{

    /**
     * These are slots 1 to 6, and the 7 passed to mapBindings leaves slot 0 for the root, so a new
     * id needs both a slot here and a larger size.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        ProductionSummaryBinding.sViewsWithIds.put(R.id.tv_production_heading, 1);
        ProductionSummaryBinding.sViewsWithIds.put(R.id.tv_production_amount, 2);
        ProductionSummaryBinding.sViewsWithIds.put(R.id.iv_status, 3);
        ProductionSummaryBinding.sViewsWithIds.put(R.id.tv_up_production, 4);
        ProductionSummaryBinding.sViewsWithIds.put(R.id.divider, 5);
        ProductionSummaryBinding.sViewsWithIds.put(R.id.tv_percentage_production_value, 6);
    }

    public ProductionSummaryBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root) {
        super(dataBindingComponent, root);
        // -1 marks every flag bit dirty until the synchronized block below narrows it to the
        // single bit 1.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, ProductionSummaryBinding.sViewsWithIds);
        // Views without bindings; the casts only check their types
        final View divider = (View) mapBindings[5];
        final View ivStatus = (View) mapBindings[3];
        final View tvPercentageProductionValue = (View) mapBindings[6];
        final View tvProductionAmount = (View) mapBindings[2];
        final View tvProductionHeading = (View) mapBindings[1];
        final View tvUpProduction = (View) mapBindings[4];
        ((CardView)mapBindings[0]).setTag((Object)null);
        // Slot 0 was just cast to CardView, so the top view must be one. This tag lets
        // DataBindingUtil.getBinding find the binding from root.
        root.setTag(R.id.dataBinding, this);
        synchronized (this)
        {
            this.mDirtyFlags = 1L;
        }
        // Schedules a rebind that ends in executeBindings clearing the flag to 0.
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
