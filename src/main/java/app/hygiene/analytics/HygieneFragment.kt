/*
 * Shows hygiene analytics in a fragment. It draws a bar chart of each datum's hygVacancy, puts the
 * overall value in a percentage heading, pages overview cards across two rows and offers a row of
 * date filter tabs. onCreateView builds the views, shows the loading placeholders, starts two
 * state observers in lifecycleScope and asks the view model for the first load; loadData repeats
 * the load with the filters packed into a map. The companion exposes bindChart and showContent,
 * which draw the results and swap the shimmer placeholders for real content. The last bound data
 * is kept so that openStatsScreen can pass it to StatsByHygieneActivity.
 */
package app.hygiene.analytics

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.analytics3.AnalyticsFragment
import app.callchat.SnackbarHelper
import app.chat.gallery.CustomBarChartRenderer
import app.chat.gallery.LeftAxisValueFormatter as YAxisLabelFormatter
import app.clicks.HygieneOverviewAdapter
import app.hygiene.loadFilteredHygieneAnalyticsData
import app.hygiene.loadHygieneAnalyticsData
import app.log.ViewUtils
import app.log.gone
import app.log.invisible
import app.log.show
import app.ui.clicks.ClickDispatcher2
import app.ui.clicks.ViewClickDispatcher
import com.airbnb.lottie.LottieAnimationView
import com.ralvenia.models.ChartValues
import com.ralvenia.models.FinancialHygieneChartDatum
import com.ralvenia.models.HygieneCards
import com.ralvenia.utils.CustomScrollView
import com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.viewmodel.HygieneViewModel
import com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.views.StatsByHygieneActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.tabs.TabLayout
import com.meetaxle.R
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Implements OnChartValueSelectedListener so that tapping any bar in the hygiene chart opens the
 * stats screen.
 */
class HygieneFragment : BaseHiltFragment(), OnChartValueSelectedListener {
    /**
     * Inflated in onCreateView, and read by nearly every method through findViewById; none of
     * those methods may run before onCreateView.
     */
    lateinit var rootView: View

    /**
     * Attached to the overview RecyclerView in onCreateView so that a fling settles on one page of
     * cards at a time.
     */
    val snapHelper: PagerSnapHelper = PagerSnapHelper()
    /**
     * Blocks repeat launches of the stats screen: openStatsScreen clears it and onResume sets it
     * again, so a double tap starts only one activity.
     */
    private var canOpenStats: kotlin.Boolean = true
    /**
     * Set by bindChart, and sent unchanged as the "chartValues" extra when the stats screen opens.
     */
    private var chartValues: ChartValues? = null

    /**
     * Holds the series from the most recent bindChart (cleared, then refilled) and goes to the
     * stats screen as the "chartData" extra.
     */
    private val chartData: ArrayList<FinancialHygieneChartDatum> = ArrayList()

    @JvmField
    val pendingCards: ArrayList<HygieneCards> = ArrayList()
    /**
     * Given to hygieneAdapter in onCreateView. loadData empties it and notifies the adapter so
     * that old cards vanish while new data loads.
     */
    val overviewCards: ArrayList<HygieneCards> = ArrayList()

    /**
     * Holds one label per bar, rebuilt by every bindChart call; its index matches the bar's x
     * value, which is what IndexAxisValueFormatter needs.
     */
    private val xAxisLabels =
        java.util.ArrayList<String>()

    /**
     * The lazy wrapper resolves the fragment-scoped view model on first access and returns that
     * same instance after that.
     */
    val viewModel: HygieneViewModel by lazy {
        val viewModel: HygieneViewModel by viewModels()
        viewModel
    }

    /**
     * Created in onCreateView; loadData calls notifyDataSetChanged on it, so it must not run
     * before the view exists.
     */
    lateinit var hygieneAdapter: HygieneOverviewAdapter

    companion object {
        const val INITIAL_POSITION = 0

        // The observers reach the fragment's chart binding and content switch through these.
        fun bindChart(fragment: HygieneFragment, chartData: ArrayList<FinancialHygieneChartDatum>, chartValues: ChartValues?) =
            fragment.bindChart(chartData, chartValues)

        /**
         * Opens the private showContent to code outside the fragment instance.
         */
        fun showContent(fragment: HygieneFragment) = fragment.showContent()
    }

    /**
     * Undoes showLoadingState: it shows the cards, chart and data panel, stops and hides the
     * shimmers, hides the loader, and turns scrolling and the tabs back on.
     */
    private fun showContent() {
        rootView.findViewById<RecyclerView>(R.id.rv_hygiene_overview).show()
        rootView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_practice_overview).stopShimmer()
        rootView.findViewById<CardView>(R.id.cv_practice_overview_placeholder).gone()
        rootView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_practice_overview2)
            .stopShimmer()
        rootView.findViewById<CardView>(R.id.cv_practice_overview_placeholder2).gone()
        rootView.findViewById<BarChart>(R.id.hygieneChart).show()
        rootView.findViewById<LottieAnimationView>(R.id.loader).invisible()
        rootView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_data)
            .show()
        rootView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_stats_by_financials).gone()
        rootView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_stats_by_financials)
            .stopShimmer()
        rootView.findViewById<CustomScrollView>(R.id.nv).setEnableScrolling(true)
        SnackbarHelper.setTabLayoutEnabled(rootView.findViewById<TabLayout>(R.id.tab_layout), true)
    }

    /**
     * Replaces the stored series and summary, then rebuilds the whole bar chart: one dataset with
     * one bar per datum and an index label under each bar. Finally it writes the rounded summary
     * percentage into the heading.
     */
    private fun bindChart(
        hygieneChartData1: ArrayList<FinancialHygieneChartDatum>,
        hygieneChartData2: ChartValues?
    ) {
        this.chartData.clear()
        this.chartData.addAll(hygieneChartData1)
        this.chartValues = hygieneChartData2
        // Clears the old data first so a shorter new series leaves no stale bars behind.
        rootView.findViewById<BarChart>(R.id.hygieneChart).clear()

        SnackbarHelper.resetChart(rootView.findViewById<BarChart>(R.id.hygieneChart))

        val allEntries: MutableList<IBarDataSet> = java.util.ArrayList<IBarDataSet>()

        // Labels are rebuilt in step with the entries below, so label i always names bar i.
        xAxisLabels.clear()

        val entries: MutableList<BarEntry> = java.util.ArrayList<BarEntry>()
        for (i in hygieneChartData1.indices) {
            // The !! throws if any datum lacks hygVacancy, so every datum must carry a value.
            val value: Float = hygieneChartData1.get(i).hygVacancy!!.toFloat()
            entries.add(BarEntry(i.toFloat(), value.toFloat()))
            // For filter types 4 and 5 the label joins the name and number with a space, giving "W
            // 3" for name "W" and number 3; other types use the name alone.
            xAxisLabels.add(
                if (AnalyticsFragment.dateFilterType == 4 || AnalyticsFragment.dateFilterType == 5) hygieneChartData1.get(
                    i
                ).name + " " + hygieneChartData1.get(i).number else hygieneChartData1.get(i).name
            )
        }

        val dataSet = BarDataSet(
            entries,
            requireContext().resources.getString(R.string.hygiene_vacancy)
        )
        dataSet.setColor(ContextCompat.getColor(requireContext(), R.color.app_color))
        // A highlight alpha of 0 keeps a tapped bar looking the same; the tap still reaches
        // onValueSelected.
        dataSet.highLightAlpha = 0
        allEntries.add(dataSet)
        val barData: BarData = BarData(allEntries)
        barData.notifyDataChanged()

        // Loads the same font for both axes; ResourcesCompat.getFont may return null, hence the
        // nullable type.
        val font: Typeface? = ResourcesCompat.getFont(requireActivity(), R.font.eina_02_regular)
        val xAxis: XAxis = rootView.findViewById<BarChart>(R.id.hygieneChart).xAxis
        xAxis
            .setTypeface(font)
        xAxis
            .setTextSize(10f)
        xAxis
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
        xAxis
            .setDrawGridLines(false)
        xAxis
            .setDrawAxisLine(false)
        xAxis
            .setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis
            .setAvoidFirstLastClipping(true)
        // Maps x value 0, 1, 2… to xAxisLabels[0], [1], [2]…, so the labels must be filled before
        // the chart draws.
        xAxis
            .setValueFormatter(IndexAxisValueFormatter(xAxisLabels))


        val yAxis: YAxis = rootView.findViewById<BarChart>(R.id.hygieneChart).axisLeft
        yAxis.setTypeface(font)
        yAxis.setTextSize(10f)
        yAxis.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
        yAxis.setDrawGridLines(false)
        // Left-axis values go through the imported formatter, built here with the "p" argument.
        yAxis.valueFormatter = YAxisLabelFormatter("p")
        yAxis.setDrawZeroLine(true)
        yAxis.setZeroLineWidth(1f)
        yAxis.gridColor = ContextCompat.getColor(requireContext(), R.color.divider_color)
        yAxis.setGridLineWidth(1f)
        // Pinning the minimum to 0 makes the bars rise from a zero baseline, whatever the smallest
        // value is.
        yAxis.axisMinimum = 0f

        val axisRight: YAxis = rootView.findViewById<BarChart>(R.id.hygieneChart).axisRight
        axisRight.setDrawGridLines(false)
        axisRight.setDrawAxisLine(false)
        // Only the left axis shows values; the right axis is turned off entirely.
        axisRight.setEnabled(false)

        // The custom renderer takes the chart's own animator and viewport handler so it draws
        // inside the chart's current bounds; radius is set to 5 before it is installed.
        val renderer = CustomBarChartRenderer(
            rootView.findViewById<BarChart>(R.id.hygieneChart),
            rootView.findViewById<BarChart>(R.id.hygieneChart).animator,
            rootView.findViewById<BarChart>(R.id.hygieneChart).viewPortHandler
        )
        renderer.radius = 5
        rootView.findViewById<BarChart>(R.id.hygieneChart).renderer = renderer
        rootView.findViewById<BarChart>(R.id.hygieneChart).data = barData
        rootView.findViewById<BarChart>(R.id.hygieneChart).setDrawBorders(false)
        rootView.findViewById<BarChart>(R.id.hygieneChart).setBackgroundColor(Color.TRANSPARENT)
        rootView.findViewById<BarChart>(R.id.hygieneChart).getLegend().setEnabled(false)
        rootView.findViewById<BarChart>(R.id.hygieneChart).setDrawGridBackground(false)
        rootView.findViewById<BarChart>(R.id.hygieneChart).setPinchZoom(false)
        rootView.findViewById<BarChart>(R.id.hygieneChart).setDoubleTapToZoomEnabled(false)

        rootView.findViewById<BarChart>(R.id.hygieneChart).getDescription().setEnabled(false)

        val labelsSize = xAxisLabels.size
        // Granularity 1 stops the axis from placing labels at fractional x values, which would
        // repeat or misalign the index labels.
        rootView.findViewById<BarChart>(R.id.hygieneChart).getXAxis().setGranularity(1f)
        rootView.findViewById<BarChart>(R.id.hygieneChart).setExtraBottomOffset(10f)
        // With 12 labels only 7 bars show at once and the user drags to see the rest; any other
        // count shows every bar, so 5 labels give a 5-wide range.
        if (labelsSize == 12) {
            rootView.findViewById<BarChart>(R.id.hygieneChart)
                .setVisibleXRangeMaximum(7f)
        } else {
            rootView.findViewById<BarChart>(R.id.hygieneChart)
                .setVisibleXRangeMaximum(labelsSize.toFloat())
        }
        // Turning off deceleration makes a drag stop as soon as the finger lifts.
        rootView.findViewById<BarChart>(R.id.hygieneChart).setDragDecelerationEnabled(false)
        rootView.findViewById<BarChart>(R.id.hygieneChart).notifyDataSetChanged()
        rootView.findViewById<BarChart>(R.id.hygieneChart).invalidate()
        // Registers this fragment so that onValueSelected fires on a bar tap.
        rootView.findViewById<BarChart>(R.id.hygieneChart).setOnChartValueSelectedListener(this)

        // Rounds the summary hygVacancy to a whole number, so 42.6 shows as "43%".
        rootView.findViewById<TextView>(R.id.tv_heading_value).text =
            "${
                hygieneChartData2?.hygVacancy?.toFloat()?.roundToInt()
            }" + "%"
    }

    @JvmName("hygieneViewModel")
    private fun getViewModel(): HygieneViewModel {
        return viewModel
    }

    fun openStatsScreen() {
        // The guard is cleared before startActivity, so a second tap before onResume does nothing.
        if (canOpenStats) {
            canOpenStats = false
            val intent = Intent(requireActivity(), StatsByHygieneActivity::class.java)
            // Sends the series from the last bindChart, together with the tab index selected at
            // the moment of the tap.
            intent.putExtra("chartData", chartData)
            intent.putExtra(
                "selectedPosition",
                rootView.findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition
            )
            intent.putExtra("chartValues", chartValues)
            startActivity(intent)
        }
    }


    /**
     * Reloads with filters: it shows the loading state, clears the old cards, packs the region,
     * practice and date filter choices into a map and launches the filtered load in the view
     * model's scope.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadData(
        regions: String, practices: String, dateRange: String,
        value: Boolean, practiceValue: Boolean
    ) {

        showLoadingState()

        // Notifying the adapter only when cards were present avoids a needless full rebind on an
        // empty list.
        if (overviewCards.size > 0) {
            overviewCards.clear()
            hygieneAdapter.notifyDataSetChanged()
        }
        if (pendingCards.size > 0) {
            pendingCards.clear()
        }

        // The map keys are the parameter names the filtered load reads; chartBy carries the
        // current date filter type.
        val bundle = java.util.HashMap<String, Any>()
        bundle["isAllPractices"] = (practiceValue)
        bundle["practices"] = (practices)
        bundle["isAllRegions"] = (value)
        bundle["regions"] = (regions)
        bundle["chartBy"] = (AnalyticsFragment.dateFilterType)

        // Only filter type 1 sends explicit dates. The range must hold a comma, or list[1] throws;
        // "a,b" gives startDate "a" and endDate "b".
        if (AnalyticsFragment.dateFilterType == 1 && dateRange != "") {
            ViewUtils.log("SPLIT_DATE_HYGIENE", dateRange)
            val list = dateRange.split(",")
            bundle["startDate"] = list[0]
            bundle["endDate"] = list[1]
        }

        // viewModelScope ties the load to the view model's lifetime rather than the fragment's
        // view.
        getViewModel().run {
            viewModelScope.launch {
                loadFilteredHygieneAnalyticsData(bundle)
            }
        }

    }

    /**
     * Swaps content for placeholders and locks the controls while a load is running.
     */
    private fun showLoadingState() {
        // Turning the tabs off stops a new filter from being picked in the middle of a load.
        SnackbarHelper.setTabLayoutEnabled(rootView.findViewById<TabLayout>(R.id.tab_layout), false)
        // Invisible keeps the cards' space in the layout, while the chart below is set to gone and
        // gives up its space.
        rootView.findViewById<RecyclerView>(R.id.rv_hygiene_overview).invisible()
        // Scrolls back to the top before locking scrolling, so the placeholders are in view.
        rootView.findViewById<CustomScrollView>(R.id.nv).scrollTo(0, 0)
        rootView.findViewById<CustomScrollView>(R.id.nv).setEnableScrolling(false)
        rootView.findViewById<CardView>(R.id.cv_practice_overview_placeholder).show()
        rootView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_practice_overview)
            .startShimmer()
        rootView.findViewById<CardView>(R.id.cv_practice_overview_placeholder2).show()
        rootView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_practice_overview2)
            .startShimmer()
        rootView.findViewById<BarChart>(R.id.hygieneChart).gone()
        rootView.findViewById<LottieAnimationView>(R.id.loader).show()
        rootView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_data)
            .invisible()
        rootView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_stats_by_financials).show()
        rootView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_stats_by_financials)
            .startShimmer()
    }

    /**
     * Order matters here: the chart is set up before anything can bind to it, the tabs exist
     * before selectTab, and the tab listener is added after the first selection.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.fragment_hygiene, container, false)

        SnackbarHelper.setupChart(
            rootView.findViewById<BarChart>(R.id.hygieneChart),
            requireContext()
        )

        // The chart is bound before showContent makes it visible, so an
        // empty chart never flashes.
        this.lifecycleScope.launch {
            // Each observer gets its own coroutine in lifecycleScope, so both are cancelled when
            // the fragment's lifecycle ends.
            HygieneStateObserver1(this@HygieneFragment)
        }

        this.lifecycleScope.launch {
            HygieneStateObserver2(this@HygieneFragment)
        }

        // Six tabs go in at indexes 0 to 5: today, this week, last month, this month, this year
        // and last year.
        rootView.findViewById<TabLayout>(R.id.tab_layout)
            .addTab(
                rootView.findViewById<TabLayout>(R.id.tab_layout).newTab()
                    .setText(requireContext().resources.getString(R.string.today))
            )
        rootView.findViewById<TabLayout>(R.id.tab_layout)
            .addTab(
                rootView.findViewById<TabLayout>(R.id.tab_layout).newTab()
                    .setText(requireContext().resources.getString(R.string.this_week))
            )
        rootView.findViewById<TabLayout>(R.id.tab_layout)
            .addTab(
                rootView.findViewById<TabLayout>(R.id.tab_layout).newTab()
                    .setText(requireContext().resources.getString(R.string.last_month))
            )
        rootView.findViewById<TabLayout>(R.id.tab_layout)
            .addTab(
                rootView.findViewById<TabLayout>(R.id.tab_layout).newTab()
                    .setText(requireContext().resources.getString(R.string.this_month))
            )
        rootView.findViewById<TabLayout>(R.id.tab_layout)
            .addTab(
                rootView.findViewById<TabLayout>(R.id.tab_layout).newTab()
                    .setText(requireContext().resources.getString(R.string.this_year))
            )
        rootView.findViewById<TabLayout>(R.id.tab_layout)
            .addTab(
                rootView.findViewById<TabLayout>(R.id.tab_layout).newTab()
                    .setText(requireContext().resources.getString(R.string.last_year))
            )

        showLoadingState()

        // The first load takes no filters, unlike the one in loadData.
        getViewModel().run {
            viewModelScope.launch {
                loadHygieneAnalyticsData()
            }
        }

        // Index 3 is "this month". It is selected before FilterTabListener is registered, so this
        // first selection is never sent to that listener.
        selectTab(3)

        rootView.findViewById<TextView>(R.id.tv_purpose_view_all).setOnClickListener(
            ClickDispatcher2(
                4,
                this
            )
        )

        rootView.findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(
            FilterTabListener(this)
        )

        // Two rows, scrolling horizontally
        val mLayoutManager: GridLayoutManager =
            GridLayoutManager(requireContext(), 2, RecyclerView.HORIZONTAL, false)
        // A horizontal grid with two rows fills each column top to bottom, so one snapped page
        // holds two cards.
        rootView.findViewById<RecyclerView>(R.id.rv_hygiene_overview).layoutManager = mLayoutManager
        hygieneAdapter = HygieneOverviewAdapter(
            "half",
            requireActivity(),
            overviewCards,
            SnackbarHelper.filterLabel(AnalyticsFragment.dateFilterType)
        )
        rootView.findViewById<RecyclerView>(R.id.rv_hygiene_overview).adapter = hygieneAdapter
        snapHelper.attachToRecyclerView(rootView.findViewById<RecyclerView>(R.id.rv_hygiene_overview))
        // Two cards per page; an odd count still needs a page for the last card
        val pageCount =
            if (hygieneAdapter.getItemCount() % 2 != 0)
                // Rounds up to an even count: 5 items become 6 and give 3 indicator dots, while 4
                // items give 2.
                hygieneAdapter.getItemCount() + 1 else hygieneAdapter.getItemCount()
        // The dot count comes from the adapter's size at this point, and dot 0 is the one selected
        // at the start.
        rootView.findViewById<me.relex.circleindicator.CircleIndicator2>(R.id.pageIndicator)
            .createIndicators(
                pageCount / 2,
                0
            )
        // The scroll listener gets the layout manager so it can work out which page is showing.
        rootView.findViewById<RecyclerView>(R.id.rv_hygiene_overview).addOnScrollListener(
            PageIndicatorScrollListener(
                mLayoutManager,
                this
            )
        )

        rootView.findViewById<CardView>(R.id.cv_graph).setOnClickListener(
            ViewClickDispatcher(
                6,
                this
            )
        )

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Clears the block set by openStatsScreen once the fragment is back in front.
     */
    override fun onResume() {
        super.onResume()
        canOpenStats = true
    }

    /**
     * Any bar opens the same stats screen; the tapped entry and highlight are not used.
     */
    override fun onValueSelected(e: Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {
        openStatsScreen()
    }

    override fun onNothingSelected() {

    }

    /**
     * Selects a tab by index. Index 6 is a hidden seventh tab: it is added the first time it is
     * asked for, and the indicator turns white so that no underline shows.
     */
    fun selectTab(index: Int) {
        // Adds the extra tab only when exactly six exist, so repeated calls with 6 never add a
        // second one.
        if (index == 6 && rootView.findViewById<TabLayout>(R.id.tab_layout).tabCount == 6) {
            // Extra tab at position 6 is added but kept invisible
            rootView.findViewById<TabLayout>(R.id.tab_layout)
                .addTab(
                    rootView.findViewById<TabLayout>(R.id.tab_layout).newTab().setText(""),
                    index
                )
            val tab = rootView.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!
            val tabView: View = tab.view as View
            tabView.invisible()
            rootView.findViewById<TabLayout>(R.id.tab_layout)
                .setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else if (index == 6) {
            // The hidden tab already exists, so only the indicator needs hiding.
            rootView.findViewById<TabLayout>(R.id.tab_layout)
                .setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else if (index < 6 && rootView.findViewById<TabLayout>(R.id.tab_layout).tabCount > 6) {
            // Moving back to a visible tab brings back the app-coloured indicator after the hidden
            // tab had turned it white.
            rootView.findViewById<TabLayout>(R.id.tab_layout).setSelectedTabIndicatorColor(
                ContextCompat.getColor(requireContext(), R.color.app_color)
            )
        }
        // The !! throws if index is past the last tab; 0 to 6 are valid once onCreateView has
        // added its six tabs.
        val tab = rootView.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!
        tab.select()
    }
}
