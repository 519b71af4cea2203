/*
 * Shows treatment insights as a snapping row of insight cards above a practices list, with both
 * lists taken from serializable intent extras. The header's "As of" line comes from splitting the
 * date range for the filter type held statically on AnalyticsFragment, and that filter's name is
 * passed to the cards adapter. The practices adapter receives accepted, presented and treatment
 * acceptance labels. No period label is computed here.
 */
package com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.PagerSnapHelper
import app.adapters.InsightCardsAdapter
import app.adapters.PracticesAdapter
import app.analytics3.AnalyticsFragment
import app.base.BaseActivity
import app.ui.clicks.ViewClickDispatcher
import com.ralvenia.models.InsightCardsData
import com.ralvenia.models.PracticesData
import com.meetaxle.R
import app.databinding.AgingInsightsBinding
import app.log.hide
import app.log.logDebug
import app.log.show
import app.recyclerview.RecyclerSetup
import app.callchat.AppUtils

class TreatmentInsightsActivity : BaseActivity<AgingInsightsBinding>() {
    /**
     * The top cards list and the page indicator below both receive this single instance.
     */
    val snapHelper = PagerSnapHelper()
    var insightCards: ArrayList<InsightCardsData> = ArrayList()
    var practices: ArrayList<PracticesData> = ArrayList()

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
        intent?.let { intent ->
            insightCards = intent.getSerializableExtra("cardsData") as ArrayList<InsightCardsData>
            practices = intent.getSerializableExtra("practiceData") as ArrayList<PracticesData>
        }

        binding?.header?.subtitleText?.text = resources.getString(R.string.str_treatment_insights)
        binding?.header?.titleText?.hide()
        binding?.header?.tertiaryLayout?.show()

        val dateRange = AppUtils.getDateRange(AnalyticsFragment.dateFilterType)
        logDebug("SPLIT_DATE_TREATMENT", dateRange)

        // The range holds the start and end dates separated by a comma
        val da = dateRange.split(",")
        val dFirst = AppUtils.formatDate("yyyy-MM-dd", "MMM d, yyyy", da[DEFAULT_INDEX])
        // Needs at least one comma in the range, or index 1 is out of bounds. Both ends are
        // reformatted from year-month-day into a month abbreviation, day and year.
        val dLast = AppUtils.formatDate("yyyy-MM-dd", "MMM d, yyyy", da[1])

        (binding?.header?.actionText as android.widget.TextView?)?.text = "As of $dFirst - $dLast"

        binding?.topCardsList?.let { RecyclerSetup.applyLayoutManager(0, it) }
        val insightCardsAdapter =
            InsightCardsAdapter(
                AppUtils.getFilterName(AnalyticsFragment.dateFilterType),
                this, insightCards
            )
        binding?.topCardsList?.adapter = insightCardsAdapter
        // The helper is attached before the page indicator is bound, and the indicator is handed
        // this same helper.
        snapHelper.attachToRecyclerView(binding?.topCardsList)
        binding?.let { currentBinding ->
            currentBinding.topCardsList?.let { cardsList ->
                currentBinding.pageIndicatorTopCards?.attachToRecyclerView(cardsList, snapHelper)
            }
        }

        binding?.agingList?.let { RecyclerSetup.applyLayoutManager(1, it) }
        val practicesAdapter = PracticesAdapter(
            this, practices,
            resources.getString(R.string.acceptedC),
            resources.getString(R.string.presentedC),
            resources.getString(R.string.treatment_acceptance)
        )
        binding?.agingList?.adapter = practicesAdapter
        binding?.header?.secondaryView?.setOnClickListener(ViewClickDispatcher(13,this))


    }

}
