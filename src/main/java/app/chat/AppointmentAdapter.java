/*
 * Renders a list of appointments, one row per entry, each showing patient, provider, procedure, a
 * start-to-end time range and a background tinted by confirmation status. onCreateViewHolder
 * inflates the row and wraps its binding in AppointmentViewHolder, and onBindViewHolder writes
 * every field straight from the AppointmentData at that position.
 */
package app.chat;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callchat.SnackbarHelper;
import app.databinding.ReviewBaseBinding;

import com.ralvenia.models.AppointmentData;
import com.meetaxle.R;

import java.util.ArrayList;

public final class AppointmentAdapter extends RecyclerView.Adapter {

    /**
     * The row source, in list order. The adapter keeps the caller's list itself, so later changes
     * to it show only after a notify call.
     */
    public final ArrayList<AppointmentData> appointments;

    public AppointmentAdapter(ArrayList<AppointmentData> appointments) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appointments, "appointments");
        this.appointments = appointments;
    }

    @Override
    public final int getItemCount() {
        return appointments.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attach set to false gives the row the RecyclerView's
        // layout params and leaves attaching to the RecyclerView.
        ReviewBaseBinding binding = (ReviewBaseBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.schedule_appointment, parent, false, null);
        return new AppointmentViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppointmentViewHolder holderI = (AppointmentViewHolder) holder;
        Object obj = appointments.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "mAppointments[position]");
        AppointmentData appointmentData = (AppointmentData) obj;
        ReviewBaseBinding itemRowBinding = holderI.binding;
        itemRowBinding.patientNameText.setText(appointmentData.getPatientName());
        itemRowBinding.providerNameText.setText(appointmentData.getProviderName());
        itemRowBinding.procedureText.setText(appointmentData.getProcedureDescription());
        String from = appointmentData.getAppointmentStartDate();
        SnackbarHelper.instance.getClass();
        // Both ends go through the same conversion, then removePrefix drops one leading '0' if
        // there is one: '09:30 AM' would show as '9:30 AM', while '10:30 AM' is left as is.
        String str = kotlin.text.StringsKt.removePrefix(SnackbarHelper.convertDate("yyyy-MM-dd'T'HH:mm:ss", "hh:mm a", from), "0") + " - " + kotlin.text.StringsKt.removePrefix(SnackbarHelper.convertDate("yyyy-MM-dd'T'HH:mm:ss", "hh:mm a", appointmentData.getAppointmentEndDate()), "0");
        itemRowBinding.timeText.setText(str);
        String confirmedStatus = appointmentData.getConfirmedStatus();
        int drawable;
        // areEqual is null-safe: "1" picks the confirmed background, "0" the unconfirmed one, and
        // any other value, null included, gets the blocked background.
        if (kotlin.jvm.internal.Intrinsics.areEqual(confirmedStatus, "1")) {
            drawable = R.drawable.appointment_bg_confirm;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(confirmedStatus, "0")) {
            drawable = R.drawable.appointment_bg_not_confirm;
        } else {
            drawable = R.drawable.appointment_bg_blocked;
        }
        itemRowBinding.statusBackground.setBackgroundResource(drawable);
    }

    public final class AppointmentViewHolder extends RecyclerView.ViewHolder {

        public final ReviewBaseBinding binding;

        public AppointmentViewHolder(ReviewBaseBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
