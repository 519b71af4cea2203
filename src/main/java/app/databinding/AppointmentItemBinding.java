/*
 * Binds an appointment card showing date, time, status, provider details and procedure name
 * through Android data binding. mapBindings fills an eleven-slot array: slots 1 to 10 come from
 * viewIds and slot 0 is the card. Only the status icon in slot 3 goes to the base class. Nothing
 * is bound, so dirtyFlags alone tracks pending work: it is set with a rebind request on
 * construction and by invalidateAll, and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AppointmentItemBinding extends MediaViewerBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public AppointmentItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIds));
    }

    private AppointmentItemBinding(DataBindingComponent component, View view, Object[] views) {
        // Slot 3 is R.id.iv_status per viewIds; the same view is cast again into statusIcon below.
        super(component, view, (ImageView) views[3]);
        TextView providerInitialsText = (TextView) views[8];
        CircleImageView providerPhoto = (CircleImageView) views[7];
        ImageView statusIcon = (ImageView) views[3];
        TextView appointmentStatusText = (TextView) views[4];
        TextView dateText = (TextView) views[1];
        TextView procedureNameText = (TextView) views[10];
        TextView providerLabelText = (TextView) views[6];
        TextView providerNameText = (TextView) views[9];
        TextView timeText = (TextView) views[2];
        View dividerView = (View) views[5];


        ((CardView) views[0]).setTag(null);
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
        // Indices run from 1 to 10, so the array size passed to mapBindings must stay one more
        // than the highest index, here 11.
        viewIds.put(R.id.tv_date, 1);
        viewIds.put(R.id.tv_time, 2);
        viewIds.put(R.id.iv_status, 3);
        viewIds.put(R.id.tv_appointment_status, 4);
        viewIds.put(R.id.view_divider, 5);
        viewIds.put(R.id.tv_provider, 6);
        viewIds.put(R.id.iv_profile_pic_provider, 7);
        viewIds.put(R.id.iv_image_ab_provider, 8);
        viewIds.put(R.id.tv_provider_name, 9);
        viewIds.put(R.id.tv_procedure_name, 10);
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this method never requests a rebind.
        return false;
    }
}
