/*
 * Shows one practice's profile and billing details on two tabs. onCreate reads the practice from
 * the launching intent, adds the Profile and Billing tabs and shows the profile section first. It
 * then wires a paged payment-card list and a recent-transaction list, each over a list this
 * activity owns, and finally starts loading details for that practice's id in the view model's
 * scope. inflateBinding builds the view binding by hand, and it fails at once if any expected
 * child view is missing from the layout.
 */
package com.ralvenia.views.homeDashboard.profile.views.practicesprofile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewbinding.ViewBindings
import app.callchat.SnackbarHelper
import app.databinding.PracticeProfileBinding
import app.log.ViewUtils
import app.profile.InjectableActivity
import app.profile.PracticeProfileObserver
import app.profile.ScrollShadowListener
import app.profile.TabChangeListener
import app.profile.coroutines.PracticeDetailsCoroutine
import app.recyclerview.RecyclerSetup
import app.settings.filter.PaymentCardAdapter
import app.settings.filter.TransactionAdapter
import app.chat.popup.ClickHandler
import com.ralvenia.models.PracticeBillingData
import com.ralvenia.models.PracticeBillingPaymentData
import com.ralvenia.models.Practices
import com.ralvenia.views.homeDashboard.profile.views.practicesprofile.viewmodel.PracticesProfileViewModel
import com.google.android.material.tabs.TabLayout
import com.meetaxle.R
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.launch
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * The two ArrayLists are the data behind the card and transaction adapters, and other
 * collaborators receive this activity itself.
 */
class PracticeProfileActivity : InjectableActivity<PracticeProfileBinding>() {
    val viewModel: PracticesProfileViewModel by viewModels()
    private lateinit var practiceData: Practices
    private val paymentCards = ArrayList<PracticeBillingPaymentData>()
    val recentTransactions = ArrayList<PracticeBillingData>()
    // PracticeProfileObserver refills the payment cards under this name.
    val billingPayments: ArrayList<PracticeBillingPaymentData> get() = paymentCards
    private val snapHelper = PagerSnapHelper()

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SnackbarHelper.show(this,"appo")
        // The scroll view starts hidden, so only the tabs and header are visible when the screen
        // first appears.
        binding?.scrollView?.let { ViewUtils.hide(it) }
        // The intent must carry a Practices under "practiceData". A missing extra fails the cast
        // here, and a null intent leaves practiceData unset, so reading practiceId near the end of
        // onCreate would throw.
        intent?.let {
            practiceData = it.getSerializableExtra("practiceData") as Practices
        }
        // The observer is given the activity itself and runs in the lifecycle scope, so it is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch(block = PracticeProfileObserver(this@PracticeProfileActivity))
        // Tabs get indexes in the order they are added: Profile is 0 and Billing is 1.
        binding?.tabLayout?.let {
            val tab = it.newTab()
            tab.setText(resources.getString(R.string.profile))
            binding?.tabLayout?.addTab(tab)
        }
        binding?.tabLayout?.let {
            val tab = it.newTab()
            tab.setText(resources.getString(R.string.billing))
            binding?.tabLayout?.addTab(tab)
        }

        // TabLayout selects the first added tab before any listener is registered here, so the
        // starting visibility for the Profile tab is set by hand.
        binding?.clProfile?.let { ViewUtils.show(it) }
        binding?.clPaymentData?.let { ViewUtils.hide(it) }

        // The listener is added only after both tabs exist, so the automatic first selection never
        // reaches it.
        binding?.tabLayout?.addOnTabSelectedListener(TabChangeListener(this))

        binding?.scrollView?.let { scrollView ->
           scrollView.viewTreeObserver?.addOnScrollChangedListener(ScrollShadowListener(this))
        }
        binding?.rvPaymentCards?.let {
            // The payment-card list is set up with 0 here, and the transaction list below is set
            // up with 0 + 1 = 1.
            RecyclerSetup.setup(DEFAULT_POSITION,it)
        }
        binding?.rvPaymentCards?.let {
            it.adapter = PaymentCardAdapter(this, paymentCards)
        }
        // The snap helper stops each fling on a single card, and the indicator attached below
        // follows the same RecyclerView.
        snapHelper.attachToRecyclerView(binding?.rvPaymentCards)
        binding?.run {
            rvPaymentCards?.let {
                pageIndicatorPaymentCards?.attachToRecyclerView(it)
            }
        }

        binding?.rvRecentTransactions?.let {
            RecyclerSetup.setup(DEFAULT_POSITION + 1,it)
        }
        binding?.rvRecentTransactions?.let {
            it.adapter = TransactionAdapter(this, recentTransactions)
        }
        binding?.ivBack?.setOnClickListener(ClickHandler(22,this))
        viewModel.run {
                // practiceData must already be set from the intent when this line runs.
                viewModelScope.launch(block = PracticeDetailsCoroutine(this@run,practiceData.practiceId))
        }
    }

    /**
     * overridePendingTransition is called right after finish so that these two animations replace
     * the default exit transition.
     */
    override fun closeScreen() {
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun inflateBinding(inflater: LayoutInflater): PracticeProfileBinding {
        // The view is inflated with no parent and is not attached, so it becomes the root of its
        // own tree.
        val view = layoutInflater.inflate(R.layout.activity_practice_profile, null, false)

        // Every listed child must exist; the first one missing fails with its resource name
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Lookups whose results are thrown away only check that the view exists. They are not part
        // of the binding.
        findRequiredView<ConstraintLayout>(R.id.cl_feature_settings)
        findRequiredView<ConstraintLayout>(R.id.cl_general_information)
        findRequiredView<ConstraintLayout>(R.id.cl_legal_information)
        val clPaymentData = findRequiredView<ConstraintLayout>(R.id.cl_payment_data)
        val clProfile = findRequiredView<ConstraintLayout>(R.id.cl_profile)
        val cvRecentTransaction = findRequiredView<ConstraintLayout>(R.id.cv_recent_transaction)
        findRequiredView<View>(R.id.divider_account_id)
        findRequiredView<View>(R.id.divider_eligibility)
        findRequiredView<View>(R.id.divider_email)
        findRequiredView<View>(R.id.divider_legal_name)
        findRequiredView<View>(R.id.divider_phone)
        findRequiredView<HorizontalScrollView>(R.id.hv_providers)
        val ivBack = findRequiredView<ImageView>(R.id.iv_back)
        val ivImageAb = findRequiredView<TextView>(R.id.iv_image_ab)
        val ivProfilePic = findRequiredView<CircleImageView>(R.id.iv_profile_pic)
        val ivStatus = findRequiredView<ImageView>(R.id.iv_status)
        val pageIndicatorPaymentCards = findRequiredView<ScrollingPagerIndicator>(R.id.pageIndicator_payment_cards)
        val rvPaymentCards = findRequiredView<RecyclerView>(R.id.rv_payment_cards)
        val rvRecentTransactions = findRequiredView<RecyclerView>(R.id.rv_recent_transactions)
        val scrollView = findRequiredView<ScrollView>(R.id.scrollView)
        val tabLayout = findRequiredView<TabLayout>(R.id.tab_layout_patient)
        findRequiredView<TextView>(R.id.tv_account_id)
        val tvAccountIdValue = findRequiredView<TextView>(R.id.tv_account_id_value)
        val tvAddress = findRequiredView<TextView>(R.id.tv_address)
        findRequiredView<TextView>(R.id.tv_brand_color)
        val tvBrandColorValue = findRequiredView<TextView>(R.id.tv_brand_color_value)
        findRequiredView<TextView>(R.id.tv_ein)
        val tvEinValue = findRequiredView<TextView>(R.id.tv_ein_value)
        findRequiredView<TextView>(R.id.tv_eligibility)
        findRequiredView<TextView>(R.id.tv_eligibility_value)
        findRequiredView<TextView>(R.id.tv_email)
        val tvEmailValue = findRequiredView<TextView>(R.id.tv_email_value)
        findRequiredView<TextView>(R.id.tv_feature_settings)
        findRequiredView<TextView>(R.id.tv_general_information)
        val tvHeading = findRequiredView<TextView>(R.id.tv_heading)
        findRequiredView<TextView>(R.id.tv_legal_information)
        findRequiredView<TextView>(R.id.tv_legal_name)
        val tvLegalNameValue = findRequiredView<TextView>(R.id.tv_legal_name_value)
        val tvPaymentMethod = findRequiredView<TextView>(R.id.tv_payment_method)
        findRequiredView<TextView>(R.id.tv_payments)
        val tvPaymentsValue = findRequiredView<TextView>(R.id.tv_payments_value)
        findRequiredView<TextView>(R.id.tv_phone)
        val tvPhoneValue = findRequiredView<TextView>(R.id.tv_phone_value)
        val tvPracticeName = findRequiredView<TextView>(R.id.tv_practice_name)
        findRequiredView<TextView>(R.id.tv_recent_transactions)
        val tvSmallLabel = findRequiredView<TextView>(R.id.tv_small_label)
        val lineView = findRequiredView<View>(R.id.view)
        findRequiredView<View>(R.id.view_divider)
        findRequiredView<View>(R.id.views)

        // The arguments are positional and must keep the binding constructor's order. The root is
        // cast to ConstraintLayout, so a layout with a different root type fails here.
        return PracticeProfileBinding(
            view as ConstraintLayout, clPaymentData, clProfile, cvRecentTransaction, ivBack, ivImageAb,
            ivProfilePic, ivStatus, pageIndicatorPaymentCards, rvPaymentCards, rvRecentTransactions,
            scrollView, tabLayout, tvAccountIdValue, tvAddress, tvBrandColorValue, tvEinValue,
            tvEmailValue, tvHeading, tvLegalNameValue, tvPaymentMethod, tvPaymentsValue,
            tvPhoneValue, tvPracticeName, tvSmallLabel, lineView
        )
    }
}
