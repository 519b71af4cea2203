/*
 * Routes a row tap to the right callback. The mode decides which adapter type owner is cast to,
 * and position decides which item is read from that adapter's list. Mode 0 passes a search result
 * from a ComposePatientAdapter's current list to its onItemClick. Mode 1 passes an appointment
 * from an AppointmentAdapter's current list to its clickListener. Any other mode passes an item
 * from AppointmentAdapter2's appointmentList to its listener.
 */
package app.adapters.selection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AppointmentAdapter;
import app.adapter.AppointmentAdapter2;

import com.ralvenia.models.UpcomingAppointments;

import kotlin.jvm.functions.Function1;

public final class ComposeClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter owner;
    public final int position;

    public ComposeClickListener(RecyclerView.Adapter adapter, int i, int i3) {
        this.mode = i3;
        this.owner = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        int i3 = this.position;
        RecyclerView.Adapter adapter = this.owner;
        // The mode must match the adapter's real type, or the cast throws ClassCastException. A
        // position outside the list throws from get.
        switch (i) {
            case 0: {
                ComposePatientAdapter composePatientAdapter = (ComposePatientAdapter) adapter;
                ((Function1) composePatientAdapter.onItemClick).invoke(composePatientAdapter.getCurrentList().get(i3));
                return;
            }
            case 1: {
                AppointmentAdapter appointmentAdapter = (AppointmentAdapter) adapter;
                appointmentAdapter.clickListener.invoke((UpcomingAppointments) appointmentAdapter.getCurrentList().get(i3));
                return;
            }
            default: {
                AppointmentAdapter2 appointmentAdapter2 = (AppointmentAdapter2) adapter;
                Object appointment = appointmentAdapter2.appointmentList.get(i3);
                UpcomingAppointments upcomingAppointments = (UpcomingAppointments) appointment;
                appointmentAdapter2.listener.onAppointmentSelected(upcomingAppointments);
                return;
            }
        }
    }
}
