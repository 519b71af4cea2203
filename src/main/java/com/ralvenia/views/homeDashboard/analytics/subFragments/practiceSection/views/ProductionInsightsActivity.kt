/*
 * Shows production insights as a snapping row of insight cards above a list of practices, with
 * both lists passed in through serializable intent extras. onCreate reads those extras first. It
 * then builds the header from the date filter type held statically on AnalyticsFragment, turning
 * that filter's comma-separated date range into an "As of start - end" line. The top list and its
 * page indicator are given one shared PagerSnapHelper. The practices adapter gets forecasting
 * labels and the period label for the current filter.
 */
package com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.PagerSnapHelper
import app.adapters.InsightCardsAdapter
import app.adapters.PracticesAdapter
import app.analytics3.AnalyticsFragment
import app.base.BaseActivity
import app.ui.clicks.ClickDispatcher
import com.ralvenia.models.InsightCardsData
import com.ralvenia.models.PracticesData
import com.meetaxle.R
import app.databinding.AgingInsightsBinding
import app.log.hide
import app.log.logDebug
import app.log.show
import app.recyclerview.RecyclerSetup
import app.callchat.AppUtils

class ProductionInsightsActivity : BaseActivity<AgingInsightsBinding>() {
    /**
     * The top cards list and the page indicator both receive this single instance, so they share
     * one snap helper.
     */
    val snapHelper = PagerSnapHelper()
    var insightCards: ArrayList<InsightCardsData> = ArrayList()
    var practices: ArrayList<PracticesData> = ArrayList()
    var periodLabel: String = ""

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun navigateBack() {
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun inflateBinding(inflater: LayoutInflater): AgingInsightsBinding =
        AgingInsightsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setupActivity(this, "a")
        intent?.let {
            // Both extras are required, because getSerializableExtra returns null for an absent
            // key and the cast to a non-null list then throws.
            insightCards = it.getSerializableExtra("cardsData") as ArrayList<InsightCardsData>
            practices = it.getSerializableExtra("practiceData") as ArrayList<PracticesData>
        }

        // The label comes from the shared static filter type, not from an extra, so it reflects
        // whatever filter AnalyticsFragment holds when this screen is created.
        periodLabel = AppUtils.getPeriodLabel(AnalyticsFragment.dateFilterType, this)
        binding?.header?.subtitleText?.text = resources.getString(R.string.str_production_insights)
        binding?.header?.titleText?.hide()
        binding?.header?.tertiaryLayout?.show()
        
        val dateRange = AppUtils.getDateRange(AnalyticsFragment.dateFilterType)
        logDebug("SPLIT_DATE_PRODUCTION", dateRange)
        
        // The range holds the start and end dates separated by a comma
        val da = dateRange.split(",")
        val dFirst = AppUtils.formatDate("yyyy-MM-dd", "MMM d, yyyy", da[DEFAULT_INDEX])
        // Index 1 needs at least one comma in the range, or the lookup is out of bounds. Each part
        // is converted from year-month-day form into a month abbreviation, day and year.
        val dLast = AppUtils.formatDate("yyyy-MM-dd", "MMM d, yyyy", da[1])
        
        (binding?.header?.actionText as android.widget.TextView?)?.text = "As of $dFirst - $dLast"

        binding?.topCardsList?.let { RecyclerSetup.applyLayoutManager(0, it) }
        val insightCardsAdapter =
            InsightCardsAdapter(
                AppUtils.getFilterName(AnalyticsFragment.dateFilterType),
                this, insightCards
            )
        binding?.topCardsList?.adapter = insightCardsAdapter
        // The helper is attached to the list before the page indicator is bound, and the indicator
        // is handed this same helper.
        snapHelper.attachToRecyclerView(binding?.topCardsList)
        binding?.let { currentBinding ->
            currentBinding.topCardsList?.let { cardsList ->
                currentBinding.pageIndicatorTopCards?.attachToRecyclerView(cardsList, snapHelper)
            }
        }
        binding?.agingList?.let { RecyclerSetup.applyLayoutManager(1, it) }
        val practicesAdapter = PracticesAdapter(
            this, practices,
            resources.getString(R.string.forecasting),
            periodLabel,
            resources.getString(R.string.adj_production) +
                    " + " + resources.getString(R.string.scheduled_production)
        )
        binding?.agingList?.adapter = practicesAdapter
        binding?.header?.secondaryView?.setOnClickListener(ClickDispatcher(4,this))

    }
}
