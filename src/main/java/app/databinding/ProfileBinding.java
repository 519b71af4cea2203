/*
 * Binds the user profile screen's views. inflate builds the layout, bind finds twenty-four
 * required views by id and fails at the first one that is absent, and the private constructor
 * stores them. The constructor then adds second names. The section count texts and the
 * access-level text are reused directly, while the user's details, avatar, edit icons, title and
 * divider are looked up again with findViewById and are not checked. Callers go through inflate or
 * bind, and getRoot returns the root ConstraintLayout.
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

// Stands in for the view binding that the build generates for activity_user_profile.xml; UserProfileActivity inflates it.
public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAnalytics;

  @NonNull
  public final TextView tvCollections;

  @NonNull
  public final TextView tvCountAnalytics;

  @NonNull
  public final TextView tvCountCollections;

  @NonNull
  public final TextView tvCountEligibility;

  @NonNull
  public final TextView tvCountEngagement;

  @NonNull
  public final TextView tvCountForms;

  @NonNull
  public final TextView tvCountMessaging;

  @NonNull
  public final TextView tvCountPayments;

  @NonNull
  public final TextView tvCountReviews;

  @NonNull
  public final TextView tvCountTreatments;

  @NonNull
  public final TextView tvCountVirtualTerminal;

  @NonNull
  public final TextView tvEligibility;

  @NonNull
  public final TextView tvEngagement;

  @NonNull
  public final TextView tvForms;

  @NonNull
  public final TextView tvMessaging;

  @NonNull
  public final TextView tvPayments;

  @NonNull
  public final TextView tvReviews;

  @NonNull
  public final TextView tvTreatments;

  @NonNull
  public final TextView tvUserAccessLevel;

  @NonNull
  public final TextView tvVirtualTerminal;

  // The names ProfileStateCollector reads the views under.
  public final TextView analyticsText;
  public final TextView collectionsText;
  public final TextView eligibilityText;
  public final TextView engagementText;
  public final TextView formsText;
  public final TextView messagingText;
  public final TextView paymentsText;
  public final TextView reviewsText;
  public final TextView treatmentsText;
  public final TextView virtualTerminalText;
  public final TextView roleText;
  /**
   * These views are found with plain findViewById in the constructor, not checked in bind. Each
   * one is null if the layout lacks its id, so callers must allow for null.
   */
  public final TextView fullName;
  public final TextView headerName;
  public final TextView email;
  public final TextView phone;
  public final ImageView avatar;
  public final TextView initials;
  public final TextView practiceText;
  /**
   * The edit icons are typed as plain View, so a view of any class with the matching id fits.
   */
  public final View firstNameEdit;
  public final View lastNameEdit;
  public final View emailEdit;
  public final View phoneEdit;
  public final View roleEdit;
  public final View practiceEdit;
  public final View locationEdit;
  public final View groupEdit;
  public final View providerEdit;
  public final View statusEdit;
  // The names ScrollListener reads: the screen title, the name that replaces it on scroll and the
  // bar's bottom edge.
  public final TextView headerText;
  public final TextView subtitleText;
  public final View footerView;

  private ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ScrollView scrollView, @NonNull TextView tvAnalytics, @NonNull TextView tvCollections, @NonNull TextView tvCountAnalytics, @NonNull TextView tvCountCollections, @NonNull TextView tvCountEligibility, @NonNull TextView tvCountEngagement, @NonNull TextView tvCountForms, @NonNull TextView tvCountMessaging, @NonNull TextView tvCountPayments, @NonNull TextView tvCountReviews, @NonNull TextView tvCountTreatments, @NonNull TextView tvCountVirtualTerminal, @NonNull TextView tvEligibility, @NonNull TextView tvEngagement, @NonNull TextView tvForms, @NonNull TextView tvMessaging, @NonNull TextView tvPayments, @NonNull TextView tvReviews, @NonNull TextView tvTreatments, @NonNull TextView tvUserAccessLevel, @NonNull TextView tvVirtualTerminal) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.scrollView = scrollView;
    this.tvAnalytics = tvAnalytics;
    this.tvCollections = tvCollections;
    this.tvCountAnalytics = tvCountAnalytics;
    this.tvCountCollections = tvCountCollections;
    this.tvCountEligibility = tvCountEligibility;
    this.tvCountEngagement = tvCountEngagement;
    this.tvCountForms = tvCountForms;
    this.tvCountMessaging = tvCountMessaging;
    this.tvCountPayments = tvCountPayments;
    this.tvCountReviews = tvCountReviews;
    this.tvCountTreatments = tvCountTreatments;
    this.tvCountVirtualTerminal = tvCountVirtualTerminal;
    this.tvEligibility = tvEligibility;
    this.tvEngagement = tvEngagement;
    this.tvForms = tvForms;
    this.tvMessaging = tvMessaging;
    this.tvPayments = tvPayments;
    this.tvReviews = tvReviews;
    this.tvTreatments = tvTreatments;
    this.tvUserAccessLevel = tvUserAccessLevel;
    this.tvVirtualTerminal = tvVirtualTerminal;
    // The names ProfileStateCollector reads the section counts and the user's details under.
    this.analyticsText = tvCountAnalytics;
    this.collectionsText = tvCountCollections;
    this.eligibilityText = tvCountEligibility;
    this.engagementText = tvCountEngagement;
    this.formsText = tvCountForms;
    this.messagingText = tvCountMessaging;
    this.paymentsText = tvCountPayments;
    this.reviewsText = tvCountReviews;
    this.treatmentsText = tvCountTreatments;
    this.virtualTerminalText = tvCountVirtualTerminal;
    this.roleText = tvUserAccessLevel;
    // findViewById searches rootView and its descendants and returns null when no view has the id.
    // The result is cast to the field's type on assignment, so a view of another class with that
    // id throws ClassCastException here.
    this.fullName = rootView.findViewById(R.id.tv_full_name);
    this.headerName = rootView.findViewById(R.id.tv_header_name);
    this.email = rootView.findViewById(R.id.tv_email);
    this.phone = rootView.findViewById(R.id.tv_phone);
    this.avatar = rootView.findViewById(R.id.iv_avatar);
    this.initials = rootView.findViewById(R.id.tv_initials);
    this.practiceText = rootView.findViewById(R.id.tv_practice);
    this.firstNameEdit = rootView.findViewById(R.id.iv_edit_first_name);
    this.lastNameEdit = rootView.findViewById(R.id.iv_edit_last_name);
    this.emailEdit = rootView.findViewById(R.id.iv_edit_email);
    this.phoneEdit = rootView.findViewById(R.id.iv_edit_phone);
    this.roleEdit = rootView.findViewById(R.id.iv_edit_role);
    this.practiceEdit = rootView.findViewById(R.id.iv_edit_practice);
    this.locationEdit = rootView.findViewById(R.id.iv_edit_location);
    this.groupEdit = rootView.findViewById(R.id.iv_edit_group);
    this.providerEdit = rootView.findViewById(R.id.iv_edit_provider);
    this.statusEdit = rootView.findViewById(R.id.iv_edit_status);
    this.headerText = rootView.findViewById(R.id.tv_title);
    // Reuses headerName instead of a second lookup, so the two names always share one view. If
    // tv_header_name is absent, both are null.
    this.subtitleText = this.headerName;
    this.footerView = rootView.findViewById(R.id.view_divider);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view tree with no parent, leaving the caller to attach or display
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means this call returns
    // the layout's own root, which bind then casts. Passing true would return parent instead. The
    // parent is still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after the labelled block it names the view that failed. For
    // example, if every view up to tv_count_engagement exists but tv_count_forms does not, the
    // lookups from tv_count_messaging on never run, and the message ends with the resource name of
    // tv_count_forms.
    int id;
    // break missingId jumps to the error code after the block, while a successful run leaves only
    // through the return, so no nested ifs are needed.
    missingId: {
      id = R.id.iv_back;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, and returns null when nothing matches.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_analytics;
      TextView tvAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalytics == null) {
        break missingId;
      }

      id = R.id.tv_collections;
      TextView tvCollections = ViewBindings.findChildViewById(rootView, id);
      if (tvCollections == null) {
        break missingId;
      }

      id = R.id.tv_count_analytics;
      TextView tvCountAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAnalytics == null) {
        break missingId;
      }

      id = R.id.tv_count_collections;
      TextView tvCountCollections = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCollections == null) {
        break missingId;
      }

      id = R.id.tv_count_eligibility;
      TextView tvCountEligibility = ViewBindings.findChildViewById(rootView, id);
      if (tvCountEligibility == null) {
        break missingId;
      }

      id = R.id.tv_count_engagement;
      TextView tvCountEngagement = ViewBindings.findChildViewById(rootView, id);
      if (tvCountEngagement == null) {
        break missingId;
      }

      id = R.id.tv_count_forms;
      TextView tvCountForms = ViewBindings.findChildViewById(rootView, id);
      if (tvCountForms == null) {
        break missingId;
      }

      id = R.id.tv_count_messaging;
      TextView tvCountMessaging = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMessaging == null) {
        break missingId;
      }

      id = R.id.tv_count_payments;
      TextView tvCountPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPayments == null) {
        break missingId;
      }

      id = R.id.tv_count_reviews;
      TextView tvCountReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvCountReviews == null) {
        break missingId;
      }

      id = R.id.tv_count_treatments;
      TextView tvCountTreatments = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTreatments == null) {
        break missingId;
      }

      id = R.id.tv_count_virtual_terminal;
      TextView tvCountVirtualTerminal = ViewBindings.findChildViewById(rootView, id);
      if (tvCountVirtualTerminal == null) {
        break missingId;
      }

      id = R.id.tv_eligibility;
      TextView tvEligibility = ViewBindings.findChildViewById(rootView, id);
      if (tvEligibility == null) {
        break missingId;
      }

      id = R.id.tv_engagement;
      TextView tvEngagement = ViewBindings.findChildViewById(rootView, id);
      if (tvEngagement == null) {
        break missingId;
      }

      id = R.id.tv_forms;
      TextView tvForms = ViewBindings.findChildViewById(rootView, id);
      if (tvForms == null) {
        break missingId;
      }

      id = R.id.tv_messaging;
      TextView tvMessaging = ViewBindings.findChildViewById(rootView, id);
      if (tvMessaging == null) {
        break missingId;
      }

      id = R.id.tv_payments;
      TextView tvPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvPayments == null) {
        break missingId;
      }

      id = R.id.tv_reviews;
      TextView tvReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvReviews == null) {
        break missingId;
      }

      id = R.id.tv_treatments;
      TextView tvTreatments = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatments == null) {
        break missingId;
      }

      id = R.id.tv_user_access_level;
      TextView tvUserAccessLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccessLevel == null) {
        break missingId;
      }

      id = R.id.tv_virtual_terminal;
      TextView tvVirtualTerminal = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualTerminal == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of any other type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ProfileBinding((ConstraintLayout) rootView, ivBack, scrollView, tvAnalytics, tvCollections, tvCountAnalytics, tvCountCollections, tvCountEligibility, tvCountEngagement, tvCountForms, tvCountMessaging, tvCountPayments, tvCountReviews, tvCountTreatments, tvCountVirtualTerminal, tvEligibility, tvEngagement, tvForms, tvMessaging, tvPayments, tvReviews, tvTreatments, tvUserAccessLevel, tvVirtualTerminal);
    }
    // getResourceName gives the full package:type/entry name for the failing id, which makes a
    // clearer message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent required view is reported as a NullPointerException, which propagates to whoever
    // called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
