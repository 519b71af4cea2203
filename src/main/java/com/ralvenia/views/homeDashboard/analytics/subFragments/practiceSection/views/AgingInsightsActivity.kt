/*
 * Shows aging insights for the date range chosen in the analytics filter. At the top is a
 * horizontal, page-snapping row of insight cards with a page indicator, and below it is a vertical
 * list of practice-wise aging rows. onCreate pulls both lists from the intent, reads the stored
 * date range, saves it again under SPLIT_DATE_AGING, and prints the range in the header as an "as
 * of" text. Each adapter receives its list once, at creation. The header's secondary view finishes
 * the screen with a slide animation.
 */
package com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewbinding.ViewBinding
import com.ralvenia.models.InsightCardsData
import com.ralvenia.models.PracticeAgingData
import com.meetaxle.R
import app.recyclerview.RecyclerSetup
import app.base.BaseActivity
import app.adapters.AgingInsightAdapter
import app.adapters.InsightCardsAdapter
import app.databinding.AgingInsightsBinding
import app.analytics3.AnalyticsFragment
import app.log.ViewUtils
import app.log.hide
import app.log.show
import app.callchat.AppUtils

/**
 * This screen displays the practice wise aging insights and the insight cards
 * for the selected date filter in practice section
 *
 */
class AgingInsightsActivity : BaseActivity<AgingInsightsBinding>() {
    // Read by ViewClickDispatcher (a constant the first commit lacks).
    companion object {
        const val DEFAULT_INDEX = 0
    }


    /**
     * Kept as a field because the same helper is attached to the card list and then passed to the
     * page indicator, so both work from one snapping instance.
     */
    private val snapHelper = PagerSnapHelper()

    private var practiceAgingList: ArrayList<PracticeAgingData> = ArrayList()

    private var insightCardsList: ArrayList<InsightCardsData> = ArrayList()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.initialize(this, "a")

        if (intent != null) {
            practiceAgingList = intent.getSerializableExtra("agingInsightPracticeWiseList")
                    as ArrayList<PracticeAgingData>
            insightCardsList = intent.getSerializableExtra("cardsData")
                    as ArrayList<InsightCardsData>
        }

        // Read from preferences under the key held in AnalyticsFragment.dateFilterType. It must
        // hold two yyyy-MM-dd dates joined by a comma.
        val dateRange: String = AppUtils.readPref(AnalyticsFragment.dateFilterType)
       ViewUtils.saveString("SPLIT_DATE_AGING",dateRange)

        // A value without a comma yields a one-element list, and date[1] below then throws
        // IndexOutOfBoundsException.
        val date: List<String> = dateRange.split(",")
        val dateStart: String = AppUtils.formatDate(
            "yyyy-MM-dd",
            "MMM d, yyyy", date[0]
        )
        val dateEnd: String = AppUtils.formatDate(
            "yyyy-MM-dd",
            "MMM d, yyyy", date[1]
        )

        (binding?.header?.actionText as android.widget.TextView?)?.text = resources.getString(R.string.str_As_of, dateStart,
            dateEnd)

        binding?.header?.subtitleText?.text = resources.getString(R.string.aging_ar_insights)

        binding?.header?.titleText?.hide()

        binding?.header?.tertiaryLayout?.show()

        binding?.topCardsList?.let { RecyclerSetup.setup(RecyclerView.HORIZONTAL, it) }
        val infoAdapter = InsightCardsAdapter(
            AppUtils.periodLabel(AnalyticsFragment.dateFilterType), this, insightCardsList
        )
        binding?.topCardsList?.adapter = infoAdapter
        // The helper is attached to the card list before being handed to the indicator on the next
        // line, so the list already snaps one card at a time when the indicator receives it.
        snapHelper.attachToRecyclerView(binding?.topCardsList)
        binding?.topCardsList?.let { binding?.pageIndicatorTopCards?.attachToRecyclerView(it, snapHelper) }

        // This method is used to setup the adapter for displaying
        // the practice wise aging insights
        binding?.agingList?.let { RecyclerSetup.setup(RecyclerView.VERTICAL, it) }
        val agingInsightAdapter = AgingInsightAdapter(this, practiceAgingList)
        binding?.agingList?.adapter = agingInsightAdapter

        binding?.header?.secondaryView?.setOnClickListener {
            finishWithTransition()
        }
    }

    override fun finishWithTransition() {
        finish()
        this.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }

    override fun inflateBinding(inflater: LayoutInflater): AgingInsightsBinding {
        return AgingInsightsBinding.inflate(layoutInflater)
    }
}
