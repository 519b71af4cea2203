/*
 * Binds the new lead details layout to typed fields and also serves as a ProductionFormBinding,
 * because it extends that class and passes the same view objects to its constructor. inflate reads
 * the layout and passes the root to bind, which looks every view up by id and builds the binding
 * through the private constructor. Code that holds the object as a ProductionFormBinding therefore
 * works with the very views this class stores in its own fields, so a change made through one name
 * shows through the other.
 */
package com.meetaxle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.meetaxle.R;

import app.databinding.ErrorBannerBinding;
import app.databinding.ProductionFormBinding;

/**
 * Stands in for the view binding generated for activity_new_lead_details.xml, which the first
 * commit lacks. NewLeadDetailsActivity reads the views under these names; the lead listeners cast
 * the same binding to ProductionFormBinding, the first commit's copy of it under other names, so
 * this one extends it and passes it the same views.
 */
public final class ActivityNewLeadDetailsBinding extends ProductionFormBinding {
  /**
   * These fields repeat the views handed to the parent constructor, under the names the lead
   * details screen reads; loader has no field here and goes only to the parent constructor.
   */
  @NonNull public final TextView tvHeading;
  @NonNull public final TextView btnNameNext;
  @NonNull public final TextView btnContactNext;
  @NonNull public final TextView btnSubmit;
  @NonNull public final ConstraintLayout clStep1;
  @NonNull public final ConstraintLayout clStep2;
  @NonNull public final ConstraintLayout clStep3;
  @NonNull public final ConstraintLayout clSnackbar;
  @NonNull public final EditText etEmail;
  @NonNull public final EditText etFirstName;
  @NonNull public final EditText etLastName;
  @NonNull public final EditText etPhoneNumber;
  @NonNull public final EditText etPracticeCount;
  @NonNull public final ImageView ivBack;
  @NonNull public final ImageView ivMinusPractice;
  @NonNull public final ImageView ivAddPractice;
  @NonNull public final RecyclerView rvPracticeName;
  @NonNull public final ErrorBannerBinding snackBar;
  @NonNull public final TextInputLayout textInputEtEmail;
  @NonNull public final TextInputLayout textInputEtFirstName;
  @NonNull public final TextInputLayout textInputEtLastName;
  @NonNull public final TextInputLayout textInputEtPhoneNumber;
  @NonNull public final ImageView viewStep1;
  @NonNull public final ImageView viewStep2;
  @NonNull public final ImageView viewStep3;

  /**
   * Many parameters share a type (TextView, ConstraintLayout, EditText, ImageView), so the
   * compiler cannot catch a swapped pair. btnContactNext comes after textInputEtPhoneNumber, not
   * beside btnNameNext, and bind passes its lookups in this same order.
   */
  private ActivityNewLeadDetailsBinding(ConstraintLayout root, TextView tvHeading, TextView btnNameNext,
      TextView btnSubmit, ConstraintLayout clStep1, ConstraintLayout clStep2, ConstraintLayout clStep3,
      ConstraintLayout clSnackbar, EditText etEmail, EditText etFirstName, EditText etLastName,
      EditText etPhoneNumber, EditText etPracticeCount, ImageView ivBack, ImageView ivMinusPractice,
      ImageView ivAddPractice, LottieAnimationView loader, RecyclerView rvPracticeName,
      ErrorBannerBinding snackBar, TextInputLayout textInputEtEmail, TextInputLayout textInputEtFirstName,
      TextInputLayout textInputEtLastName, TextInputLayout textInputEtPhoneNumber, TextView btnContactNext,
      ImageView viewStep1, ImageView viewStep2, ImageView viewStep3) {
    // The super call must come first and receives every view in parameter order, loader included;
    // the assignments below then fill this class's final fields with the same objects.
    super(root, tvHeading, btnNameNext, btnSubmit, clStep1, clStep2, clStep3, clSnackbar, etEmail,
        etFirstName, etLastName, etPhoneNumber, etPracticeCount, ivBack, ivMinusPractice, ivAddPractice,
        loader, rvPracticeName, snackBar, textInputEtEmail, textInputEtFirstName, textInputEtLastName,
        textInputEtPhoneNumber, btnContactNext, viewStep1, viewStep2, viewStep3);
    this.tvHeading = tvHeading;
    this.btnNameNext = btnNameNext;
    this.btnContactNext = btnContactNext;
    this.btnSubmit = btnSubmit;
    this.clStep1 = clStep1;
    this.clStep2 = clStep2;
    this.clStep3 = clStep3;
    this.clSnackbar = clSnackbar;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.etPracticeCount = etPracticeCount;
    this.ivBack = ivBack;
    this.ivMinusPractice = ivMinusPractice;
    this.ivAddPractice = ivAddPractice;
    this.rvPracticeName = rvPracticeName;
    this.snackBar = snackBar;
    this.textInputEtEmail = textInputEtEmail;
    this.textInputEtFirstName = textInputEtFirstName;
    this.textInputEtLastName = textInputEtLastName;
    this.textInputEtPhoneNumber = textInputEtPhoneNumber;
    this.viewStep1 = viewStep1;
    this.viewStep2 = viewStep2;
    this.viewStep3 = viewStep3;
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params, adds the root by hand
   * when attachToParent is true (which then needs a non-null parent), and returns whatever bind
   * builds.
   */
  @NonNull
  public static ActivityNewLeadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_lead_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each id up with View.findViewById, which can also match root itself, and passes each
   * result on with no null test, so a view absent from the layout reaches the constructor as null.
   * The root must be a ConstraintLayout or the cast throws ClassCastException. The snack bar view
   * is wrapped in its own ErrorBannerBinding before it is passed.
   */
  @NonNull
  public static ActivityNewLeadDetailsBinding bind(@NonNull View root) {
    // The argument order mirrors the constructor's parameter list exactly, with btn_contact_next
    // after text_input_et_phone_number. Each findViewById call infers its type from the matching
    // parameter, so a misplaced id of a different view type compiles and fails only at runtime
    // with ClassCastException.
    return new ActivityNewLeadDetailsBinding((ConstraintLayout) root,
        root.findViewById(R.id.tv_heading), root.findViewById(R.id.btn_name_next),
        root.findViewById(R.id.btn_submit), root.findViewById(R.id.cl_step1),
        root.findViewById(R.id.cl_step2), root.findViewById(R.id.cl_step3),
        root.findViewById(R.id.cl_snackbar), root.findViewById(R.id.et_email),
        root.findViewById(R.id.et_first_name), root.findViewById(R.id.et_last_name),
        root.findViewById(R.id.et_phone_number), root.findViewById(R.id.et_practice_count),
        root.findViewById(R.id.iv_back), root.findViewById(R.id.iv_minus_practice),
        root.findViewById(R.id.iv_add_practice), root.findViewById(R.id.loader),
        root.findViewById(R.id.rv_practice_name),
        ErrorBannerBinding.bind(root.findViewById(R.id.snack_bar)),
        root.findViewById(R.id.text_input_et_email), root.findViewById(R.id.text_input_et_first_name),
        root.findViewById(R.id.text_input_et_last_name), root.findViewById(R.id.text_input_et_phone_number),
        root.findViewById(R.id.btn_contact_next), root.findViewById(R.id.view_step1),
        root.findViewById(R.id.view_step2), root.findViewById(R.id.view_step3));
  }
}
