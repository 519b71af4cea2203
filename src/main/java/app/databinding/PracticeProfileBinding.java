/*
 * Holds one reference to each view of the practice profile screen, so callers reach the views as
 * fields instead of looking them up. The constructor takes views that are already found and stores
 * each one under its layout-derived name. It then stores the same view under a second, role-based
 * name, so each pair of names points at one object, and text set through one name shows through
 * the other. Nothing is looked up or checked here: the caller decides which view fills each slot,
 * and getRoot hands back the top ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

// Stands in for the view binding that the build generates for activity_practice_profile.xml; PracticeProfileActivity builds it from the views it finds.
public final class PracticeProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPaymentData;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ConstraintLayout cvRecentTransaction;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a TextView, so text setters apply to it; it is aliased as logoText below.
   */
  @NonNull
  public final TextView ivImageAb;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ScrollingPagerIndicator pageIndicatorPaymentCards;

  @NonNull
  public final RecyclerView rvPaymentCards;

  @NonNull
  public final RecyclerView rvRecentTransactions;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAccountIdValue;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrandColorValue;

  @NonNull
  public final TextView tvEinValue;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLegalNameValue;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentsValue;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvPracticeName;

  @NonNull
  public final TextView tvSmallLabel;

  @NonNull
  public final View lineView;

  // The names the practice profile's parts (app.profile) read the views under.
  public final CircleImageView logoImage;
  public final TextView logoText;
  public final TextView headerName;
  public final TextView headerSubtitle;
  public final TextView address;
  public final TextView accountId;
  public final TextView email;
  public final TextView phone;
  public final TextView colorCode;
  public final TextView fullName;
  public final TextView einCode;
  public final TextView statusText;
  public final ImageView statusIcon;
  public final TextView paymentHeader;
  public final RecyclerView paymentRecycler;
  public final ScrollingPagerIndicator pagerIndicator;
  public final RecyclerView transactionRecycler;
  public final ConstraintLayout emptyState;
  public final ConstraintLayout contentOne;
  public final ConstraintLayout contentTwo;
  /**
   * Points at the same object as headerSubtitle, because both are set from tvHeading. A change
   * made through either name is seen through the other.
   */
  public final TextView titleView;
  /**
   * Typed as a plain View because its source, lineView, is one.
   */
  public final View headerOne;
  public final TextView headerTwo;

  /**
   * The arguments are positional and many share a type. Swapping two TextViews still compiles but
   * wires the wrong view to both of its names, so keep the call order in step with this parameter
   * list.
   */
  public PracticeProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPaymentData, @NonNull ConstraintLayout clProfile, @NonNull ConstraintLayout cvRecentTransaction, @NonNull ImageView ivBack, @NonNull TextView ivImageAb, @NonNull CircleImageView ivProfilePic, @NonNull ImageView ivStatus, @NonNull ScrollingPagerIndicator pageIndicatorPaymentCards, @NonNull RecyclerView rvPaymentCards, @NonNull RecyclerView rvRecentTransactions, @NonNull ScrollView scrollView, @NonNull TabLayout tabLayout, @NonNull TextView tvAccountIdValue, @NonNull TextView tvAddress, @NonNull TextView tvBrandColorValue, @NonNull TextView tvEinValue, @NonNull TextView tvEmailValue, @NonNull TextView tvHeading, @NonNull TextView tvLegalNameValue, @NonNull TextView tvPaymentMethod, @NonNull TextView tvPaymentsValue, @NonNull TextView tvPhoneValue, @NonNull TextView tvPracticeName, @NonNull TextView tvSmallLabel, @NonNull View lineView) {
    this.rootView = rootView;
    this.clPaymentData = clPaymentData;
    this.clProfile = clProfile;
    this.cvRecentTransaction = cvRecentTransaction;
    this.ivBack = ivBack;
    this.ivImageAb = ivImageAb;
    this.ivProfilePic = ivProfilePic;
    this.ivStatus = ivStatus;
    this.pageIndicatorPaymentCards = pageIndicatorPaymentCards;
    this.rvPaymentCards = rvPaymentCards;
    this.rvRecentTransactions = rvRecentTransactions;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tvAccountIdValue = tvAccountIdValue;
    this.tvAddress = tvAddress;
    this.tvBrandColorValue = tvBrandColorValue;
    this.tvEinValue = tvEinValue;
    this.tvEmailValue = tvEmailValue;
    this.tvHeading = tvHeading;
    this.tvLegalNameValue = tvLegalNameValue;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentsValue = tvPaymentsValue;
    this.tvPhoneValue = tvPhoneValue;
    this.tvPracticeName = tvPracticeName;
    this.tvSmallLabel = tvSmallLabel;
    this.lineView = lineView;
    // The same views under the names that PracticeProfileObserver, TabChangeListener and
    // ScrollShadowListener read.
    this.logoImage = ivProfilePic;
    this.logoText = ivImageAb;
    this.headerName = tvPracticeName;
    this.headerSubtitle = tvHeading;
    this.address = tvAddress;
    this.accountId = tvAccountIdValue;
    this.email = tvEmailValue;
    this.phone = tvPhoneValue;
    this.colorCode = tvBrandColorValue;
    this.fullName = tvLegalNameValue;
    this.einCode = tvEinValue;
    // The status text alias comes from the payments value text, and the status icon alias from
    // ivStatus.
    this.statusText = tvPaymentsValue;
    this.statusIcon = ivStatus;
    this.paymentHeader = tvPaymentMethod;
    this.paymentRecycler = rvPaymentCards;
    this.pagerIndicator = pageIndicatorPaymentCards;
    this.transactionRecycler = rvRecentTransactions;
    // emptyState is the recent-transaction container, typed ConstraintLayout like its source.
    this.emptyState = cvRecentTransaction;
    this.contentOne = clPaymentData;
    this.contentTwo = clProfile;
    // This is the second alias of tvHeading after headerSubtitle.
    this.titleView = tvHeading;
    this.headerOne = lineView;
    this.headerTwo = tvSmallLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call; it is set once in the constructor and is
    // final.
    return rootView;
  }

}
