/*
 * Inflates activity_appointment_detail and resolves 25 required views into final fields, plus two
 * extra names read elsewhere. inflate produces the View tree and passes it to bind, which looks up
 * each ID in a fixed order. bind calls the private constructor only when every ID is found, and
 * otherwise throws naming the first absent ID. The constructor then aliases headerText to
 * tvHeading and looks up cardLayout itself, a view bind never checks. Because the constructor is
 * private, bind is the only way to build an instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetaxle.R;
import de.hdodenhof.circleimageview.CircleImageView;

// Stands in for the view binding that the build generates for activity_appointment_detail.xml; AppointmentDetailActivity inflates it.
public final class AppointmentDetailBinding implements ViewBinding {
  /**
   * rootView is both the object getRoot returns and the tree the constructor searches for
   * cl_header.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivImageAb;

  @NonNull
  public final TextView ivImageAbProvider;

  @NonNull
  public final TextView ivImageAbScheduledBy;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final CircleImageView ivProfilePicProvider;

  @NonNull
  public final CircleImageView ivScheduledByPic;

  @NonNull
  public final ImageView ivStatus;

  /**
   * The view is held only as a ScrollView reference; no scroll handling is attached to it here.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAppointmentStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvOpName;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvProcedureName;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvScheduledBy;

  @NonNull
  public final TextView tvScheduledByName;

  @NonNull
  public final TextView tvSmallLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view3;

  // The names ScrollListener reads: the screen heading and the card that replaces it on scroll.
  public final TextView headerText;

  public final ConstraintLayout cardLayout;

  private AppointmentDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView ivImageAb, @NonNull TextView ivImageAbProvider, @NonNull TextView ivImageAbScheduledBy, @NonNull CircleImageView ivProfilePic, @NonNull CircleImageView ivProfilePicProvider, @NonNull CircleImageView ivScheduledByPic, @NonNull ImageView ivStatus, @NonNull ScrollView scrollView, @NonNull TextView tvAppointmentStatus, @NonNull TextView tvDate, @NonNull TextView tvDob, @NonNull TextView tvEmail, @NonNull TextView tvHeading, @NonNull TextView tvOpName, @NonNull TextView tvPatientName, @NonNull TextView tvPhoneNumber, @NonNull TextView tvProcedureName, @NonNull TextView tvProfession, @NonNull TextView tvProviderName, @NonNull TextView tvScheduledBy, @NonNull TextView tvScheduledByName, @NonNull TextView tvSmallLabel, @NonNull TextView tvTime, @NonNull View view3) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImageAb = ivImageAb;
    this.ivImageAbProvider = ivImageAbProvider;
    this.ivImageAbScheduledBy = ivImageAbScheduledBy;
    this.ivProfilePic = ivProfilePic;
    this.ivProfilePicProvider = ivProfilePicProvider;
    this.ivScheduledByPic = ivScheduledByPic;
    this.ivStatus = ivStatus;
    this.scrollView = scrollView;
    this.tvAppointmentStatus = tvAppointmentStatus;
    this.tvDate = tvDate;
    this.tvDob = tvDob;
    this.tvEmail = tvEmail;
    this.tvHeading = tvHeading;
    this.tvOpName = tvOpName;
    this.tvPatientName = tvPatientName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvProcedureName = tvProcedureName;
    this.tvProfession = tvProfession;
    this.tvProviderName = tvProviderName;
    this.tvScheduledBy = tvScheduledBy;
    this.tvScheduledByName = tvScheduledByName;
    this.tvSmallLabel = tvSmallLabel;
    this.tvTime = tvTime;
    this.view3 = view3;
    // headerText is the same TextView object as tvHeading, not a copy, so text or visibility
    // changed under either name shows on the one view.
    this.headerText = tvHeading;
    // This lookup runs after every other field is set and searches from rootView down, the root
    // included. If cl_header is absent, cardLayout stays null even though bind succeeded. If the
    // view under that ID is not a ConstraintLayout, the assignment throws ClassCastException.
    this.cardLayout = rootView.findViewById(R.id.cl_header);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no parent layout params and is attached
   * nowhere.
   */
  @NonNull
  public static AppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params built from it, and attaching is
    // left to the next step. A null parent with attachToParent true therefore ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_appointment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID most recently looked up, so after a break it names the missing view.
    // If tv_dob and view3 are both absent, the message names tv_dob, the earlier of the two.
    int id;
    // Any failed lookup breaks out of this labelled block past the return, so the code after it
    // runs only when a required view is absent.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image_ab;
      // ivImageAb is typed TextView here. A view of another class under this ID ends with a
      // ClassCastException instead of the missing-ID message, because findChildViewById casts to
      // the assigned type.
      TextView ivImageAb = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAb == null) {
        break missingId;
      }

      id = R.id.iv_image_ab_provider;
      TextView ivImageAbProvider = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAbProvider == null) {
        break missingId;
      }

      id = R.id.iv_image_ab_scheduled_by;
      TextView ivImageAbScheduledBy = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAbScheduledBy == null) {
        break missingId;
      }

      id = R.id.iv_profile_pic;
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.iv_profile_pic_provider;
      CircleImageView ivProfilePicProvider = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicProvider == null) {
        break missingId;
      }

      id = R.id.iv_scheduled_by_pic;
      CircleImageView ivScheduledByPic = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduledByPic == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_appointment_status;
      TextView tvAppointmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_op_name;
      TextView tvOpName = ViewBindings.findChildViewById(rootView, id);
      if (tvOpName == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_procedure_name;
      TextView tvProcedureName = ViewBindings.findChildViewById(rootView, id);
      if (tvProcedureName == null) {
        break missingId;
      }

      id = R.id.tv_profession;
      TextView tvProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvProfession == null) {
        break missingId;
      }

      id = R.id.tv_provider_name;
      TextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_by;
      TextView tvScheduledBy = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledBy == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_by_name;
      TextView tvScheduledByName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledByName == null) {
        break missingId;
      }

      id = R.id.tv_small_label;
      TextView tvSmallLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The 25 found views go to the constructor in the order of its parameters. The cast requires
      // the layout's root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new AppointmentDetailBinding((ConstraintLayout) rootView, ivBack, ivImageAb, ivImageAbProvider, ivImageAbScheduledBy, ivProfilePic, ivProfilePicProvider, ivScheduledByPic, ivStatus, scrollView, tvAppointmentStatus, tvDate, tvDob, tvEmail, tvHeading, tvOpName, tvPatientName, tvPhoneNumber, tvProcedureName, tvProfession, tvProviderName, tvScheduledBy, tvScheduledByName, tvSmallLabel, tvTime, view3);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the exception
    // message names the absent view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
