/*
 * Binds an image attachment tile, holding an image, a cross icon and a video icon, through Android
 * data binding. mapBindings fills a four-slot array using viewIds, with slot 0 as the root layout,
 * and all three mapped views go to the base class in slot order. Nothing is bound, so the
 * constructor and invalidateAll just set dirtyFlags and request a rebind, which executeBindings
 * answers by clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.meetaxle.R;

public final class ImageAttachmentBinding extends AvatarBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public ImageAttachmentBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private ImageAttachmentBinding(DataBindingComponent component, View view, Object[] views) {
        // Slot 1 must be a PorterShapeImageView in the layout; any other view type makes this cast
        // throw ClassCastException.
        super(component, view, (PorterShapeImageView) views[1], (ImageView) views[2],
                (ImageView) views[3]);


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
        // The order here must match the casts in the constructor: img, iv_cross, iv_video.
        viewIds.put(R.id.img, 1);
        viewIds.put(R.id.iv_cross, 2);
        viewIds.put(R.id.iv_video, 3);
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
