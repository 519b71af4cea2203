package app.adapter;

import com.ralvenia.models.UpcomingAppointments;

/**
 * a passes whole items to qg.j_2.a, and b passes only their aptNum values.
 */
public final class AppointmentDiffCallback extends androidx.recyclerview.widget.n_2.e_2 {
  @Override
  public final boolean a(Object oldItem, Object newItem) {
    return qg.j_2.a((UpcomingAppointments) oldItem, (UpcomingAppointments) newItem);
  }

  @Override
  public final boolean b(Object oldItem, Object newItem) {
    return qg.j_2.a(((UpcomingAppointments) oldItem).getAptNum(), ((UpcomingAppointments) newItem).getAptNum());
  }
}
