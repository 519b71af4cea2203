/*
 * Binds a layout whose root is a CardView. A static table maps view ids to slots, mapBindings
 * fills a six-slot array from the view tree, and the private constructor hands four of those views
 * to CardInfoBaseBinding. Construction and invalidateAll set the single dirty bit in mDirtyFlags
 * and request a rebind, executeBindings clears it, and hasPendingBindings reports it;
 * executeBindings writes nothing to the views.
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

public final class CardInfoBinding extends CardInfoBaseBinding {

    /**
     * Slot 0 is left for the root and the ids take slots 1 to 5, which is why 6 is the array size
     * given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_card_type, 1);
        sViewsWithIds.put(R.id.tv_card_number, 2);
        sViewsWithIds.put(R.id.tv_card_holder_name, 3);
        sViewsWithIds.put(R.id.tv_card_expiry, 4);
        sViewsWithIds.put(R.id.card_image, 5);
    }

    public CardInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * Arguments are taken out of slot order: slot 5 (card_image) becomes cardImage, and slots 4, 3
     * and 2 become the expiry, holder-name and number views.
     */
    private CardInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (ImageView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance later.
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
