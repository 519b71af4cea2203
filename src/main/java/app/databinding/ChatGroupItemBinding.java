/*
 * Binds a chat group list item. The static table puts thirteen layout view ids at slots 1 to 13 of
 * the array that ViewDataBinding.mapBindings fills, and slot 0 holds the root. The public
 * constructor builds that fourteen-slot array and passes it to the private constructor. The
 * private constructor checks the view types, tags the root and marks one pass as pending. The
 * dirty flag only records that a pass is due, because executeBindings writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatGroupItemBinding extends ReviewBindingBase {
    /**
     * Keys are layout ids and values are array slots. Every slot must stay below the 14 passed to
     * mapBindings, or it falls outside the array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * It starts at -1, with every bit set. The constructor body overwrites it with 0x1 as soon as
     * super returns.
     */
    public long mDirtyFlags = -1;

    static {

        VIEW_IDS.put(R.id.cl_chat, 1);
        VIEW_IDS.put(R.id.iv_read, 2);
        VIEW_IDS.put(R.id.view_images, 3);
        VIEW_IDS.put(R.id.iv_image_2, 4);
        VIEW_IDS.put(R.id.iv_image_text_2, 5);
        VIEW_IDS.put(R.id.iv_image_3, 6);
        VIEW_IDS.put(R.id.iv_image_text_3, 7);
        VIEW_IDS.put(R.id.iv_image_1, 8);
        VIEW_IDS.put(R.id.iv_image_text_1, 9);
        VIEW_IDS.put(R.id.tv_group_name, 10);
        VIEW_IDS.put(R.id.tv_recent_msg, 11);
        VIEW_IDS.put(R.id.tv_time, 12);
        VIEW_IDS.put(R.id.views, 13);
    }
    public ChatGroupItemBinding(DataBindingComponent bindingComponent,
                                View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }
    private ChatGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Type checks on bound views that no field keeps
        ConstraintLayout clChat = (ConstraintLayout) bindings[1];
        // Each cast throws ClassCastException if the inflated layout has a different view class
        // under that id, so a changed layout needs the matching type here. A view that is not
        // found just gives null.
        CircleImageView ivImage1 = (CircleImageView) bindings[8];
        CircleImageView ivImage2 = (CircleImageView) bindings[4];
        CircleImageView ivImage3 = (CircleImageView) bindings[6];
        TextView ivImageText1 = (TextView) bindings[9];
        TextView ivImageText2 = (TextView) bindings[5];
        TextView ivImageText3 = (TextView) bindings[7];
        AppCompatImageView ivRead = (AppCompatImageView) bindings[2];
        TextView tvGroupName = (TextView) bindings[10];
        TextView tvRecentMsg = (TextView) bindings[11];
        TextView tvTime = (TextView) bindings[12];
        View viewImages = (View) bindings[3];
        View views = (View) bindings[13];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under the dataBinding tag lets code that holds only the
        // view fetch it again.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass. Until that pass runs, hasPendingBindings returns true because
        // the flag is 0x1.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Only resets the flags and writes no view, so a pass leaves the screen unchanged.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id as set without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
