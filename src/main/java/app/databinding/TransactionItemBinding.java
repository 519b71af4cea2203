/*
 * Binds a transaction row through Android data binding; the row has status and transaction icons,
 * a name, a date, an amount, a right arrow and a separating view. mapBindings fills an eight-slot
 * array from viewIds, with slot 0 as the root layout, and six slots go to the base class.
 * Construction and invalidateAll set dirtyFlags and request a rebind; executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class TransactionItemBinding extends ItemCardBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public TransactionItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIds));
    }

    private TransactionItemBinding(DataBindingComponent component, View view, Object[] views) {
        // Slots are passed as 1, 2, 5, 4, 3, 7, that is iv_status, iv_transaction, tv_amount,
        // tv_date, tv_name and view_transactions. The text views run in reverse slot order, so
        // renumbering viewIds changes which view each base parameter receives.
        super(component, view, (ImageView) views[1], (ImageView) views[2], (TextView) views[5],
                (TextView) views[4], (TextView) views[3], (View) views[7]);
        ImageView rightArrowImage = (ImageView) views[6];


        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding,this);

        synchronized (this) {
            dirtyFlags = 1L;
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

    static {
        // Indices stop at 7, so mapBindings needs eight slots.
        viewIds.put(R.id.iv_status, 1);
        viewIds.put(R.id.iv_transaction, 2);
        viewIds.put(R.id.tv_name, 3);
        viewIds.put(R.id.tv_date, 4);
        viewIds.put(R.id.tv_amount, 5);
        viewIds.put(R.id.iv_right_arrow, 6);
        viewIds.put(R.id.view_transactions, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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
