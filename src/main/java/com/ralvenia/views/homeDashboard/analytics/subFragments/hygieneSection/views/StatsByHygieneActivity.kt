/*
 * Shows hygiene analytics as a bar chart with one bar set for each chosen metric, and shows a list
 * row with that metric's summary value. onCreate builds six period tabs and picks the starting tab
 * and data from the intent. It maps the selected tab to a period code and draws once through
 * rebuildCharts. Later tab changes fade the chart out, remap the period, call fetchStats and fade
 * the chart back in. fetchStats builds its request from filter lists shared on AnalyticsFragment.
 * Chart taps reach onValueSelected, which builds the hover marker and dims the bars that were not
 * tapped; onNothingSelected restores each set's plain color.
 */
package com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.views

import app.clicks.StatsAdapter
import app.analytics3.AnalyticsFragment
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import app.hygiene.analytics.BaseHiltActivity
import app.hygiene.analytics.StatsByHygieneObserver
import app.chat.gallery.LeftAxisValueFormatter
import app.chat.gallery.CustomBarChartRenderer as RoundedBarChartRenderer
import com.ralvenia.models.ChartHoverModel
import com.ralvenia.models.ChartValues
import com.ralvenia.models.Filters
import com.ralvenia.models.FinancialHygieneChartDatum
import com.ralvenia.models.HygieneStatsModelToDisplay
import com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.viewmodel.StatsHygieneViewModel
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.tabs.TabLayout
import com.meetaxle.R
import com.meetaxle.databinding.ActivityStatsByHygieneBinding
import app.callchat.AppUtils
import app.callchat.ChartDetailMarkerView
import app.log.fadeIn
import app.log.gone
import app.ui.clicks.ViewClickDispatcher
import java.text.DecimalFormat
import kotlinx.coroutines.launch

/**
 * Implements OnChartValueSelectedListener so the chart can report taps back here; it is registered
 * on the chart at the end of each non-empty rebuildCharts.
 */
class StatsByHygieneActivity : BaseHiltActivity<ActivityStatsByHygieneBinding>(), OnChartValueSelectedListener {
    // Read by ViewClickDispatcher (a constant the first commit lacks).
    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel: StatsHygieneViewModel by viewModels()
    /**
     * Summary values that fill the list rows; when it is null, every row is built with a null
     * value.
     */
    var chartValues: ChartValues? = null
    /**
     * Metric titles to chart: each title yields one bar data set and, if recognised, one list row.
     * onCreate always appends "Hygiene Vacancy", so the list is never empty afterwards.
     */
    @JvmField var filters: ArrayList<Filters> = ArrayList()
    /**
     * Passed to StatsAdapter, LeftAxisValueFormatter and ChartDetailMarkerView, so all three
     * format values the same way.
     */
    @JvmField var chartType = "p"
    /**
     * Period code, not a tab position: 4 and 5 give axis labels of name plus number, 3 gives day
     * labels in the marker, and 1, 2, 6 and 7 add the year in the marker.
     */
    @JvmField var selectedPeriod = 4
    @JvmField var isFirstLoad = true
    /**
     * One element per period on the x axis; element j becomes the bar at x = j in every data set.
     */
    var chartData: ArrayList<FinancialHygieneChartDatum> = arrayListOf()
    private lateinit var statsByHygieneAdapter: StatsAdapter
    /**
     * The same list object is handed to each StatsAdapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private val displayList = ArrayList<HygieneStatsModelToDisplay>()
    /**
     * One label per chartData element, read by position through IndexAxisValueFormatter and again
     * by onValueSelected.
     */
    private val axisLabels = ArrayList<String>()
    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityStatsByHygieneBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.setupActivity(this, "a")
        binding?.chart?.let {
            AppUtils.setupBarChart(it, this)
        }

        // Tabs are added in a fixed order: positions 0 to 5 are today, this week, last month, this
        // month, this year and last year. Both period mappings below depend on this order.
        binding?.tabLayout?.newTab()?.apply {
            this.text = resources.getString(R.string.today)
        }?.let { binding?.tabLayout?.addTab(it) }
        binding?.tabLayout?.newTab()?.apply {
            this.text = resources.getString(R.string.this_week)
        }?.let { binding?.tabLayout?.addTab(it) }
        binding?.tabLayout?.newTab()?.apply {
            this.text = resources.getString(R.string.last_month)
        }?.let { binding?.tabLayout?.addTab(it) }
        binding?.tabLayout?.newTab()?.apply {
            this.text = resources.getString(R.string.this_month)
        }?.let { binding?.tabLayout?.addTab(it) }
        binding?.tabLayout?.newTab()?.apply {
            this.text = resources.getString(R.string.this_year)
        }?.let { binding?.tabLayout?.addTab(it) }
        binding?.tabLayout?.newTab()?.apply {
            this.text = resources.getString(R.string.last_year)
        }?.let { binding?.tabLayout?.addTab(it) }

        binding?.bottomNavigationView?.selectedItemId = R.id.analytics
        binding?.bottomNavigationView?.setOnNavigationItemSelectedListener { true }
        chartData.clear()
        if (intent != null) {
            // The default of 3 selects the "this month" tab.
            val index = intent.getIntExtra("selectedPosition", 3)
            // A position of 6 has no tab of its own, so it selects tab 3 and loads fresh data. Any
            // other position must come with both serialized extras, or the casts below throw.
            if (index == 6) {
                binding?.tabLayout?.getTabAt(index - 3)?.select()

                fetchStats()
            } else {
                chartData = intent.getSerializableExtra("chartData") as ArrayList<FinancialHygieneChartDatum>
                chartValues = intent.getSerializableExtra("chartValues") as ChartValues
                // This select happens before the tab listener is added further down, so it starts
                // no fade and no fetch.
                binding?.tabLayout?.getTabAt(
                    intent.getIntExtra(
                        "selectedPosition",
                        3
                    )
                )?.select()
            }
        } else {
            binding?.tabLayout?.getTabAt(3)?.select()
        }
        // Runs in lifecycleScope, so the coroutine is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            StatsByHygieneObserver(
                this@StatsByHygieneActivity
            )()
        }
        // The loading view stays up for a fixed 3000 ms, whether or not data has arrived by then.
        binding?.clLoadingView?.fadeIn()
        binding?.clDataView?.gone()
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.clLoadingView?.gone()
            binding?.clDataView?.fadeIn()
        }, 3000)
        // Added on every onCreate, so the chart opens showing this single metric.
        filters.add(
            Filters(
                "Hygiene Vacancy"
            )
        )

        // Tab position to the period code used for loading and labelling
        selectedPeriod = when (binding?.tabLayout?.selectedTabPosition) {
            0 -> 2
            1 -> 3
            2 -> 5
            3 -> 4
            4 -> 6
            5 -> 7
            else -> 1
        }
        // Draws from the intent data. When position 6 triggered a fetch, chartData is still empty
        // at this point.
        rebuildCharts()
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Fades the chart out from alpha 1 to 0. The period is remapped and fetched only
                // after the fade ends, so repeated taps each start their own fetch once their fade
                // finishes.
                ValueAnimator.ofFloat(1f, 0f).apply {
                    addUpdateListener { binding?.chart?.alpha = it.animatedValue as Float }
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Set to true again on every tab change.
                            isFirstLoad = true
                            selectedPeriod = when (binding?.tabLayout?.selectedTabPosition) {
                                0 -> 2
                                1 -> 3
                                2 -> 5
                                3 -> 4
                                4 -> 6
                                5 -> 7
                                else -> 1
                            }
                            // The fade-in below starts at once and does not wait for this request
                            // to return.
                            fetchStats()
                            ValueAnimator.ofFloat(0f, 1f).apply {
                                addUpdateListener { binding?.chart?.alpha = it.animatedValue as Float }
                                addListener(object : AnimatorListenerAdapter() {

                                    override fun onAnimationStart(animation: Animator) {
                                        super.onAnimationStart(animation)
                                        binding?.chart?.visibility = View.VISIBLE
                                    }
                                })
                            }.start()
                        }
                    })
                }.start()

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        binding?.ivFilter?.setOnClickListener {
            app.ui.clicks.ActionClickListener(6, this).onClick(it)
        }
        binding?.ivBack?.setOnClickListener { closeWithTransition() }
    }

    /**
     * Builds comma-separated strings of checked region names and checked practice ids, then adds
     * one more trailing comma. For example, checked regions A and B give "A,B,,", and an empty
     * list gives ",". Any unchecked entry sets the matching isAll flag to false, and nothing here
     * sets it back to true.
     */
    fun fetchStats() {
        var regionString = ""
        val stringBuilder = StringBuilder()
        for (i in AnalyticsFragment.filterModels.indices) {

            if (AnalyticsFragment.filterModels[i].isChecked) {
                stringBuilder.append(AnalyticsFragment.filterModels[i].name).append(",")
            } else {
                AnalyticsFragment.isAllRegions = false

            }
        }
        regionString = stringBuilder.toString() + ","

        var practiceString = ""
        val stringBuilders = StringBuilder()
        for (i in AnalyticsFragment.practiceFilterModels.indices) {

            if (AnalyticsFragment.practiceFilterModels[i].isChecked) {
                stringBuilders.append(AnalyticsFragment.practiceFilterModels[i].id).append(",")
            } else {
                AnalyticsFragment.isAllPractices = false
            }
        }
        practiceString = stringBuilders.toString() + ","

        // The period code from the current tab goes with the filters so the view model loads the
        // matching range.
        viewModel.loadHygieneAnalytics(
            AnalyticsFragment.isAllPractices,
            practiceString,
            AnalyticsFragment.isAllRegions,
            regionString,
            selectedPeriod
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun rebuildCharts() {
        if (displayList.isNotEmpty()) {
            displayList.clear()
        }

        // Clears any highlight so a marker left from the previous data cannot point at an index
        // that no longer exists.
        binding?.chart?.highlightValues(null)
        binding?.chart?.let {
            AppUtils.resetChart(it)
        }
        binding?.hvFilter?.let { ViewClickDispatcher.setVisibility(0, it) }
        // This adapter, built with "p", is replaced after the loop by one built with chartType.
        statsByHygieneAdapter = StatsAdapter(this, "p", displayList)
        binding?.hvFilter?.let {
            it.adapter = statsByHygieneAdapter
        }

        // With no filters the chart is cleared and the adapter is refreshed over the emptied list.
        if (filters.size == 0) {
            binding?.chart?.let {
                it.clear()
            }
            statsByHygieneAdapter.notifyDataSetChanged()
        } else {
            val hygieneEntryList: MutableList<BarDataSet> = mutableListOf()
            axisLabels.clear()
            var isFirstAdded = false
            for (i in filters.indices) {
                val entries: ArrayList<BarEntry> = ArrayList()
                for (j in chartData.indices) {
                    // Titles must match these strings exactly, spelling included. A title with no
                    // match adds no entries, which leaves its data set empty.
                    when (filters[i].title) {
                        "Hygiene Appt Per Week" -> {
                            entries.add(BarEntry(j.toFloat(), chartData[j].hygAptPerweek.toFloat()))

                        }
                        "Hygiene Appt Per Day" -> {
                            entries.add(BarEntry(j.toFloat(), chartData[j].hygAptPerDay.toFloat()))

                        }
                        "Avg. Child Retention Rate" -> {
                            entries.add(BarEntry(j.toFloat(), chartData[j].childRetention.toFloat()))

                        }
                        "Avg. Adult Retention Rate" -> {
                            entries.add(BarEntry(j.toFloat(), chartData[j].adultRetention.toFloat()))

                        }
                        "Hygiene w/ Tx Plan Per Day" -> {
                            entries.add(BarEntry(j.toFloat(), chartData[j].hygAptWtxPlanPerDay.toFloat()))

                        }
                        "Hygiene Vacancy" -> {
                            entries.add(BarEntry(j.toFloat(), chartData[j].hygVacancy.toFloat()))

                        }
                        "Hygiene Reappt" -> {
                            entries.add(BarEntry(j.toFloat(), chartData[j].hygReAppt.toFloat()))

                        }
                        "Flouride Appt Per Day" -> {
                            entries.add(BarEntry(j.toFloat(), chartData[j].flourideAptPerDay.toFloat()))

                        }
                        "Flouride Appt Per Week" -> {
                            entries.add(BarEntry(j.toFloat(), chartData[j].flourideAptPerweek.toFloat()))

                        }
                        "Total Whitening Procedures" -> {
                            entries.add(BarEntry(j.toFloat(), chartData[j].totWhiteningproc.toFloat()))

                        }
                        "Per Reappt" -> {
                            entries.add(BarEntry(j.toFloat(), chartData[j].perioReApt.toFloat()))

                        }
                        "Per to Prophy" -> {
                            entries.add(BarEntry(j.toFloat(), chartData[j].perioToProphy.toFloat()))

                        }
                        "Total Sealant Procedures" -> {
                            entries.add(BarEntry(j.toFloat(), chartData[j].totSealant.toFloat()))

                        }
                        "Hygiene Not Reappt" -> {
                            entries.add(BarEntry(j.toFloat(), chartData[j].hygNotReAppt.toFloat()))

                        }
                        "Hygiene Visits" -> {
                            entries.add(BarEntry(j.toFloat(), chartData[j].hygVisits.toFloat()))

                        }

                        "Hygiene Appt w/ Tx Plan" -> {
                            entries.add(BarEntry(j.toFloat(), chartData[j].hygAptWtxPlan.toFloat()))

                        }
                    }
                    // Axis labels are collected only while walking the first data set
                    if (!isFirstAdded) {
                        // For example, with period 4 an element named "Jan" with number 3 is
                        // labelled "Jan 3". Other periods use the name alone.
                        axisLabels.add(
                            if (selectedPeriod == 4 || selectedPeriod == 5) {
                                chartData[j].name + " " + chartData[j].number
                            } else {
                                chartData[j].name
                            }
                        )
                    }
                }
                // Set after the first filter's pass, so later data sets do not add the labels a
                // second time.
                isFirstAdded = true
                val dataSet = BarDataSet(entries, filters[i].title)

                hygieneEntryList.add(dataSet)
                // Colors come from the set's index, which is the same function onNothingSelected
                // uses to restore them.
                hygieneEntryList[i].color = AppUtils.getChartColor(i, this)
                // Hides the library's own highlight overlay; onValueSelected shows a selection by
                // recoloring bars instead.
                hygieneEntryList[i].highLightAlpha = 0

                // The title is asserted non-null here, so a Filters entry with a null title throws
                // at this point.
                val hygieneFilters: HygieneStatsModelToDisplay? = when (filters[i].title!!) {
                    "Hygiene w/ Tx Plan Per Day" -> {
                        HygieneStatsModelToDisplay(chartValues?.hygAptWtxPlanPerDay, filters[i].title)
                    }
                    "Hygiene Appt Per Week" -> {
                        HygieneStatsModelToDisplay(chartValues?.hygAptPerweek, filters[i].title)
                    }
                    "Hygiene Appt Per Day" -> {
                        HygieneStatsModelToDisplay(chartValues?.hygAptPerDay, filters[i].title)
                    }
                    "Avg. Child Retention Rate" -> {
                        HygieneStatsModelToDisplay(chartValues?.childRetention, filters[i].title)
                    }
                    "Avg. Adult Retention Rate" -> {
                        HygieneStatsModelToDisplay(chartValues?.adultRetention, filters[i].title)
                    }
                    "Hygiene Vacancy" -> {
                        HygieneStatsModelToDisplay(chartValues?.hygVacancy, filters[i].title)
                    }
                    "Hygiene Reappt" -> {
                        HygieneStatsModelToDisplay(chartValues?.hygReAppt, filters[i].title)
                    }
                    "Flouride Appt Per Day" -> {
                        HygieneStatsModelToDisplay(chartValues?.flourideAptPerDay, filters[i].title)
                    }
                    "Flouride Appt Per Week" -> {
                        HygieneStatsModelToDisplay(chartValues?.flourideAptPerweek, filters[i].title)
                    }
                    "Per Reappt" -> {
                        HygieneStatsModelToDisplay(chartValues?.perioReApt, filters[i].title)
                    }
                    "Per to Prophy" -> {
                        HygieneStatsModelToDisplay(chartValues?.perioToProphy, filters[i].title)
                    }
                    "Total Sealant Procedures" -> {
                        HygieneStatsModelToDisplay(chartValues?.totSealant, filters[i].title)
                    }
                    "Total Whitening Procedures" -> {
                        HygieneStatsModelToDisplay(chartValues?.totWhiteningproc, filters[i].title)
                    }
                    "Hygiene Not Reappt" -> {
                        HygieneStatsModelToDisplay(chartValues?.hygNotReAppt, filters[i].title)
                    }
                    "Hygiene Visits" -> {
                        HygieneStatsModelToDisplay(chartValues?.hygVisits, filters[i].title)
                    }
                    "Hygiene Appt w/ Tx Plan" -> {
                        HygieneStatsModelToDisplay(chartValues?.hygAptWtxPlan, filters[i].title)
                    }
                    else -> null
                }
                // Unrecognised titles still get a bar set but no list row, so the rows and the
                // sets can differ in count and order.
                if (hygieneFilters != null) {
                    displayList.add(hygieneFilters)
                }
            }
            statsByHygieneAdapter = StatsAdapter(this, chartType, displayList)
            binding?.hvFilter?.adapter = statsByHygieneAdapter

            val data = BarData(hygieneEntryList as MutableList<IBarDataSet>?)
            data.notifyDataChanged()

            val typeface = ResourcesCompat.getFont(this, R.font.eina_02_regular)
            binding?.chart?.xAxis?.let {
                it.typeface = typeface
                it.setTextSize(10f)
                it.textColor = ContextCompat.getColor(this, R.color.dark_grey)
                it.setDrawAxisLine(false)
                it.setDrawGridLines(false)
                it.position = XAxis.XAxisPosition.BOTTOM
                it.setAvoidFirstLastClipping(true)
                // Maps each x value to axisLabels by index; with grouped bars, setCenterAxisLabels
                // below moves each label to the middle of its group.
                it.valueFormatter = IndexAxisValueFormatter(axisLabels)
            }

            binding?.chart?.axisLeft.let {
                if (it != null) {
                    it.typeface = typeface
                    it.setTextSize(10f)
                    it.textColor = ContextCompat.getColor(this, R.color.dark_grey)
                    it.setDrawAxisLine(false)
                    it.valueFormatter = LeftAxisValueFormatter(chartType)
                    it.setDrawZeroLine(true)
                    it.setZeroLineWidth(1f)
                    it.gridColor = ContextCompat.getColor(this, R.color.divider_color)
                    it.setGridLineWidth(1f)
                    // Keeps the y axis starting at zero, so bars are never cut off at the bottom.
                    it.axisMinimum = 0f
                }
            }

            binding?.chart?.axisRight?.let {
                it.setDrawAxisLine(false)
                it.setDrawGridLines(false)
                it.isEnabled = false
            }


            binding?.chart?.let {
                // Swaps in a renderer that draws bars with a corner radius of 5.
                val xAxisRenderer = RoundedBarChartRenderer(it, it.animator, it.viewPortHandler)
                xAxisRenderer.radius = 5
                binding?.chart?.renderer = xAxisRenderer
                binding?.chart?.data = data
                binding?.chart?.setDrawBorders(false)
            }

            binding?.chart?.setBackgroundColor(Color.TRANSPARENT)
            binding?.chart?.legend?.let { it.isEnabled = false }
            binding?.chart?.setDrawGridBackground(false)
            binding?.chart?.setPinchZoom(false)
            binding?.chart?.setDoubleTapToZoomEnabled(false)
            binding?.chart?.description?.let { it.isEnabled = false }


            binding?.chart?.animateY(1500)
            // The 0.8 width and 0.12 spacing are shared among the sets. For example, 2 sets give a
            // bar width of 0.4 and a spacing of 0.06.
            val barWidth = 0.8f / (binding?.chart?.data?.dataSets?.size ?: 0)
            val barSpace = 0.12f / (binding?.chart?.data?.dataSets?.size ?: 0)
            // The size is asserted non-null, so this line requires the chart and its data to be
            // present.
            if (binding?.chart?.data?.dataSets?.size!! > 1) {
                binding?.chart?.barData?.barWidth = barWidth
                binding?.chart?.xAxis?.axisMinimum = 0F
                // barSpace is passed as the gap between groups, and the bars inside a group have
                // no gap. With 2 sets, each group is 2 × 0.4 + 0.06 = 0.86 wide, so 12 labels give
                // an axis maximum of 10.32 and a granularity of 0.86.
                binding?.chart?.xAxis?.axisMaximum = binding?.chart?.barData!!.getGroupWidth(barSpace, 0f) * axisLabels.size + 0f
                binding?.chart?.xAxis?.granularity =
                    binding?.chart?.xAxis!!.axisMaximum / axisLabels.size


                // Moves each entry's x from its index to its position inside the group, so x no
                // longer equals the period index.
                binding?.chart?.groupBars(0f, barSpace, 0f)
                binding?.chart?.xAxis?.setCenterAxisLabels(true)
            } else {
                binding?.chart?.barData?.barWidth = barWidth
                // Pads the axis by half a bar on each side so the end bars are not clipped. For
                // example, 7 labels with a bar width of 0.8 give an axis from -0.4 to 6.4.
                binding?.chart?.xAxis?.axisMinimum = -(barWidth / 2)
                binding?.chart?.xAxis?.axisMaximum =
                    axisLabels.size - 1 + (barWidth / 2)
                binding?.chart?.xAxis?.granularity = 1F
                binding?.chart?.xAxis?.setCenterAxisLabels(false)
            }
            // With 12 labels the chart shows 7 at a time and the rest are reached by scrolling;
            // any other count fits on one screen.
            if (axisLabels.size == 12) {
                binding?.chart?.setVisibleXRangeMaximum(7f)
            } else {
                binding?.chart?.setVisibleXRangeMaximum(axisLabels.size.toFloat())
            }
            binding?.chart?.setDragDecelerationEnabled(false)
            binding?.chart?.setExtraBottomOffset(10f)
            binding?.chart?.notifyDataSetChanged()
            binding?.chart?.invalidate()
            binding?.chart?.setOnChartValueSelectedListener(this)
            binding?.clData?.fadeIn()
        }

    }

    /**
     * Undoes the per-bar colors set by onValueSelected, giving each set its one base color again.
     */
    override fun onNothingSelected() {
        val setList = binding?.chart?.barData?.dataSets as ArrayList<BarDataSet>
        for (i in setList.indices) {
            val set1 = setList[i]
            set1.color = AppUtils.getChartColor(i, this)
        }
        binding?.chart?.invalidate()
    }

    /**
     * Builds one hover row per data set for the tapped period and recolors every set so that only
     * that period stays at full color. The highlight must be non-null, because its data set index
     * is read.
     */
    override fun onValueSelected(e: Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {
        val sets = binding?.chart?.barData?.dataSets as ArrayList<BarDataSet>
        // Grouped bars stand a group's width apart, not one: the tapped entry's index in its set is its period.
        val e = e?.let { Entry(sets[h!!.dataSetIndex].getEntryIndex(it as BarEntry).toFloat(), it.y) }
        val hygieneChartHoverModels: ArrayList<ChartHoverModel> = ArrayList()
        for (i in sets.indices) {
            val hoverModel = ChartHoverModel()
            // Formats with at least one integer digit and exactly two decimals; for example, 3.5
            // becomes "3.50".
            val decimalFormat = DecimalFormat("#0.00")
            hoverModel.value =
                decimalFormat.format(sets[i].getEntryForIndex(e!!.x.toInt()).y)
            hoverModel.name = sets[i].label
            hoverModel.yAxisLabel =
                if (selectedPeriod == 3) {
                    AppUtils.getDayLabel(e.x.toInt())
                } else if ((selectedPeriod == 6 || selectedPeriod == 7 || selectedPeriod == 1) || selectedPeriod == 2) {
                    axisLabels[e.x.toInt()] + " " + chartData[e.x.toInt()].year
                } else {
                    axisLabels[e.x.toInt()]
                }
            val color = AppUtils.getChartColor(i, this)
            val lowColor = AppUtils.getLightChartColor(i, this)
            hoverModel.color = color
            // Highlight the selected bar and dim the others
            val vals = arrayListOf<Int>()
            // One color per entry, so only the tapped period keeps the full color and the rest get
            // the light color.
            for (j in 0 until sets[i].getEntryCount()) {
                vals.add(if (j == e.x.toInt()) color else lowColor)
            }
            sets[i].setColors(vals)
            hygieneChartHoverModels.add(hoverModel)
        }
        binding?.chart?.invalidate()
        // A new marker is built on each tap, so it always holds the hover rows for the current
        // selection.
        val hygieneMarkerView = ChartDetailMarkerView(this, hygieneChartHoverModels, chartType, "h")
        hygieneMarkerView.setChartView(binding?.chart)
        binding?.chart?.setMarkerView(hygieneMarkerView)
    }

    override fun closeWithTransition() {
        // Finishes first, then overrides the transition, so the exit slides in from the left and
        // out to the right.
        this.finish()
        overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }


}
