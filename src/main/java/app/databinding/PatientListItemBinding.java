/*
 * Binds a layout for PatientProfileBaseBinding. sViewsWithIds places an image, an initials text, a
 * name and an email at slots 1 to 4, mapBindings gathers them with the container at slot 0, and
 * the constructor passes them by position. dirtyFlags only marks a pending rebind: it is set to 1
 * by the constructor and invalidateAll, and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PatientListItemBinding extends PatientProfileBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.iv_image_ab, 2);
        sViewsWithIds.put(R.id.tv_patient_name, 3);
        sViewsWithIds.put(R.id.tv_patient_email, 4);
    }

    public PatientListItemBinding(
        final androidx.databinding.DataBindingComponent component,
        @NonNull View root
    ) {
        // Five slots cover slot 0 and the four mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private PatientListItemBinding(
        final androidx.databinding.DataBindingComponent component,
        final View root,
                              final Object[] bindings) {
        // This base takes root first and component last. Slot 2 (iv_image_ab) becomes its
        // initialsText, slot 4 its emailText, slot 3 its nameText and slot 0 its container.
        super(root
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (CircleImageView) bindings[1]
                , component
                );
        // The tag on slot 0 is cleared through the base's container field, which holds that same
        // object.
        this.container.setTag(null);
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports success for any id without keeping the value.
     */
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
