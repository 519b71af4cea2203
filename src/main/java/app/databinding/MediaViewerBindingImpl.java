/*
 * Binds the media viewer layout through the ConstraintLayout constructor of MediaViewerBinding, so
 * container holds the slot-0 view. The nine ID-mapped image, video, file and loader views are only
 * type-checked into locals, and the binding exposes none of them. Construction then tags the root
 * and requests one bind, which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvenia.utils.StateBroadcastingVideoView;
import com.github.chrisbanes.photoview.PhotoView;
import com.meetaxle.R;

public final class MediaViewerBindingImpl extends MediaViewerBinding  {

    /**
     * imageViewMain takes slot 1 but is cast to PhotoView and dropped; this class calls the base's
     * ConstraintLayout constructor, not the ImageView one.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageViewMain, 1);
        sViewsWithIds.put(R.id.rl_view, 2);
        sViewsWithIds.put(R.id.videoViewL, 3);
        sViewsWithIds.put(R.id.videoViewP, 4);
        sViewsWithIds.put(R.id.fileThumbnail, 5);
        sViewsWithIds.put(R.id.file_name, 6);
        sViewsWithIds.put(R.id.file_type, 7);
        sViewsWithIds.put(R.id.actionOpen, 8);
        sViewsWithIds.put(R.id.loader_main, 9);
    }

    public MediaViewerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private MediaViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting slot 0 to ConstraintLayout picks the second base constructor at compile time; an
        // uncast Object would match neither.
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        // Type checks for views that the binding does not keep
        Button actionOpen = (Button) bindings[8];
        TextView fileName = (TextView) bindings[6];
        AppCompatImageButton fileThumbnail = (AppCompatImageButton) bindings[5];
        TextView fileType = (TextView) bindings[7];
        PhotoView imageViewMain = (PhotoView) bindings[1];
        LottieAnimationView loaderMain = (LottieAnimationView) bindings[9];
        RelativeLayout rlView = (RelativeLayout) bindings[2];
        StateBroadcastingVideoView videoViewL = (StateBroadcastingVideoView) bindings[3];
        StateBroadcastingVideoView videoViewP = (StateBroadcastingVideoView) bindings[4];
        ((ConstraintLayout) container).setTag(null);
        // Stores this binding on the root under the dataBinding key for later lookup from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Marks one pending bind; hasPendingBindings reports it until executeBindings clears
            // the flag.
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
     * The constructor body sets this to 1 after the superclass constructor returns, replacing the
     * -1 initializer.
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
