/*
 * Data binding for one recent-message row. The public constructor maps the inflated row into a
 * five-slot array. The private constructor hands the views to RecentMessageBaseBinding, clears the
 * container's tag, registers itself on the root and schedules a first rebind. No variables or
 * expressions are bound, so rebinding only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecentMessageItemBinding extends RecentMessageBaseBinding {
    /**
     * Slots 1 to 4 are set here; slot 0 is the row's root ConstraintLayout, which becomes
     * clContainer.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(R.id.iv_profile_pic, 1);
        sViewsWithIds.put(R.id.iv_image_ab, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_recent_msg, 4);
    }

    public RecentMessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 covers the root slot plus the four ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Takes the views mapped by the public constructor so they exist before the super call
    private RecentMessageItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slots 2 (iv_image_ab), 4 (tv_recent_msg) and 3 (tv_user_name) must stay in this order to
        // match ivImageAb, tvRecentMsg and tvUserName. All three are TextViews, so a swap would
        // compile and put text in the wrong place.
        super(
                root,
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (ConstraintLayout) bindings[0]
                , (CircleImageView) bindings[1], bindingComponent
        );
        // clContainer is assigned by the super call, so by this point the tag can be cleared
        // through the field.
        this.clContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        return false;
    }
}
