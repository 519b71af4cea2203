/*
 * Binds the patient detail layout. It covers a header with photo, initials, name and practice, a
 * tab bar, and a scrolling body whose sections hold profile details, upcoming appointments,
 * insurance and payment-card carousels with page indicators, recent transactions, documents and
 * commlogs, plus an overlay. inflate creates the tree and passes it to bind, which looks up
 * thirty-nine ids in a fixed order and throws on the first absent one. The private constructor is
 * reached only from bind, so every primary field is non-null. The constructor then copies
 * twenty-eight of those views into alias fields under other names, so an alias and its source are
 * one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.meetaxle.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

// Stands in for the view binding that the build generates for fragment_patient_detail.xml;
// CommlogFragment (the patient detail screen) inflates it.
public final class FragmentPatientDetailBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout, the view passed to bind; the field rootViews is a separate
   * child found by the id root_views.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout rootViews;

  /**
   * The field is a TextView found under the id view, not a plain View as the name might suggest.
   */
  @NonNull
  public final TextView view;

  @NonNull
  public final TextView tvHeaderName;

  @NonNull
  public final ImageView ivPatientPic;

  @NonNull
  public final TextView tvPatientInitials;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPracticeName;

  @NonNull
  public final TextView tvDobValue;

  /**
   * hideView is typed as a plain View, and the alias dividerTwo refers to this same object.
   */
  @NonNull
  public final View hideView;

  @NonNull
  public final TabLayout tabLayoutPatient;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clProfileData;

  @NonNull
  public final TextView tvDobAge;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSsn;

  @NonNull
  public final LinearLayout cardProfile;

  @NonNull
  public final RecyclerView rvUpcomingAppointments;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final RecyclerView rvInsurance;

  /**
   * The insurance carousel pairs with this indicator and the payment cards with
   * pageIndicatorPaymentCards; the aliases secondaryPagerIndicator and pagerIndicator follow the
   * same pairs.
   */
  @NonNull
  public final ScrollingPagerIndicator pageIndicatorRvInsurance;

  @NonNull
  public final ConstraintLayout clBillingData;

  @NonNull
  public final RecyclerView rvPaymentCards;

  @NonNull
  public final ScrollingPagerIndicator pageIndicatorPaymentCards;

  @NonNull
  public final LinearLayout cardThird;

  @NonNull
  public final RecyclerView rvRecentTransactions;

  @NonNull
  public final ConstraintLayout clFormsData;

  @NonNull
  public final TextView tvViewAllDoc;

  @NonNull
  public final LinearLayout cardSecond;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final ConstraintLayout clCommlogData;

  @NonNull
  public final TextView viewAddCommlog;

  @NonNull
  public final LinearLayout cardFirst;

  @NonNull
  public final RecyclerView rvCommlog;

  @NonNull
  public final TextView tvViewAllCommlog;

  @NonNull
  public final ConstraintLayout transparentOverlay;

  // The same views under the names the patient detail collector (PatientDetailObserveLambda),
  // ScrollListener and DownloadClickListener read them by.
  public final TextView labelOne;
  public final TextView labelTwo;
  public final TextView labelThree;
  public final TextView labelFour;
  public final TextView labelFive;
  public final TextView labelSix;
  public final TextView labelSeven;
  public final TextView labelEight;
  public final TextView labelNine;
  public final TextView labelTen;
  public final TextView labelEleven;
  public final TextView labelTwelve;
  public final TextView labelThirteen;
  /**
   * titleText holds tvPatientInitials and avatarImage holds ivPatientPic; alias names do not
   * describe their sources, so check the constructor before writing through one.
   */
  public final TextView titleText;
  public final ImageView avatarImage;
  /**
   * recyclerFirst to recyclerFifth are rvCommlog, rvDocuments, rvUpcomingAppointments,
   * rvPaymentCards and rvRecentTransactions, in that order, which is not the order bind looks them
   * up (rv_commlog comes last of the five).
   */
  public final RecyclerView recyclerFirst;
  public final RecyclerView recyclerSecond;
  public final RecyclerView recyclerThird;
  public final RecyclerView recyclerFourth;
  public final RecyclerView recyclerFifth;
  public final ScrollingPagerIndicator pagerIndicator;
  public final ScrollingPagerIndicator secondaryPagerIndicator;
  public final ConstraintLayout dataContainer;
  public final NestedScrollView scrollContainer;
  public final TextView layoutHeader;
  public final View dividerTwo;
  /**
   * These repeat labelSix and labelEight; together with layoutHeader and labelNine, three views
   * (patient name, practice name, header name) each answer to three field names.
   */
  public final TextView textPatientName;
  public final TextView textPracticeName;

  /**
   * There are forty positional parameters with long same-type runs, such as six TextViews from
   * tvDobAge to tvSsn. The call at the end of bind must list them in exactly this order, because a
   * swap compiles and the aliases below copy it.
   */
  private FragmentPatientDetailBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout rootViews, @NonNull TextView view, @NonNull TextView tvHeaderName, @NonNull ImageView ivPatientPic, @NonNull TextView tvPatientInitials, @NonNull TextView tvPatientName, @NonNull TextView tvPracticeName, @NonNull TextView tvDobValue, @NonNull View hideView, @NonNull TabLayout tabLayoutPatient, @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout clData, @NonNull ConstraintLayout clProfileData, @NonNull TextView tvDobAge, @NonNull TextView tvGender, @NonNull TextView tvPhone, @NonNull TextView tvEmail, @NonNull TextView tvAddress, @NonNull TextView tvSsn, @NonNull LinearLayout cardProfile, @NonNull RecyclerView rvUpcomingAppointments, @NonNull TextView tvViewAll, @NonNull RecyclerView rvInsurance, @NonNull ScrollingPagerIndicator pageIndicatorRvInsurance, @NonNull ConstraintLayout clBillingData, @NonNull RecyclerView rvPaymentCards, @NonNull ScrollingPagerIndicator pageIndicatorPaymentCards, @NonNull LinearLayout cardThird, @NonNull RecyclerView rvRecentTransactions, @NonNull ConstraintLayout clFormsData, @NonNull TextView tvViewAllDoc, @NonNull LinearLayout cardSecond, @NonNull RecyclerView rvDocuments, @NonNull ConstraintLayout clCommlogData, @NonNull TextView viewAddCommlog, @NonNull LinearLayout cardFirst, @NonNull RecyclerView rvCommlog, @NonNull TextView tvViewAllCommlog, @NonNull ConstraintLayout transparentOverlay) {
    this.rootView = rootView;
    this.rootViews = rootViews;
    this.view = view;
    this.tvHeaderName = tvHeaderName;
    this.ivPatientPic = ivPatientPic;
    this.tvPatientInitials = tvPatientInitials;
    this.tvPatientName = tvPatientName;
    this.tvPracticeName = tvPracticeName;
    this.tvDobValue = tvDobValue;
    this.hideView = hideView;
    this.tabLayoutPatient = tabLayoutPatient;
    this.scrollView = scrollView;
    this.clData = clData;
    this.clProfileData = clProfileData;
    this.tvDobAge = tvDobAge;
    this.tvGender = tvGender;
    this.tvPhone = tvPhone;
    this.tvEmail = tvEmail;
    this.tvAddress = tvAddress;
    this.tvSsn = tvSsn;
    this.cardProfile = cardProfile;
    this.rvUpcomingAppointments = rvUpcomingAppointments;
    this.tvViewAll = tvViewAll;
    this.rvInsurance = rvInsurance;
    this.pageIndicatorRvInsurance = pageIndicatorRvInsurance;
    this.clBillingData = clBillingData;
    this.rvPaymentCards = rvPaymentCards;
    this.pageIndicatorPaymentCards = pageIndicatorPaymentCards;
    this.cardThird = cardThird;
    this.rvRecentTransactions = rvRecentTransactions;
    this.clFormsData = clFormsData;
    this.tvViewAllDoc = tvViewAllDoc;
    this.cardSecond = cardSecond;
    this.rvDocuments = rvDocuments;
    this.clCommlogData = clCommlogData;
    this.viewAddCommlog = viewAddCommlog;
    this.cardFirst = cardFirst;
    this.rvCommlog = rvCommlog;
    this.tvViewAllCommlog = tvViewAllCommlog;
    this.transparentOverlay = transparentOverlay;
    // The alias fields carry no @NonNull, but each copies a parameter that bind has already
    // null-checked, so they are non-null too. The label numbers follow neither layout nor lookup
    // order: labelOne is tvAddress, the eighteenth lookup, and labelNine is tvHeaderName, the
    // third.
    this.labelOne = tvAddress;
    this.labelTwo = tvDobAge;
    this.labelThree = tvDobValue;
    this.labelFour = tvEmail;
    this.labelFive = tvGender;
    this.labelSix = tvPatientName;
    this.labelSeven = tvPhone;
    this.labelEight = tvPracticeName;
    this.labelNine = tvHeaderName;
    this.labelTen = tvSsn;
    this.labelEleven = tvViewAllCommlog;
    this.labelTwelve = tvViewAll;
    this.labelThirteen = tvViewAllDoc;
    // titleText receives the initials TextView and avatarImage the patient photo ImageView, so
    // text set through titleText replaces the initials.
    this.titleText = tvPatientInitials;
    this.avatarImage = ivPatientPic;
    this.recyclerFirst = rvCommlog;
    this.recyclerSecond = rvDocuments;
    this.recyclerThird = rvUpcomingAppointments;
    this.recyclerFourth = rvPaymentCards;
    this.recyclerFifth = rvRecentTransactions;
    // pagerIndicator is the payment-cards indicator and secondaryPagerIndicator the insurance one.
    this.pagerIndicator = pageIndicatorPaymentCards;
    this.secondaryPagerIndicator = pageIndicatorRvInsurance;
    this.dataContainer = clData;
    this.scrollContainer = scrollView;
    this.layoutHeader = tvHeaderName;
    // dividerTwo is hideView, a plain View, and it is the only alias typed as View rather than a
    // widget class.
    this.dividerTwo = hideView;
    this.textPatientName = tvPatientName;
    this.textPracticeName = tvPracticeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attach, so the root's layout_ attributes get no
    // parent LayoutParams; the three-argument form takes a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is passed only so the root gets LayoutParams of the
    // parent's type, and the next lines attach by hand. When attachToParent is true with a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_patient_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing id throws after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPatientDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either assigns its view or breaks to the throw below with id still naming it.
    // Thirty-nine ids are checked in the order of the constructor's parameters, stopping at the
    // first miss.
    missingId: {
      id = R.id.root_views;
      // Each findChildViewById result is cast to the declared type on assignment, so an id that
      // belongs to a different widget class throws ClassCastException instead of reaching the
      // missing-view message.
      ConstraintLayout rootViews = ViewBindings.findChildViewById(rootView, id);
      if (rootViews == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.tv_header_name;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      id = R.id.iv_patient_pic;
      ImageView ivPatientPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientPic == null) {
        break missingId;
      }

      id = R.id.tv_patient_initials;
      TextView tvPatientInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientInitials == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_practice_name;
      TextView tvPracticeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeName == null) {
        break missingId;
      }

      id = R.id.tv_dob_value;
      TextView tvDobValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDobValue == null) {
        break missingId;
      }

      // hide_view is taken as a plain View, so any widget class under that id passes this step.
      id = R.id.hide_view;
      View hideView = ViewBindings.findChildViewById(rootView, id);
      if (hideView == null) {
        break missingId;
      }

      // tab_layout_patient gets only its primary field; the constructor makes no alias for it.
      id = R.id.tab_layout_patient;
      TabLayout tabLayoutPatient = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPatient == null) {
        break missingId;
      }

      // The later section ids, cl_data onward, are looked up from the same root rather than from
      // inside this scroll view, so bind does not check that they are nested in it.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.cl_data;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.cl_profile_data;
      ConstraintLayout clProfileData = ViewBindings.findChildViewById(rootView, id);
      if (clProfileData == null) {
        break missingId;
      }

      id = R.id.tv_dob_age;
      TextView tvDobAge = ViewBindings.findChildViewById(rootView, id);
      if (tvDobAge == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_ssn;
      TextView tvSsn = ViewBindings.findChildViewById(rootView, id);
      if (tvSsn == null) {
        break missingId;
      }

      id = R.id.card_profile;
      LinearLayout cardProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardProfile == null) {
        break missingId;
      }

      id = R.id.rv_upcoming_appointments;
      RecyclerView rvUpcomingAppointments = ViewBindings.findChildViewById(rootView, id);
      if (rvUpcomingAppointments == null) {
        break missingId;
      }

      // tv_view_all is found here among the appointment views and becomes labelTwelve, while
      // tv_view_all_doc and tv_view_all_commlog become labelThirteen and labelEleven.
      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // rv_insurance has no alias field and is reached only as rvInsurance.
      id = R.id.rv_insurance;
      RecyclerView rvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rvInsurance == null) {
        break missingId;
      }

      id = R.id.page_indicator_rv_insurance;
      ScrollingPagerIndicator pageIndicatorRvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorRvInsurance == null) {
        break missingId;
      }

      id = R.id.cl_billing_data;
      ConstraintLayout clBillingData = ViewBindings.findChildViewById(rootView, id);
      if (clBillingData == null) {
        break missingId;
      }

      id = R.id.rv_payment_cards;
      RecyclerView rvPaymentCards = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentCards == null) {
        break missingId;
      }

      id = R.id.page_indicator_payment_cards;
      ScrollingPagerIndicator pageIndicatorPaymentCards = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorPaymentCards == null) {
        break missingId;
      }

      id = R.id.card_third;
      LinearLayout cardThird = ViewBindings.findChildViewById(rootView, id);
      if (cardThird == null) {
        break missingId;
      }

      id = R.id.rv_recent_transactions;
      RecyclerView rvRecentTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentTransactions == null) {
        break missingId;
      }

      id = R.id.cl_forms_data;
      ConstraintLayout clFormsData = ViewBindings.findChildViewById(rootView, id);
      if (clFormsData == null) {
        break missingId;
      }

      id = R.id.tv_view_all_doc;
      TextView tvViewAllDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllDoc == null) {
        break missingId;
      }

      id = R.id.card_second;
      LinearLayout cardSecond = ViewBindings.findChildViewById(rootView, id);
      if (cardSecond == null) {
        break missingId;
      }

      id = R.id.rv_documents;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.cl_commlog_data;
      ConstraintLayout clCommlogData = ViewBindings.findChildViewById(rootView, id);
      if (clCommlogData == null) {
        break missingId;
      }

      id = R.id.view_add_commlog;
      TextView viewAddCommlog = ViewBindings.findChildViewById(rootView, id);
      if (viewAddCommlog == null) {
        break missingId;
      }

      id = R.id.card_first;
      LinearLayout cardFirst = ViewBindings.findChildViewById(rootView, id);
      if (cardFirst == null) {
        break missingId;
      }

      // rv_commlog is the thirty-seventh lookup, so a missing rv_commlog is reported only after
      // the thirty-six earlier ids have all been found.
      id = R.id.rv_commlog;
      RecyclerView rvCommlog = ViewBindings.findChildViewById(rootView, id);
      if (rvCommlog == null) {
        break missingId;
      }

      id = R.id.tv_view_all_commlog;
      TextView tvViewAllCommlog = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllCommlog == null) {
        break missingId;
      }

      // transparent_overlay is the last lookup, so reaching the return below means all thirty-nine
      // ids resolved.
      id = R.id.transparent_overlay;
      ConstraintLayout transparentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (transparentOverlay == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException, even after every
      // child was found.
      return new FragmentPatientDetailBinding((FrameLayout) rootView, rootViews, view, tvHeaderName, ivPatientPic, tvPatientInitials, tvPatientName, tvPracticeName, tvDobValue, hideView, tabLayoutPatient, scrollView, clData, clProfileData, tvDobAge, tvGender, tvPhone, tvEmail, tvAddress, tvSsn, cardProfile, rvUpcomingAppointments, tvViewAll, rvInsurance, pageIndicatorRvInsurance, clBillingData, rvPaymentCards, pageIndicatorPaymentCards, cardThird, rvRecentTransactions, clFormsData, tvViewAllDoc, cardSecond, rvDocuments, clCommlogData, viewAddCommlog, cardFirst, rvCommlog, tvViewAllCommlog, transparentOverlay);
    }
    // id still holds the failed lookup's id, so the message ends with its resource name; for
    // example, it names the tv_ssn entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
