/*
 * Tells the ListAdapter how to compare UpcomingAppointments: two items are the same row when their
 * aptNum values are equal, and unchanged only when the whole objects are equal, both through the
 * null-safe Intrinsics.areEqual.
 */
package app.adapter;

import com.ralvenia.models.UpcomingAppointments;

/**
 * a passes whole items to kotlin.jvm.internal.Intrinsics.areEqual, and b passes only their aptNum values.
 */
public final class AppointmentDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
  @Override
  public final boolean areContentsTheSame(Object oldItem, Object newItem) {
    return kotlin.jvm.internal.Intrinsics.areEqual((UpcomingAppointments) oldItem, (UpcomingAppointments) newItem);
  }

  @Override
  public final boolean areItemsTheSame(Object oldItem, Object newItem) {
    return kotlin.jvm.internal.Intrinsics.areEqual(((UpcomingAppointments) oldItem).getAptNum(), ((UpcomingAppointments) newItem).getAptNum());
  }
}
