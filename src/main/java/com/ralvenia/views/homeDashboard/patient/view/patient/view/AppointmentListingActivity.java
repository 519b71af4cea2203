/*
 * Lists the appointments passed in the launching intent in a vertical list. onCreate reads the
 * required "appointments" extra and three optional strings, writes "name - dob" into the header,
 * attaches the adapter, submits the list and wires the back button. The adapter is created lazily,
 * and its item callback, AppointmentClickHandler, later reads practiceName, dob and the header
 * text from this activity. Those values therefore come from what onCreate stored.
 */
package com.ralvenia.views.homeDashboard.patient.view.patient.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AppointmentAdapter;
import app.base.BaseActivity;
import app.databinding.ActivityAppointmentListingBinding;
import app.callchat.SnackbarHelper;
import app.assigntask.DispatchingClickListener;
import app.log.ViewUtils;

import com.ralvenia.models.UpcomingAppointments;
import com.meetaxle.R;

import kotlin.UnsafeLazyImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public final class AppointmentListingActivity extends BaseActivity {
  public ArrayList<UpcomingAppointments> appointments = new ArrayList<>();
  /**
   * The empty-string defaults mean the click handler never puts a null practiceName or dob into
   * its intent, even when the intent lacked them.
   */
  public String practiceName = "";
  public String dob = "";
  public String patientName = "";
  /**
   * UnsafeLazyImpl has no locking. The first getValue builds the adapter and later calls return
   * that same instance, which is fine because it is only read on the main thread in onCreate.
   */
  public final UnsafeLazyImpl appointmentAdapter;
  public static final int DEFAULT_INDEX = 0;

  public AppointmentListingActivity() {
    super();
    // Lazily creates the adapter; item clicks open the appointment details.
    final class AdapterInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
      AdapterInitializer() {
        super(0);
      }

      @Override
      public final Object invoke() {
        // The handler keeps a reference to this activity so it can read its fields and start the
        // detail screen.
        return new AppointmentAdapter(new AppointmentClickHandler(AppointmentListingActivity.this));
      }
    }
    this.appointmentAdapter = new UnsafeLazyImpl<>(new AdapterInitializer());
  }

  @Override
  public final void closeScreen() {
    finish();
  }

  @Override
  public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.activity_appointment_listing, null, false);
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int missingId = R.id.action_back;
    AppCompatImageView actionBack = (AppCompatImageView) ViewUtils.findChildViewById(view, R.id.action_back);
    if (actionBack != null) {
      missingId = R.id.action_filter;
      // action_filter, the header layout and tv_heading_label are only checked for presence and
      // are not kept in the binding. If any of them is missing, the method still throws.
      if ((AppCompatImageView) ViewUtils.findChildViewById(view, R.id.action_filter) != null) {
        missingId = R.id.header;
        if ((ConstraintLayout) ViewUtils.findChildViewById(view, R.id.header) != null) {
          missingId = R.id.rv_appointments;
          RecyclerView rvAppointments = (RecyclerView) ViewUtils.findChildViewById(view, R.id.rv_appointments);
          if (rvAppointments != null) {
            missingId = R.id.tv_heading_label;
            if ((TextView) ViewUtils.findChildViewById(view, R.id.tv_heading_label) != null) {
              missingId = R.id.tv_patient_name;
              TextView tvPatientName = (TextView) ViewUtils.findChildViewById(view, R.id.tv_patient_name);
              if (tvPatientName != null) {
                return new ActivityAppointmentListingBinding((ConstraintLayout) view, actionBack, rvAppointments, tvPatientName);
              }
            }
          }
        }
      }
    }
    // For example, if tv_patient_name is missing, missingId already holds R.id.tv_patient_name.
    // The message then ends with its full package:id/tv_patient_name name.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SnackbarHelper.register(this, "appo");
    if (this.getIntent() != null) {
      Serializable extra = this.getIntent().getSerializableExtra("appointments");
      // If the extra is absent or is not an ArrayList, list is null and requireNonNull throws, so
      // the screen cannot open without it. The element type is not checked by this cast.
      ArrayList list = (extra instanceof ArrayList) ? (ArrayList) extra : null;
      Objects.requireNonNull(list);
      this.appointments = (ArrayList<UpcomingAppointments>) list;
      String value = this.getIntent().getStringExtra("patientName");
      // A missing extra becomes an empty string, so the header never shows the text "null".
      if (value == null) {
        value = "";
      }

      this.patientName = value;
      value = this.getIntent().getStringExtra("dob");
      if (value == null) {
        value = "";
      }

      this.dob = value;
      ActivityAppointmentListingBinding binding = (ActivityAppointmentListingBinding) this.viewBinding;
      TextView patientNameView = (binding != null) ? binding.tvPatientName : null;
      if (patientNameView != null) {
        // For example, patientName "X" and dob "Y" display as "X - Y". AppointmentClickHandler
        // later sends this same text as its patientName extra.
        patientNameView.setText(this.patientName + " - " + this.dob);
      }

      value = this.getIntent().getStringExtra("practiceName");
      if (value == null) {
        value = "";
      }

      this.practiceName = value;
    }

    ActivityAppointmentListingBinding listBinding = (ActivityAppointmentListingBinding) this.viewBinding;
    if (listBinding != null) {
      RecyclerView recyclerView = listBinding.rvAppointments;
      if (recyclerView != null) {
        // Orientation 1 is RecyclerView.VERTICAL, with no reverse layout.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // This getValue creates the adapter. The submitList call after this block receives the
        // same instance, even when the RecyclerView was unavailable.
        recyclerView.setAdapter((AppointmentAdapter) this.appointmentAdapter.getValue());
      }
    }

    ((AppointmentAdapter) this.appointmentAdapter.getValue()).submitList(this.appointments);
    ActivityAppointmentListingBinding backBinding = (ActivityAppointmentListingBinding) this.viewBinding;
    View backView = null;
    if (backBinding != null) {
      backView = backBinding.actionBack;
    }

    if (backView != null) {
      // Back is handled by a DispatchingClickListener built with 17 and this activity.
      backView.setOnClickListener(new DispatchingClickListener(17, this));
    }

  }

}
