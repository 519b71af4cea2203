/*
 * Shows region analytics: a bar chart comparing adjusted production with total collection, a pie
 * chart of practices per region with a matching list, and two horizontally paged card lists, all
 * under a row of date tabs. onCreateView builds the views and adapters, registers two observers on
 * the view model's regionState, shows loading placeholders and requests saved data. A Processing
 * state brings the placeholders back, while DataLoaded restores the content, refills the lists in
 * place, redraws the charts and notifies the adapters. loadRegionData clears the lists and sends a
 * filter map whose result returns through the same observers.
 */
package app.analytics2

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.adapters.PracticeOverviewAdapter
import app.adapters.PracticeOverviewAdapter2
import app.analytics3.AnalyticsFragment
import app.callchat.SnackbarHelper
import app.chat.gallery.CustomBarChartRenderer as CustomBarRenderer
import app.chat.gallery.LeftAxisValueFormatter
import app.log.ViewUtils
import app.log.gone
import app.log.hide
import app.log.show
import app.network.AppConstants
import app.region.stats.StatsByRegionAdapter
import com.ralvenia.models.Cards
import com.ralvenia.models.FinancialChartDatum
import com.ralvenia.models.PracticeOverviewDatum
import com.ralvenia.models.StatsByRegionModel
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.StatsByFinancialActivity
import app.base.BaseActivity
import com.ralvenia.views.homeDashboard.analytics.subFragments.regionSection.viewmodel.RegionViewModel
import com.meetaxle.R
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import kotlinx.android.synthetic.main.fragment_region.view.*
import kotlinx.coroutines.launch
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils

/**
 * Listens for bar chart selections itself, so tapping any bar opens the financial stats screen
 * through openFinancialActivity.
 */
class RegionFragment : HiltBaseFragment(), OnChartValueSelectedListener {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Set in onCreateView; every other method reaches its views through it, so none of them may
     * run before the view is created.
     */
    lateinit var mRootView: View

    // The root view under the name TabSelectionListener (Java) calls.
    fun getRootView(): View = mRootView
    /**
     * Running sums of the drawn bar values; populateCharts resets both to zero before each pass so
     * they reflect only the latest data.
     */
    private var totalAdjustedProduction = 0.0
    private var totalCollection = 0.0
    lateinit var practiceAdapter: PracticeOverviewAdapter2
    lateinit var financialByPracticeAdapter: PracticeOverviewAdapter
    /**
     * These three lists are handed to adapters in onCreateView; after that, this class only clears
     * and refills them in place, followed by a notify call, so the adapters are never rebuilt with
     * new lists.
     */
    val practiceOverviewData = arrayListOf<PracticeOverviewDatum>()
    val cards = arrayListOf<Cards?>()
    @JvmField
    val statsByRegion = arrayListOf<StatsByRegionModel>()
    /**
     * Snap helpers make the two horizontal lists stop on one card per fling; the first is also
     * handed to the practice page indicator.
     */
    val pagerSnapHelper = PagerSnapHelper()
    private val financialSnapHelper = PagerSnapHelper()
    /**
     * The owner lambda returns the fragment itself, so the view model is scoped to this fragment
     * rather than to a parent or the activity.
     */
    val regionViewModel: RegionViewModel by viewModels({ this })
    /**
     * Cleared by openFinancialActivity and set again in onResume, so repeated taps before the new
     * screen appears launch it only once.
     */
    private var isNavigationAllowed = true
    /**
     * Filled in step with the bar entries: the label at index i names the bars at x = i.
     */
    val xLabels = ArrayList<String>()
    /**
     * Copy of the last data drawn by populateCharts; openFinancialActivity passes it to the next
     * screen.
     */
    val chartData = arrayListOf<FinancialChartDatum>()

    /**
     * Undoes showLoadingState: stops the shimmers, hides the placeholders and loader, shows the
     * chart and data area, and re-enables scrolling and the tabs, which stay disabled until this
     * runs.
     */
    fun showLoadedContent() {
        mRootView.shimmer_view_practice_overview.stopShimmer()
        mRootView.cv_practice_overview_placeholders.hide()
        mRootView.shimmer_view_financial_by_practice.stopShimmer()
        mRootView.cv_financial_by_practice_placeholder.hide()
        mRootView.chart.show()
        mRootView.loader.hideGone()
        mRootView.cl_data.show()
        mRootView.shimmer_view_stats_by_financials.hide()
        mRootView.shimmer_view_stats_by_financials.stopShimmer()
        mRootView.nv.setEnableScrolling(true)
        SnackbarHelper.setTabLayoutEnabled(mRootView.tab_layout, true)
    }

    // Method to populate charts with data
    fun populateCharts(data: ArrayList<FinancialChartDatum>) {
        // Stored before drawing, so the financial screen receives exactly the set currently on
        // screen.
        chartData.clear()
        chartData.addAll(data)
        // Clears any earlier highlight so an old selection does not carry over to the new bars.
        mRootView.chart.highlightValues(null)
        SnackbarHelper.resetChart(mRootView.chart)
        totalAdjustedProduction = 0.0
        totalCollection = 0.0

        val sets = ArrayList<com.github.mikephil.charting.data.BarDataSet>()
        xLabels.clear()

        val entr_adj_p = ArrayList<com.github.mikephil.charting.data.BarEntry>()
        val entr_total_c = ArrayList<com.github.mikephil.charting.data.BarEntry>()

        // Each datum yields two bars sharing x = i, one per data set; both values are dereferenced
        // with !!, so every datum needs a non-null adjustedProduction and totalCollection.
        for (i in data.indices) {
            val entry1 = com.github.mikephil.charting.data.BarEntry(i.toFloat(), data[i].adjustedProduction!!.toFloat())
            entr_adj_p.add(entry1)
            val entry2 = com.github.mikephil.charting.data.BarEntry(i.toFloat(), data[i].totalCollection!!.toFloat())
            entr_total_c.add(entry2)

            // For filter types 4 and 5, the label joins name and number with a space, e.g. name
            // "A" and number 2 give "A 2"; other types use the name alone.
            xLabels.add(if (AnalyticsFragment.dateFilterType == 4 || AnalyticsFragment.dateFilterType == 5) data[i].name + " " + data[i].number else data[i].name)

            // Each value passes through Float before it is added, so the totals carry float
            // precision for every item.
            totalAdjustedProduction += data[i].adjustedProduction!!.toFloat().toDouble()
            totalCollection += data[i].totalCollection!!.toFloat().toDouble()
        }

        // The first set holds adjusted production and the second holds total collection; this
        // order decides which bar sits on the left within each group. A highLightAlpha of 0 keeps
        // a tapped bar from being tinted.
        val bdSet1 = com.github.mikephil.charting.data.BarDataSet( entr_adj_p , requireContext().resources.getString(R.string.adjusted_production))
        bdSet1.setColor(requireContext().getColor(R.color.splash_color))
        bdSet1.highLightAlpha = 0
        sets.add(bdSet1)

        val bdSet2 = com.github.mikephil.charting.data.BarDataSet( entr_total_c , requireContext().resources.getString(R.string.total_collection))
        bdSet2.setColor(requireContext().getColor( R.color.app_color ))
        bdSet2.highLightAlpha = 0
        sets.add(bdSet2)

        // The header totals come from the sums built in the loop above, not from values read back
        // from the chart.
        mRootView.tv_adjusted_production_values.text = SnackbarHelper.formatMoney(totalAdjustedProduction.toFloat() )
        mRootView.tv_total_collection_values.text = SnackbarHelper.formatMoney(totalCollection.toFloat() )
        val barData = com.github.mikephil.charting.data.BarData(sets)
        barData.notifyDataChanged()
        val eina_02_regular = androidx.core.content.res.ResourcesCompat.getFont(requireActivity(),R.font.eina_02_regular)

        val xAxis: com.github.mikephil.charting.components.XAxis = mRootView.chart.xAxis
        xAxis.typeface = eina_02_regular
        xAxis.setTextSize(10f)
        xAxis.textColor = requireContext().getColor(R.color.dark_grey)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
        xAxis.setAvoidFirstLastClipping(true)
        // Maps each integer x position to its label by index.
        val xAxisFormatter = com.github.mikephil.charting.formatter.IndexAxisValueFormatter(xLabels)
        xAxis.setValueFormatter(xAxisFormatter)

        val leftAxis: com.github.mikephil.charting.components.YAxis = mRootView.chart.axisLeft
        leftAxis.typeface = eina_02_regular
        leftAxis.setTextSize(10f)
        leftAxis.textColor = requireContext().getColor(R.color.dark_grey)
        leftAxis.setDrawGridLines(false)

        val leftAxisFormatter = LeftAxisValueFormatter()
        leftAxis.setValueFormatter(leftAxisFormatter)
        leftAxis.setDrawZeroLine(true)
        leftAxis.setZeroLineWidth(1f)
        leftAxis.gridColor = requireContext().getColor(R.color.divider_color)
        leftAxis.setGridLineWidth(1f)
        // Starting the left axis at zero keeps bars anchored to the baseline even when every value
        // is large.
        leftAxis.setAxisMinimum(0f)
        val rightAxis: com.github.mikephil.charting.components.YAxis = mRootView.chart.axisRight
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawAxisLine(false)
        rightAxis.isEnabled = false

        // Built on every call from this chart's own animator and view port handler, then installed
        // as the chart's renderer.
        val barChartRenderer = CustomBarRenderer(
            mRootView.chart,
            mRootView.chart.animator,
            mRootView.chart.viewPortHandler
        )
        barChartRenderer.radius = 5
        mRootView.chart.setRenderer(barChartRenderer)
        mRootView.chart.data = barData
        mRootView.chart.setDrawBorders(false)
        mRootView.chart.setBackgroundColor( 0 )

        // hide legend
        mRootView.chart.legend.isEnabled = false
        mRootView.chart.setDrawGridBackground( false )
        mRootView.chart.setPinchZoom( false )
        mRootView.chart.setDoubleTapToZoomEnabled( false )
        mRootView.chart.getDescription().isEnabled = false

        // bar spacing
        val groupSpace = 0.12f / barData.dataSets.size /* no of bars in each group*/
        val barWidth = 0.8f / barData.dataSets.size /* no of bars in each group*/
        val groupCount = xLabels.size
        val startYear = 0

        // With more than one set, groupBars places the groups side by side starting at x = 0. For
        // 12 labels the axis ends at 0.86 × 12 = 10.32, and the granularity is 10.32 / 12 = 0.86,
        // so one label falls on each group and labels are centred under their groups.
        if (  (mRootView.chart.data as com.github.mikephil.charting.data.BarData).dataSets.size  > 1)
        {
            mRootView.chart.barData.barWidth = barWidth
            mRootView.chart.xAxis.setAxisMinimum( startYear.toFloat() )
            mRootView.chart.xAxis.setAxisMaximum( startYear + mRootView.chart.barData.getGroupWidth(groupSpace, 0f) * groupCount )

            mRootView.chart.xAxis.setGranularity( ( mRootView.chart.xAxis.axisRange / xLabels.size ).toFloat() )
            mRootView.chart.groupBars( startYear.toFloat(), groupSpace , 0f)
            mRootView.chart.xAxis.setCenterAxisLabels(true)
        }
        else
        {
            // With a single set, the axis starts one bar width below zero to leave room left of
            // the bar at x = 0, and labels sit on the bar positions instead of being centred.
            mRootView.chart.barData.barWidth = barWidth
            xAxis.setAxisMinimum( - barWidth )
            mRootView.chart.xAxis.setAxisMaximum( mRootView.chart.barData.getGroupWidth(groupSpace, 0f) * groupCount )
            mRootView.chart.xAxis.setGranularity( ( mRootView.chart.xAxis.axisRange / xLabels.size ).toFloat() )
            mRootView.chart.xAxis.setCenterAxisLabels(false)
        }

        mRootView.chart.setExtraBottomOffset(10F)

        // Twelve groups show at most 7 axis units at once, which is about 7 / 0.86 ≈ 8 groups with
        // two sets, and the rest scroll. Any other count sets the range to the group count, which
        // exceeds the axis range of 0.86 per group, so every group fits.
        if (groupCount == 12) {
            mRootView.chart.setVisibleXRangeMaximum(7f)
        }
        else {
            // limit the number of visible entries
            mRootView.chart.setVisibleXRangeMaximum( groupCount.toFloat() )
        }

        mRootView.chart.setDragDecelerationEnabled(false)
        // The chart learns of the change and is redrawn only after all axis and grouping settings
        // are applied.
        mRootView.chart.notifyDataSetChanged()

        mRootView.chart.invalidate()

        // on select data entry
        mRootView.chart.setOnChartValueSelectedListener( this )
    }

    // Method to setup pie chart
    fun setupPieChart() {
        // Rebuilds the pie from statsByRegion on every call, so that list must be filled first;
        // observeRegionData calls this right after refilling it.
        val mTf = androidx.core.content.res.ResourcesCompat.getFont(requireContext(),R.font.eina_02_regular) // tf: Typeface

        // Slices show shares of the total: regions with 3 and 1 practices show 75 and 25.
        mRootView.piechart.setUsePercentValues(true)
        mRootView.piechart.setDrawSliceText(false)
        mRootView.piechart.getDescription().isEnabled = false
        mRootView.piechart.setDragDecelerationFrictionCoef(0.95f)
        mRootView.piechart.setCenterTextTypeface(mTf)
        mRootView.piechart.setDrawHoleEnabled(true)
        mRootView.piechart.setHoleColor(0)
        mRootView.piechart.setTransparentCircleColor(Color.WHITE)
        mRootView.piechart.setHoleRadius(58f)
        mRootView.piechart.setTransparentCircleRadius(58f)
        // A 270° start angle puts the first slice at the top; rotation and tap highlighting are
        // turned off, so the pie stays fixed.
        mRootView.piechart.setRotationAngle(270f)
        mRootView.piechart.setRotationEnabled(false)
        mRootView.piechart.setHighlightPerTapEnabled(false)
        // Animates the pie in over 1400 ms each time it is set up.
        mRootView.piechart.animator.animateY(1400, com.github.mikephil.charting.animation.Easing.EaseInOutQuad)

        // hide legend
        val l: com.github.mikephil.charting.components.Legend = mRootView.piechart.legend
        l.isEnabled = false

        val entr = arrayListOf<PieEntry>()
        val labels = arrayListOf<String>() // labels: ArrayList<String>
        val mColors = arrayListOf<Int>() // colors: ArrayList<Int>
        // Slice i takes region i's practice count and colour, so the pie and the region list share
        // one ordering; Color.parseColor throws on a colour string it cannot parse.
        for (i in statsByRegion.indices) {
            entr.add( PieEntry(statsByRegion[i].practices.toFloat(), i ) )
            labels.add( statsByRegion[i].title )
            mColors.add( Color.parseColor(statsByRegion[i].color) )
        }

        // The legend is disabled below, so this set label is never shown.
        val dataSet = PieDataSet(entr, "Election Results")
        dataSet.setSelectionShift(7f)
        dataSet.setColors(mColors)
        dataSet.setSliceSpace(0f)

        val data = PieData(dataSet)
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.WHITE)
        data.setValueTypeface(mTf)
        data.notifyDataChanged()

        mRootView.piechart.setData(data)

        // Clears highlights before the refresh so no slice starts out selected.
        mRootView.piechart.highlightValues(null)
        mRootView.piechart.invalidate() // refresh
   }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mRootView = inflater.inflate(R.layout.fragment_region, container, false)

        // Two coroutines each register an observer on the same LiveData, bound to the view
        // lifecycle. Both observers see every state; the second acts only on Processing.
        lifecycleScope.launch {
            observeRegionData()
        }
        lifecycleScope.launch {
            regionLoadingView()
        }
        SnackbarHelper.setupPie(mRootView.piechart,requireContext())
        SnackbarHelper.setupChart(mRootView.chart, requireContext())
        // Tab positions 0 to 5 are, in order, today, this week, last month, this month, this year
        // and last year; updateTabState and openFinancialActivity rely on these indexes.
        mRootView.tab_layout.addTab(
            mRootView.tab_layout.newTab().setText( requireContext().getResources().getString(R.string.today) )
        )
        mRootView.tab_layout.addTab(
            mRootView.tab_layout.newTab().setText( requireContext().getResources().getString(R.string.this_week) )
        )
        mRootView.tab_layout.addTab(
            mRootView.tab_layout.newTab().setText( requireContext().getResources().getString(R.string.last_month) )
        )
        mRootView.tab_layout.addTab(
            mRootView.tab_layout.newTab().setText( requireContext().getResources().getString(R.string.this_month) )
        )
        mRootView.tab_layout.addTab(
            mRootView.tab_layout.newTab().setText( requireContext().getResources().getString(R.string.this_year) )
        )
        mRootView.tab_layout.addTab(
            mRootView.tab_layout.newTab().setText( requireContext().getResources().getString(R.string.last_year) )
        )

        // Placeholders go up before the request, so the sections show loading rather than empty
        // content while data is fetched.
        showLoadingState()

        // The result reaches the observers registered above, not a return value.
        regionViewModel.getSavedRegionData()

        // Preselects index 3, the this-month tab.
        updateTabState(3)

        // Uses whatever statsByRegion already holds when the view is built; once data loads,
        // observeRegionData applies the same cut-off of 5 or more regions again.
        if (statsByRegion.size > 4) {
            mRootView.view_all_region.show()
        } else {
            mRootView.view_all_region.hideGone()
        }

        mRootView.rv_piechart_stat_value.setLayoutManager(LinearLayoutManager(requireContext()))
        mRootView.rv_piechart_stat_value.setAdapter(StatsByRegionAdapter("s" , statsByRegion))

        mRootView.rv_production_overview.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )

        practiceAdapter = PracticeOverviewAdapter2(  "half" , requireActivity(),cards , "" , false)
        mRootView.rv_production_overview.setAdapter( practiceAdapter)

        // The page indicator is given the same snap helper that pages this list.
        pagerSnapHelper.attachToRecyclerView(mRootView.rv_production_overview)
        mRootView.pageIndicator.attachToRecyclerView(
            mRootView.rv_production_overview,
            pagerSnapHelper
        )

        // financial by region
        mRootView.rv_financial_by_region.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )

        // The financial list shows practiceOverviewData, which observeRegionData fills.
        financialByPracticeAdapter = PracticeOverviewAdapter( "half" ,practiceOverviewData , false )
        mRootView.rv_financial_by_region.setAdapter( financialByPracticeAdapter)

        mRootView.pageIndicatorFinancial_region.attachToRecyclerView(mRootView.rv_financial_by_region)
        financialSnapHelper.attachToRecyclerView(mRootView.rv_financial_by_region)


        // on tab layout item selected listener
        mRootView.tab_layout.addOnTabSelectedListener(TabSelectionListener(this))

        // on view all rv click listener
        mRootView.tv_purpose_view_financial_by_region.setOnClickListener {
            // Unless AppConstants.alertedForLite is set, a tap shows the activity's unlock dialog,
            // tagged with this view's name, instead of navigating; the same check guards cv_graph
            // below.
            if ( !AppConstants.alertedForLite )
                (activity as BaseActivity<*>?)?.unlockDialog( (requireActivity() as BaseActivity<*>), "tv_purpose_view_financial_by_region")
            else {
                openFinancialActivity()

            }
        }
        mRootView.tv_purpose_view_all.setOnClickListener(app.ui.clicks.ActionClickListener(17, this))
        // The region overview card opens the full region overview.
        mRootView.cv_production.setOnClickListener(app.ui.clicks.ClickDispatcher2(8, this))
        mRootView.cv_graph.setOnClickListener {
            if ( !AppConstants.alertedForLite )
                (activity as BaseActivity<*>?)?.unlockDialog( (requireActivity() as BaseActivity<*>), "cv_graph")
            else
                openFinancialActivity()
        }
        // View all skips that check and navigates directly.
        mRootView.view_all_region.setOnClickListener {
            openFinancialActivity()
        }


        return mRootView
    }

    /**
     * Sends the source "region", the drawn chartData and the selected tab position, so the next
     * screen can show the same data and period. The flag turns off before the launch and back on
     * only in onResume.
     */
    fun openFinancialActivity() {
        if (isNavigationAllowed) {
            isNavigationAllowed = false
            val intent = Intent(requireActivity(), StatsByFinancialActivity::class.java)
            intent.putExtra("from", "region")
            intent.putExtra("chartData", chartData)
            intent.putExtra("selectedPosition", mRootView.tab_layout.selectedTabPosition)
            startActivity(intent)

        }
    }

    private fun observeRegionData() {
        // Only DataLoaded changes views here. Processing is handled by regionLoadingView, and
        // FilterApplied and Error leave the screen as it is.
        regionViewModel.regionState.observe( viewLifecycleOwner) { state ->
            when (state) {
                is RegionState.Processing -> {
                }
                is RegionState.FilterApplied -> {
                }
                is RegionState.DataLoaded -> {
                    // Content is revealed before the charts are filled; populateCharts needs
                    // financialChartData non-null, as the !! checks below require for the other
                    // lists.
                    showLoadedContent()
                    populateCharts(state.data.financialChartData!!)

                    // All three sections follow one pattern: a non-empty list shows its recycler
                    // and indicator and replaces the backing list, while an empty one hides them
                    // and shows its no-data layout.
                    if ( state.data.practiceOverviewData!!.size > 0 ) {

                        mRootView.rv_financial_by_region.show()
                        mRootView.tv_purpose_view_financial_by_region.show()
                        mRootView.pageIndicatorFinancial_region.show()
                        mRootView.layoutNoDataFinancial2.root.gone()

                        // replace old data
                        practiceOverviewData.clear()

                        practiceOverviewData.addAll(
                            state.data.practiceOverviewData!!
                        )
                        financialByPracticeAdapter.notifyDataSetChanged()
                    }
                    else // no data
                    {
                        mRootView.cv_financial_by_practice.show()
                        mRootView.shimmer_view_financial_by_practice.hide()

                        // hide rv
                        mRootView.rv_financial_by_region.gone()
                        mRootView.pageIndicatorFinancial_region.gone()
                        mRootView.tv_purpose_view_financial_by_region.gone()

                        mRootView.layoutNoDataFinancial2.root.show()
                    }

                    if ( state.data.production!!.size > 0 ) {
                        mRootView.rv_production_overview.show()
                        mRootView.pageIndicator.show()
                        mRootView.layoutNoDataFinancial.root.gone()

                        // replace old data
                        cards.clear()

                        cards.addAll(
                            state.data.production!!
                        )
                        practiceAdapter.notifyDataSetChanged()
                    }
                    else // no data
                    {
                        mRootView.cv_production.show()
                        mRootView.shimmer_view_practice_overview.hide()

                        // hide rv
                        mRootView.rv_production_overview.gone()
                        mRootView.pageIndicator.gone()

                        mRootView.layoutNoDataFinancial.root.show()
                    }

                    if ( state.data.statsByRegion!!.size > 0 ) {


                        // replace old data
                        statsByRegion.clear()

                        statsByRegion.addAll(
                            state.data.statsByRegion!!
                        )
                        mRootView.rv_piechart_stat_value.adapter?.notifyDataSetChanged()
                        setupPieChart()
                        mRootView.layoutNoDataFinancial3.hide()

                        // Five or more regions show View all, matching the test of more than 4 in
                        // onCreateView.
                        if (state.data.statsByRegion!!.size < 5) {
                            mRootView.view_all_region.hide()
                        } else {
                            mRootView.view_all_region.show()
                        }

                        mRootView.cv_graph.show()
                    }
                    else // no data
                    {

                        // With no regions, the graph card is hidden only when the pie already
                        // holds data with highlighting off; a pie that has never been given data
                        // leaves the card visible beside the no-data layout.
                        val pieChartSlice = mRootView.piechart.data as PieData?
                        if (pieChartSlice != null && !pieChartSlice.isHighlightEnabled()){
                            mRootView.cv_graph.gone()
                        }

                        mRootView.layoutNoDataFinancial3.show()

                    }

                }
                is RegionState.Error -> {
                }
            }
        }
    }

    // Shows the loading placeholders while region data is being fetched
    private fun regionLoadingView() {
        // Brings the placeholders back whenever a request is processing, including requests
        // started by loadRegionData.
        regionViewModel.regionState.observe( viewLifecycleOwner) { state ->
            if (state is RegionState.Processing) {
                showLoadingState()
            }
        }
    }

    /**
     * Existing cards and overview entries are cleared first so old items do not show while the new
     * request runs; lists that are already empty skip the notify.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadRegionData(mRegions: String, mPractices: String, mDateRange: String, isAllRegionSelected: Boolean, isAllPracticeSelected: Boolean) {
        // region overview
        if (cards.size > 0) {
            cards.clear()
            practiceAdapter.notifyDataSetChanged()
        }

        if (practiceOverviewData.size > 0) {
            practiceOverviewData.clear()
            financialByPracticeAdapter.notifyDataSetChanged()
        }

        // The view model receives the practice and region selections with their all-selected
        // flags, plus the current chart type from AnalyticsFragment.dateFilterType.
        val map: HashMap<String, Any> = HashMap()
        map["isAllPractices"] = isAllPracticeSelected
        map["practices"] = mPractices
        map["isAllRegions"] = isAllRegionSelected
        map["regions"] = mRegions
        map["chartBy"] = AnalyticsFragment.dateFilterType

        // Dates are added only for filter type 1 with a non-empty range. The range must hold a
        // start and an end separated by a comma, e.g. "a,b" gives startDate "a" and endDate "b".
        if (AnalyticsFragment.dateFilterType == 1 && mDateRange != "") {
            ViewUtils.log("SPLIT_DATE_REGION", mDateRange)
            val dateRange = mDateRange.split(",")
            map["startDate"] = dateRange[0]
            map["endDate"] = dateRange[1]
        }

        regionViewModel.getFilterRegionData(map)
    }

    /**
     * Tabs and scrolling stay disabled during loading so the period cannot change mid-request;
     * scrolling to the top first keeps the placeholders in view.
     */
    fun showLoadingState() {
        SnackbarHelper.setTabLayoutEnabled(mRootView.tab_layout, false)

        mRootView.nv.scrollTo(0, 0)
        mRootView.nv.setEnableScrolling(false)

        mRootView.cv_practice_overview_placeholders.show()
        mRootView.shimmer_view_practice_overview.startShimmer()

        mRootView.cv_financial_by_practice_placeholder.show()
        mRootView.shimmer_view_financial_by_practice.startShimmer()

        mRootView.chart.hide()
        mRootView.loader.show()
        mRootView.cl_data.hideGone()

        mRootView.shimmer_view_stats_by_financials.show()
        mRootView.shimmer_view_stats_by_financials.startShimmer()

    }

    override fun onResume() {
        // Reopens navigation once the user returns from the launched screen.
        isNavigationAllowed = true // allow click navigate activity
        super.onResume()
    }

    /**
     * Any bar selection opens the financial screen; the chosen entry itself is not used.
     */
    override fun onValueSelected(entry: Entry, h: com.github.mikephil.charting.highlight.Highlight?) {
        openFinancialActivity()
    }

    override fun onNothingSelected() {

    }


    // Tab Layout
    fun updateTabState(index: Int) {
        // Selecting index 6 while only the six labelled tabs exist adds a blank seventh tab at
        // that position, hides its view and sets the indicator to white, so the selection lands on
        // a hidden tab. Later calls with index 6 reuse that tab.
        if ( index == 6 && mRootView.tab_layout.tabCount == 6) {
            mRootView.tab_layout.addTab(
                mRootView.tab_layout.newTab().setText(""), index
            )
            mRootView.tab_layout.getTabAt(index)!!.view.hideGone()
            mRootView.tab_layout.setSelectedTabIndicatorColor(requireContext().getColor(R.color.white))
        }
        else if ( index < 6 && mRootView.tab_layout.tabCount > 6) {
            mRootView.tab_layout.setSelectedTabIndicatorColor(requireContext().getColor(R.color.app_color))
        }

        // getTabAt is dereferenced with !!, so index must be below the current tab count.
        mRootView.tab_layout.getTabAt(index)!!.select()

    }

}
