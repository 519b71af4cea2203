/*
 * Binds a layout's views through the data binding library. sViewsWithIds maps each view id to a
 * slot, mapBindings fills an array of those slots from the inflated hierarchy, and the private
 * constructor casts each slot and passes it to ContactBaseBinding. No variables or observed fields
 * exist, so dirtyFlags only tracks whether a rebind is pending. The constructor and invalidateAll
 * set it to 1 and request a rebind, executeBindings clears it to 0, and hasPendingBindings reads
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GroupChatBinding2 extends ContactBaseBinding {

    /**
     * Fifteen ids mapped to slots 1 to 15; slot 0 is not keyed here and is read as the layout's
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor replaces it with 1 before the first rebind is
     * requested.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_group_chat, 1);
        sViewsWithIds.put(R.id.view_images, 2);
        sViewsWithIds.put(R.id.iv_image_2, 3);
        sViewsWithIds.put(R.id.iv_image_text_2_bg, 4);
        sViewsWithIds.put(R.id.iv_image_text_2, 5);
        sViewsWithIds.put(R.id.iv_image_3, 6);
        sViewsWithIds.put(R.id.iv_image_text_3_bg, 7);
        sViewsWithIds.put(R.id.iv_image_text_3, 8);
        sViewsWithIds.put(R.id.iv_image_1, 9);
        sViewsWithIds.put(R.id.iv_image_text_1_bg, 10);
        sViewsWithIds.put(R.id.iv_image_text_1, 11);
        sViewsWithIds.put(R.id.iv_profile_pic, 12);
        sViewsWithIds.put(R.id.iv_image_ab, 13);
        sViewsWithIds.put(R.id.iv_status, 14);
        sViewsWithIds.put(R.id.tv_user_name, 15);
    }

    public GroupChatBinding2(
        final androidx.databinding.DataBindingComponent component,
        @NonNull View root
    ) {
        // The 16 is the slot count, one more than the highest slot 15, so every mapped id has a
        // place in the array.
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, null, sViewsWithIds));
    }

    private GroupChatBinding2(
        final androidx.databinding.DataBindingComponent component,
        final View root,
                              final Object[] bindings) {
        // Arguments go by position, so their order must match ContactBaseBinding's constructor.
        // Each cast throws ClassCastException if the layout changes that view's type; for example,
        // slot 13 must stay a TextView.
        super(component, root
                , (ConstraintLayout) bindings[1]
                , (CircleImageView) bindings[9]
                , (CircleImageView) bindings[3]
                , (CircleImageView) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (CircleImageView) bindings[12]
                , (ImageView) bindings[14]
                , (TextView) bindings[15]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root, so the library can find it again from the view, as
        // DataBindingUtil.getBinding does.
        root.setTag(R.id.dataBinding, this);

        // Marks a full rebind pending under the same lock the other flag methods use, then
        // schedules it.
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
     * Accepts any id without storing the value, so no variable ever reaches executeBindings.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With 0 observed fields given to the base there is nothing to react to; false reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
