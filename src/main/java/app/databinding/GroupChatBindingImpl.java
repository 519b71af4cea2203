/*
 * Builds a GroupChatBinding from fifteen slots mapped out of the root. Thirteen slots go to the
 * base in its parameter order, and one more (view_images) is only type-checked. Construction tags
 * the root and requests one rebind. The layout has no variables, so executeBindings merely clears
 * the dirty flag shared with hasPendingBindings and invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GroupChatBindingImpl extends GroupChatBinding  {

    /**
     * Slot numbers follow the layout, not the base's names. iv_image_1 is slot 12 but becomes iv1,
     * iv_image_2 is slot 6 and becomes iv2, and iv_image_3 is slot 9 and becomes iv3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.meetaxle.R.id.iv_profile_pic, 1);
        sViewsWithIds.put(com.meetaxle.R.id.iv_image_ab, 2);
        sViewsWithIds.put(com.meetaxle.R.id.tv_user_name, 3);
        sViewsWithIds.put(com.meetaxle.R.id.cl_group_chat, 4);
        sViewsWithIds.put(com.meetaxle.R.id.view_images, 5);
        sViewsWithIds.put(com.meetaxle.R.id.iv_image_2, 6);
        sViewsWithIds.put(com.meetaxle.R.id.iv_image_text_2_bg, 7);
        sViewsWithIds.put(com.meetaxle.R.id.iv_image_text_2, 8);
        sViewsWithIds.put(com.meetaxle.R.id.iv_image_3, 9);
        sViewsWithIds.put(com.meetaxle.R.id.iv_image_text_3_bg, 10);
        sViewsWithIds.put(com.meetaxle.R.id.iv_image_text_3, 11);
        sViewsWithIds.put(com.meetaxle.R.id.iv_image_1, 12);
        sViewsWithIds.put(com.meetaxle.R.id.iv_image_text_1_bg, 13);
        sViewsWithIds.put(com.meetaxle.R.id.iv_image_text_1, 14);
    }

    public GroupChatBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * Further pairings: slot 14 (iv_image_text_1) becomes ivImage1, slot 13 (iv_image_text_1_bg)
     * becomes ivImageText1Bg, and slot 2 (iv_image_ab) becomes the TextView ivImageAb. Slot 1
     * becomes ivProfilePic, and slot 3 becomes tvUserName.
     */
    private GroupChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[4]
            , (CircleImageView) bindings[12]
            , (CircleImageView) bindings[6]
            , (CircleImageView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // Type check for a view that the binding does not keep
        View viewImages = (View) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the binding on the root under the dataBinding key so it can be found from the
        // view.
        root.setTag(com.meetaxle.R.id.dataBinding, this);
        synchronized(this) {
            // The flag stays 1 until the requested bind runs executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The initial -1 is replaced by 1 in the constructor body; only 0 means idle.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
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
