/*
 * Item-tap callback that AppointmentListingActivity gives to its adapter. It opens the appointment
 * detail screen with an intent carrying the tapped appointment, the patient text currently shown
 * in the listing header, the listing's practiceName and dob, an upcoming-appointments title and
 * isFromPatient set to true. It then returns Unit.
 */
package com.ralvenia.views.homeDashboard.patient.view.patient.view;

import android.content.Intent;
import android.widget.TextView;

import app.databinding.ActivityAppointmentListingBinding;

import com.ralvenia.models.UpcomingAppointments;
import com.ralvenia.views.homeDashboard.home.views.AppointmentDetailActivity;
import com.meetaxle.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AppointmentClickHandler extends Lambda implements Function1 {
  public final AppointmentListingActivity activity;

  public AppointmentClickHandler(AppointmentListingActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object item) {
    UpcomingAppointments appointment = (UpcomingAppointments) item;
    AppointmentListingActivity listingActivity = this.activity;
    Intent intent = new Intent(listingActivity, AppointmentDetailActivity.class);
    intent.putExtra("event", appointment);
    ActivityAppointmentListingBinding binding = (ActivityAppointmentListingBinding) listingActivity.viewBinding;
    CharSequence patientNameText = null;
    if (binding != null) {
      TextView patientNameView = binding.tvPatientName;
      if (patientNameView != null) {
        patientNameText = patientNameView.getText();
      }
    }

    // The header view shows "name - dob", so this extra carries that combined text rather than the
    // listing's patientName field. If the binding or view is missing, String.valueOf(null)
    // produces the text "null".
    String patientName = String.valueOf(patientNameText);
    intent.putExtra("patientName", patientName);
    intent.putExtra("practiceName", listingActivity.practiceName);
    intent.putExtra("dob", listingActivity.dob);
    intent.putExtra("title", listingActivity.getString(R.string.upcoming_appointments));
    intent.putExtra("isFromPatient", true);
    listingActivity.startActivity(intent);
    return Unit.INSTANCE;
  }
}
