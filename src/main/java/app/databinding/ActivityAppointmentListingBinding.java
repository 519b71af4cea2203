/*
 * Holds the appointment listing screen's root ConstraintLayout with its back button, appointment
 * list and patient name text. The caller finds every view first and hands them all to the public
 * constructor, because no inflate or bind method is offered here to do the lookups. getRoot
 * returns that root.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Stands in for the view binding that the build generates for activity_appointment_listing.xml; AppointmentListingActivity builds it from the views it finds.
public final class ActivityAppointmentListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionBack;

  @NonNull
  public final RecyclerView rvAppointments;

  @NonNull
  public final TextView tvPatientName;

  /**
   * No null checks are made here despite the NonNull marks, so the caller must pass views it has
   * already found, or a later field access fails.
   */
  public ActivityAppointmentListingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView actionBack, @NonNull RecyclerView rvAppointments, @NonNull TextView tvPatientName) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.rvAppointments = rvAppointments;
    this.tvPatientName = tvPatientName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
