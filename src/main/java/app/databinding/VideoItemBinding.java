/*
 * Binds a video list item. mapBindings fills five slots: the root at slot 0 and four ids from the
 * static table at slots 1 to 4. The image, the iv_video layout and the progress bar go to
 * ImageProgressBinding's constructor. After that the flags only mark a pass as pending, because
 * executeBindings writes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.meetaxle.R;

public final class VideoItemBinding extends ImageProgressBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();


    public long mDirtyFlags = -1;

    static {

        VIEW_IDS.put(R.id.img, 1);
        VIEW_IDS.put(R.id.progress_bar, 2);
        VIEW_IDS.put(R.id.iv_video, 3);
        VIEW_IDS.put(R.id.iv_videos, 4);
    }

    public VideoItemBinding(DataBindingComponent bindingComponent,
                            View root) {
        // The array has five slots, so a new entry in VIEW_IDS needs slot 5 and a count of 6 here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }
    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order. Slot 1 (img) comes
        // first, then slot 3 (iv_video) as a ConstraintLayout, then slot 2 (progress_bar).
        super(bindingComponent, root

                , (PorterShapeImageView) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (ProgressBar) bindings[2]
        );
        // Type check on a bound view that no field keeps
        ImageView ivVideos = (ImageView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Without this tag the binding could not be recovered from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x1 marks a pass as due until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    public final void executeBindings() {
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
        // Accepts any variable id as set and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
