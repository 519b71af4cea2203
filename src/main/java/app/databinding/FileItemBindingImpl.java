/*
 * Builds a FileItemBinding from nine slots mapped out of the root. Six slots go to the base, and
 * two more are type-checked but not kept. Construction then tags the root and requests one rebind.
 * Without variables, executeBindings only clears the dirty flag that invalidateAll and the
 * constructor set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.meetaxle.R;

public final class FileItemBindingImpl extends FileItemBinding  {

    /**
     * document_card (slot 1) and cl_file_date (slot 6) are mapped only so their types can be
     * checked. The base receives slots 4, 2, 5, 3, 8 and 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.document_card, 1);
        sViewsWithIds.put(R.id.iv_file_view, 2);
        sViewsWithIds.put(R.id.message_img_blur, 3);
        sViewsWithIds.put(R.id.cl_progress, 4);
        sViewsWithIds.put(R.id.iv_select, 5);
        sViewsWithIds.put(R.id.cl_file_date, 6);
        sViewsWithIds.put(R.id.tv_file_name, 7);
        sViewsWithIds.put(R.id.tv_file_date, 8);
    }

    public FileItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * iv_file_view in slot 2 becomes fileThumbnail. The base wants tvFileDate before tvFileName,
     * so slot 8 (tv_file_date) is passed before slot 7 (tv_file_name).
     */
    private FileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (PorterShapeImageView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        // Type checks for views that the binding does not keep
        ConstraintLayout clFileDate = (ConstraintLayout) bindings[6];
        ConstraintLayout documentCard = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding retrievable from the root view under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Marks one pending bind; hasPendingBindings stays true until executeBindings resets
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
     * The constructor body overwrites this -1 with 1 right after the superclass constructor
     * returns.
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
        // Re-marks the binding dirty before the rebind request, so the pending state is visible at
        // once.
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
