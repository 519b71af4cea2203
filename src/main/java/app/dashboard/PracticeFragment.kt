package app.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FinancialOverviewAdapter
import app.adapters.InsightCardsAdapter
import app.analytics3.AnalyticsFragment
import app.callchat.SnackbarHelper
import app.base.BaseFragment
import app.network.RetrofitClient
import app.ui.clicks.ActionClickListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.meetaxle.R
import com.ralvenia.models.Cards
import com.ralvenia.models.CardsData
import com.ralvenia.models.InsightCardsData
import com.ralvenia.models.PracticeAgingData
import com.ralvenia.models.PracticeDashboardOnLoadDataNew
import com.ralvenia.models.PracticesData
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.PracticeOverviewActivity
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.StatsByFinancialNewActivity

/**
 * Stands in for the practice section of the analytics tab, which the first commit lacks (its
 * callers name it PracticeFragment and NewPracticeFragment): the overview cards and insight cards
 * of the practices and regions chosen in the analytics filter, for the period of its tab; the
 * links open the financial overview, practice overview, stats by financials, stats by practice,
 * production, treatment and aging screens (InsightsCardClickListener, PracticeOverviewClickListener,
 * ActionClickListener 8). DashboardLoadCallback shows the answer.
 */
class PracticeFragment : BaseFragment() {

    companion object {
        const val DEFAULT_TAB = 0

        /** The date code of each period tab: today, this week, last month, this month, this year, last year. */
        private val TAB_DATE_CODES = intArrayOf(2, 3, 5, 4, 6, 7)

        /** Shows a loaded dashboard. */
        @JvmStatic
        fun populateDashboard(fragment: PracticeFragment, data: PracticeDashboardOnLoadDataNew?) {
            val dashboard = data?.data ?: return
            fragment.cards.clear()
            fragment.cards.addAll(dashboard.cardsData)
            fragment.insightCards.clear()
            fragment.insightCards.addAll(dashboard.insightCardsData)
            fragment.practices.clear()
            fragment.practices.addAll(dashboard.practicesData)
            fragment.practiceSummaries.clear()
            fragment.practiceSummaries.addAll(dashboard.practicesData)
            fragment.practiceAging.clear()
            fragment.practiceAging.addAll(dashboard.practiceAgingData)
            fragment.showDashboard()
        }
    }

    @JvmField
    val cards = ArrayList<CardsData>()
    @JvmField
    val insightCards = ArrayList<InsightCardsData>()
    @JvmField
    val practices = ArrayList<PracticesData>()
    @JvmField
    val practiceSummaries = ArrayList<PracticesData>()
    @JvmField
    val practiceAging = ArrayList<PracticeAgingData>()

    private lateinit var mRootView: View
    private var regions = ""
    private var practiceIds = ""
    private var allRegions = true
    private var allPractices = true

    fun getRootView(): View = mRootView

    fun openActivity(intent: Intent) {
        startActivity(intent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mRootView = inflater.inflate(R.layout.fragment_practice_dashboard, container, false)
        val tabs = mRootView.findViewById<TabLayout>(R.id.tab_layout)
        for (title in listOf(R.string.today, R.string.this_week, R.string.last_month, R.string.this_month, R.string.this_year, R.string.last_year)) {
            tabs.addTab(tabs.newTab().setText(getString(title)))
        }
        // Tab 3 is this month, what the first load answers; selected before the listener is added.
        tabs.getTabAt(3)?.select()
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tabs' date codes, as the other sections map them; a tab past the six is the
                // custom range (code 1).
                AnalyticsFragment.dateFilterType = TAB_DATE_CODES.getOrElse(tab.position) { 1 }
                loadDashboard(AnalyticsFragment.selectedRegions, AnalyticsFragment.selectedPractices, AnalyticsFragment.selectedDateRange,
                    AnalyticsFragment.isAllRegions, AnalyticsFragment.isAllPractices)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        mRootView.findViewById<View>(R.id.practiceFinancialOverview).setOnClickListener(InsightsCardClickListener(this, 0))
        mRootView.findViewById<View>(R.id.practiceTreatmentInsights).setOnClickListener(InsightsCardClickListener(this, 1))
        mRootView.findViewById<View>(R.id.practiceStatsByPractice).setOnClickListener(PracticeOverviewClickListener(this, 0))
        mRootView.findViewById<View>(R.id.practiceProductionInsights).setOnClickListener(PracticeOverviewClickListener(this, 1))
        mRootView.findViewById<View>(R.id.practiceAgingInsights).setOnClickListener(ActionClickListener(8, this))
        mRootView.findViewById<View>(R.id.practicePracticeOverview).setOnClickListener {
            // The overview cards in the shape the overview screen reads: value vs the previous period.
            val overview = ArrayList(cards.map { Cards(it.title, it.toolTip, it.value, it.value1, it.value1Percentage) })
            openActivity(Intent(requireActivity(), PracticeOverviewActivity::class.java).putExtra("from", "Practice")
                .putExtra("practiceOverviewList", overview).putExtra("vsText", SnackbarHelper.getVsText(AnalyticsFragment.dateFilterType)))
        }
        mRootView.findViewById<View>(R.id.practiceStatsByFinancials).setOnClickListener {
            openActivity(Intent(requireActivity(), StatsByFinancialNewActivity::class.java))
        }
        mRootView.findViewById<RecyclerView>(R.id.rv_practice_cards).layoutManager = LinearLayoutManager(requireContext())
        mRootView.findViewById<RecyclerView>(R.id.rv_practice_insights).layoutManager = LinearLayoutManager(requireContext())
        showLoading()
        mRootView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_practice_overview).visibility = View.VISIBLE
        RetrofitClient.holder.getInstance().api.getPracticeDashboardOnloadNew().enqueue(DashboardLoadCallback(this))
        return mRootView
    }

    /** Reloads the dashboard for the filter's regions, practices and period. */
    fun loadDashboard(
        regions: String? = this.regions,
        practices: String? = this.practiceIds,
        dateRange: String? = AnalyticsFragment.selectedDateRange,
        isAllRegions: Boolean = this.allRegions,
        isAllPractices: Boolean = this.allPractices
    ) {
        this.regions = regions ?: ""
        this.practiceIds = practices ?: ""
        this.allRegions = isAllRegions
        this.allPractices = isAllPractices
        if (!isAdded) return
        val params = HashMap<String, Any>()
        params["regions"] = this.regions
        params["practices"] = this.practiceIds
        params["isAllRegions"] = isAllRegions
        params["isAllPractices"] = isAllPractices
        params["chartBy"] = AnalyticsFragment.dateFilterType
        // The custom range (code 1) is sent as "start,end".
        val dates = dateRange?.split(",") ?: emptyList()
        if (AnalyticsFragment.dateFilterType == 1 && dates.size > 1) {
            params["startDate"] = dates[0]
            params["endDate"] = dates[1]
        }
        showLoading()
        mRootView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_practice_overview).visibility = View.VISIBLE
        RetrofitClient.holder.getInstance().api.reloadPracticeDashboardNew(params).enqueue(DashboardLoadCallback(this))
    }

    /** Moves to the period tab tabIndex, which reloads the dashboard; 6 is a blank tab for the custom range. */
    fun selectTab(tabIndex: Int) {
        val tabs = mRootView.findViewById<TabLayout>(R.id.tab_layout)
        if (tabIndex >= tabs.tabCount) {
            tabs.addTab(tabs.newTab().setText(""), false)
        }
        tabs.getTabAt(tabIndex)?.select()
    }

    private fun showDashboard() {
        mRootView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_practice_overview).visibility = View.GONE
        val vsText = SnackbarHelper.getVsText(AnalyticsFragment.dateFilterType)
        mRootView.findViewById<RecyclerView>(R.id.rv_practice_cards).adapter = FinancialOverviewAdapter("half", requireActivity(), cards, vsText)
        mRootView.findViewById<RecyclerView>(R.id.rv_practice_insights).adapter = InsightCardsAdapter(vsText, requireContext(), insightCards)
    }
}
