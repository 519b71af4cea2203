/*
 * Concrete data binding for the document row. The static table maps four view ids to slots 1 to 4,
 * mapBindings fills a five-slot array with the root at slot 0, and the views reach the base class
 * through a private constructor. It binds no variables, so executeBindings only clears the dirty
 * flag that the constructor and invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

@SuppressWarnings("ALL")
public final class DocumentItemBinding extends DocumentBaseBinding
{

    /**
     * Slot numbers must stay below the array size of 5 passed to mapBindings, so adding an id
     * means raising that size too.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        DocumentItemBinding.sViewsWithIds.put(R.id.iv_doc, 1);
        DocumentItemBinding.sViewsWithIds.put(R.id.tv_doc_name, 2);
        DocumentItemBinding.sViewsWithIds.put(R.id.tv_doc_date, 3);
        DocumentItemBinding.sViewsWithIds.put(R.id.divider, 4);
    }

    public DocumentItemBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root) {
        // Java requires the super call first, so the mapping happens inside this argument and its
        // array goes to the private constructor.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, DocumentItemBinding.sViewsWithIds));
    }

    // Takes the mapped views so that they are looked up only once
    private DocumentItemBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root, final Object[] mapBindings) {
        // Slot 4 is the divider, 3 the date text and 2 the name text, matching the base
        // constructor's parameter order.
        super(dataBindingComponent, root, (View) mapBindings[4], (TextView) mapBindings[3], (TextView) mapBindings[2]);
        this.mDirtyFlags = -1L;
        final ImageView ivDoc = (ImageView)mapBindings[1];
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this)
        {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which sets the flag back to 0 so that hasPendingBindings
        // turns false.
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
