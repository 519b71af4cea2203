/*
 * Holds the views of a scrollable detail sheet: cards, section layouts, a tab bar, two page
 * indicators, six lists and a set of text views, many of them reachable under a second field name
 * as well. inflate expands the patient_detail_sheet layout and calls bind, which finds every view
 * by id and passes it by position to the constructor. The constructor only stores references,
 * assigning each aliased view to both of its fields. getRoot returns the scroll view that bind
 * received as the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.utils.CustomScrollView;
import com.meetaxle.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("ALL")
public final class DashboardBinding3 implements ViewBinding
{
    /**
     * This is the layout's top view. bind casts the root it is given to this type, so bind must
     * receive the scroll view itself.
     */
    @NonNull
    public final CustomScrollView scrollView;

    @NonNull
    public final View divider;
    @NonNull
    public final MaterialCardView firstCard;
    /**
     * Filled from R.id.cv_upcoming_appointments, while firstCard, secondCard and thirdCard take
     * cv_commlog, cv_documents and cv_recent_transactions.
     */
    @NonNull
    public final CardView headerCard;
    @NonNull
    public final CardView thirdCard;
    /**
     * The five section layouts come from cl_data, cl_billing_data, cl_commlog_data, cl_forms_data
     * and cl_profile_data, landing in summary, production, hygiene, documents and profile in that
     * order.
     */
    @NonNull
    public final ConstraintLayout productionLayout;
    @NonNull
    public final ConstraintLayout profileLayout;
    /**
     * Filled from R.id.transparent_overlay and also reachable as transparentOverlay.
     */
    public final ConstraintLayout bannerLayout;

    /**
     * Filled from R.id.cl_forms_data; clFormsData is the same object.
     */
    public final ConstraintLayout documentsLayout;
    @NonNull
    public final CircleImageView avatar;
    /**
     * Filled from R.id.tv_gender_value, the twelfth argument in bind.
     */
    @NonNull
    public final TextView amountText;
    /**
     * dateText holds R.id.tv_patient_name and countText holds R.id.tv_practice_name; these are the
     * same views as tvPatientName and tvPracticeName.
     */
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView countText;
    /**
     * noteText, footerText and extraText take tv_view_all, tv_view_all_doc and
     * tv_view_all_appointment, and are also reachable as tvViewAll, tvViewAllDoc and
     * tvViewAllAppointment.
     */
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView nameText;
    /**
     * labelText comes from R.id.tv_card_value and nameText from R.id.tv_image_ab; neither has a
     * second name.
     */
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView extraText;
    /**
     * statusText, titleText and valueText are filled from tv_phone_value, tv_address_value and
     * tv_email_value in bind.
     */
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    /**
     * Filled from R.id.cl_tabs; it has no second name.
     */
    @NonNull
    public final ConstraintLayout tabContainer;
    @NonNull
    public final TabLayout tabs;
    /**
     * bottomPager is filled from page_indicator_rv_insurance and topPager from
     * page_indicator_payment_cards.
     */
    @NonNull
    public final ScrollingPagerIndicator bottomPager;
    @NonNull
    public final ScrollingPagerIndicator topPager;
    @NonNull
    public final ConstraintLayout hygieneLayout;
    /**
     * bottomList holds rv_insurance, middleList holds rv_documents, topList holds rv_commlog and
     * listSix holds rv_upcoming_appointments.
     */
    @NonNull
    public final RecyclerView bottomList;
    @NonNull
    public final RecyclerView listFive;
    @NonNull
    public final RecyclerView listFour;
    @NonNull
    public final RecyclerView listSix;
    @NonNull
    public final RecyclerView middleList;
    @NonNull
    public final RecyclerView topList;
    /**
     * separator comes from R.id.view_add_commlog and divider from R.id.view; both are plain Views.
     */
    @NonNull
    public final View separator;
    @NonNull
    public final MaterialCardView secondCard;
    @NonNull
    public final ConstraintLayout summaryLayout;

    // The same views under the names PatientDetailSheet reads (the layout's ids), which the first
    // commit's binding lacks; each is set in the constructor from the view named beside it.
    @NonNull
    public final ConstraintLayout clData; // summaryLayout
    @NonNull
    public final ConstraintLayout clBillingData; // productionLayout
    @NonNull
    public final ConstraintLayout clCommlogData; // hygieneLayout
    @NonNull
    public final ConstraintLayout clFormsData; // documentsLayout
    @NonNull
    public final ConstraintLayout clProfileData; // profileLayout
    /**
     * Points at summaryLayout, the same object as clData, and not at the scroll view that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootView; // summaryLayout
    @NonNull
    public final ScrollingPagerIndicator pageIndicatorRvInsurance; // bottomPager
    @NonNull
    public final ScrollingPagerIndicator pageIndicatorPaymentCards; // topPager
    @NonNull
    public final ConstraintLayout transparentOverlay; // bannerLayout
    @NonNull
    public final RecyclerView rvInsurance; // bottomList
    /**
     * listFour holds R.id.rv_payment_cards while listFive holds R.id.rv_recent_transactions, so
     * the numbers in the list names do not follow the constructor order, where listFive comes
     * first.
     */
    @NonNull
    public final RecyclerView rvPaymentCards; // listFour
    @NonNull
    public final RecyclerView rvUpcomingAppointments; // listSix
    @NonNull
    public final RecyclerView rvCommlog; // topList
    @NonNull
    public final RecyclerView rvDocuments; // middleList
    @NonNull
    public final RecyclerView rvRecentTransactions; // listFive
    @NonNull
    public final TabLayout tabLayoutPatient; // tabs
    @NonNull
    public final TextView tvViewAll; // noteText
    @NonNull
    public final TextView tvViewAllDoc; // footerText
    @NonNull
    public final TextView tvViewAllAppointment; // extraText
    @NonNull
    public final TextView tvPatientName; // dateText
    @NonNull
    public final TextView tvPracticeName; // countText
    @NonNull
    public final TextView tvDobValue; // subtitleText
    @NonNull
    public final View view; // divider
    @NonNull
    public final View viewAddCommlog; // separator

    /**
     * Parameters must arrive in exactly this order, and bind's argument list mirrors it. Many
     * neighbours share a type: twelve TextViews, six RecyclerViews, and five ConstraintLayouts in
     * a row. A swapped pair therefore still compiles and puts views under the wrong names.
     */
    public DashboardBinding3(@NonNull final CustomScrollView scrollView, @NonNull final CardView headerCard,
                              @NonNull final ConstraintLayout summaryLayout, @NonNull final ConstraintLayout productionLayout,
                              @NonNull final ConstraintLayout hygieneLayout,
                              @NonNull final ConstraintLayout documentsLayout, @NonNull final ConstraintLayout profileLayout,
                              @NonNull final MaterialCardView firstCard, @NonNull final MaterialCardView secondCard, @NonNull final CardView thirdCard,
                              @NonNull final CircleImageView avatar, @NonNull final TextView amountText,
                              @NonNull final ScrollingPagerIndicator bottomPager, @NonNull final ScrollingPagerIndicator topPager,
                              @NonNull final ConstraintLayout bannerLayout, @NonNull final RecyclerView bottomList,
                              @NonNull final RecyclerView listFive, @NonNull final RecyclerView listFour, @NonNull final RecyclerView listSix,
                              @NonNull final RecyclerView middleList, @NonNull final RecyclerView topList,
                              @NonNull final TabLayout tabs, @NonNull final ConstraintLayout tabContainer,
                              @NonNull final TextView dateText, @NonNull final TextView countText,
                              @NonNull final TextView noteText, @NonNull final TextView footerText, @NonNull final TextView nameText, @NonNull final TextView labelText, @NonNull final TextView extraText,
                              @NonNull final TextView statusText, @NonNull final TextView subtitleText, @NonNull final TextView titleText, @NonNull final TextView valueText,
        @NonNull final View divider, @NonNull final View separator) {
        this.scrollView = scrollView;
        this.headerCard = headerCard;
        this.summaryLayout = summaryLayout;
        this.productionLayout = productionLayout;
        this.hygieneLayout = hygieneLayout;
        this.documentsLayout = documentsLayout;
        this.profileLayout = profileLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.avatar = avatar;
        this.amountText = amountText;
        this.bottomPager = bottomPager;
        this.topPager = topPager;
        this.bannerLayout = bannerLayout;
        this.bottomList = bottomList;
        this.listFive = listFive;
        this.listFour = listFour;
        this.listSix = listSix;
        this.middleList = middleList;
        this.topList = topList;
        this.tabs = tabs;
        this.tabContainer = tabContainer;
        this.dateText = dateText;
        this.countText = countText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.nameText = nameText;
        this.labelText = labelText;
        this.extraText = extraText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.divider = divider;
        this.separator = separator;
        // The second names are assigned from the same parameters as the primary fields, so each
        // pair refers to one view object.
        this.clData = summaryLayout;
        this.clBillingData = productionLayout;
        this.clCommlogData = hygieneLayout;
        this.clFormsData = documentsLayout;
        this.clProfileData = profileLayout;
        this.rootView = summaryLayout;
        this.pageIndicatorRvInsurance = bottomPager;
        this.pageIndicatorPaymentCards = topPager;
        this.transparentOverlay = bannerLayout;
        this.rvInsurance = bottomList;
        this.rvPaymentCards = listFour;
        this.rvUpcomingAppointments = listSix;
        this.rvCommlog = topList;
        this.rvDocuments = middleList;
        this.rvRecentTransactions = listFive;
        this.tabLayoutPatient = tabs;
        this.tvViewAll = noteText;
        this.tvViewAllDoc = footerText;
        this.tvViewAllAppointment = extraText;
        this.tvPatientName = dateText;
        this.tvPracticeName = countText;
        this.tvDobValue = subtitleText;
        this.view = divider;
        this.viewAddCommlog = separator;
    }

    // inflate and bind stand in for the generated members that PatientDetailSheet calls (the first
    // commit lacks them and the layout): they bind patient_detail_sheet's views in the
    // constructor's order.
    @NonNull
    public static DashboardBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false so that parent only supplies layout
        // parameters. The view is then added by hand when attachToParent is true, which needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.patient_detail_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both entry points end here, so inflate and a direct bind perform the same id lookups.
        return bind(root);
    }

    @NonNull
    public static DashboardBinding3 bind(@NonNull View root) {
        // findViewById searches root and its descendants and returns null for an absent id, and
        // that null goes straight into the field. Each result is cast to its parameter's type at
        // this call, so a view of the wrong class throws ClassCastException. For example, the
        // eleventh and twelfth arguments, iv_profile_pic and tv_gender_value, become avatar and
        // amountText.
        return new DashboardBinding3((CustomScrollView) root, root.findViewById(R.id.cv_upcoming_appointments),
                root.findViewById(R.id.cl_data), root.findViewById(R.id.cl_billing_data),
                root.findViewById(R.id.cl_commlog_data),
                root.findViewById(R.id.cl_forms_data), root.findViewById(R.id.cl_profile_data),
                root.findViewById(R.id.cv_commlog), root.findViewById(R.id.cv_documents), root.findViewById(R.id.cv_recent_transactions),
                root.findViewById(R.id.iv_profile_pic), root.findViewById(R.id.tv_gender_value),
                root.findViewById(R.id.page_indicator_rv_insurance), root.findViewById(R.id.page_indicator_payment_cards),
                root.findViewById(R.id.transparent_overlay), root.findViewById(R.id.rv_insurance),
                root.findViewById(R.id.rv_recent_transactions), root.findViewById(R.id.rv_payment_cards), root.findViewById(R.id.rv_upcoming_appointments),
                root.findViewById(R.id.rv_documents), root.findViewById(R.id.rv_commlog),
                root.findViewById(R.id.tab_layout_patient), root.findViewById(R.id.cl_tabs),
                root.findViewById(R.id.tv_patient_name), root.findViewById(R.id.tv_practice_name),
                root.findViewById(R.id.tv_view_all), root.findViewById(R.id.tv_view_all_doc), root.findViewById(R.id.tv_image_ab), root.findViewById(R.id.tv_card_value), root.findViewById(R.id.tv_view_all_appointment),
                root.findViewById(R.id.tv_phone_value), root.findViewById(R.id.tv_dob_value), root.findViewById(R.id.tv_address_value), root.findViewById(R.id.tv_email_value),
                root.findViewById(R.id.view), root.findViewById(R.id.view_add_commlog));
    }

    @NonNull
    @Override
    public View getRoot() {
        // The cast is to View only. The returned object is the CustomScrollView bind received as
        // root, not rootView.
        return (View)this.scrollView;
    }
}
