/*
 * Binds a layout for VideoCallBaseBinding. A SurfaceViewRenderer id maps to slot 1 and a name text
 * id to slot 2, mapBindings fills a 3-slot array with the ConstraintLayout at slot 0, and the
 * constructor passes slots 1 and 2 on. dirtyFlags only tracks a pending rebind: it is set to 1 on
 * construction and by invalidateAll, and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

import org.webrtc.SurfaceViewRenderer;

public final class VideoRendererBinding extends VideoCallBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.renderer_view, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    public VideoRendererBinding(
        final androidx.databinding.DataBindingComponent component,
        @NonNull View root
    ) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private VideoRendererBinding(
        final androidx.databinding.DataBindingComponent component,
        final View root,
                              final Object[] bindings) {
        // Slot 1 must be an org.webrtc SurfaceViewRenderer in the layout, or the cast throws
        // ClassCastException.
        super(component, root
                , (SurfaceViewRenderer) bindings[1]
                , (TextView) bindings[2]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stored on the root under R.id.dataBinding for later lookup from the view.
        root.setTag(R.id.dataBinding, this);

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

    /**
     * Requests a full rebind, although executeBindings only clears the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
