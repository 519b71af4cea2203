/*
 * Shows a bar chart of review counts for one period, along with total and heading review figures,
 * and lets the user pick the period from six tabs. The data comes either from the launching intent
 * or from a dashboard request whose filters are read from shared state in AnalyticsFragment.
 * onCreate builds the tabs, picks the starting tab and maps its position to a chartBy code;
 * loadDashboardData then fills chartData and calls renderChart. renderChart turns chartData into
 * one bar per row and fills chartLabels, and onValueSelected reads both lists by bar index.
 * Because of this, a tap on a bar depends on renderChart having run against the current chartData.
 */
package com.ralvenia.views.homeDashboard.review.view

import app.analytics3.AnalyticsFragment
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import app.review.dashboard.ReviewCountAxisFormatter
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.base.BaseActivity
import app.chat.gallery.CustomBarChartRenderer
import com.ralvenia.models.FinancialReviewChartDatum
import com.ralvenia.models.GoogleReviewChartHoverModel
import com.ralvenia.models.ReviewDashboardOnLoadData
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.tabs.TabLayout
import com.meetaxle.R
import app.databinding.ActivityStatsByGoogleBinding
import app.log.hide
import app.log.show
import app.network.NoInternetException
import app.network.RetrofitClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.callchat.GoogleReviewMarkerView
import app.callchat.SnackbarHelper

class StatsByGoogleActivity : BaseActivity<ActivityStatsByGoogleBinding>() ,
    OnChartValueSelectedListener {

    /**
     * Holds one label per bar, rebuilt by renderChart; the x-axis formatter and onValueSelected
     * both look it up by bar index.
     */
    private val chartLabels = arrayListOf<String>()
    /**
     * Each row becomes the bar at x equal to its index, so row i, bar i and chartLabels[i] always
     * refer to the same period.
     */
    private var chartData: ArrayList<FinancialReviewChartDatum> = arrayListOf()
    /**
     * Period code sent to the server. The tab mapping is 0→2, 1→3, 2→5, 3→4, 4→6, 5→7, so the
     * starting value 4 matches tab 3.
     */
    private var chartBy = 4
    /**
     * Counts the requests sent so far; each callback compares the id it captured against this
     * value, so only the most recent request may update the screen.
     */
    private var dashboardRequestId = 0
    companion object {
        /**
         * Used as the data set count when the chart has no data.
         */
        const val DEFAULT_VALUE = 0
        const val INITIAL_INDEX = 0
    }

    /**
     * Finishes first and then sets the slide transition for the exit; the back button calls this.
     */
    override fun finishWithSlideOut() {
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityStatsByGoogleBinding.inflate(layoutInflater)

    /**
     * Sends the dashboard request for the current filters and chartBy, and shows the loading view
     * until a callback for the latest request arrives.
     */
    fun loadDashboardData() {

        binding?.clDataView?.hide()         //clDataView is hidden while the loading view is shown
        binding?.clLoadingView?.show()      //clLoadingView is used to show the loading view


        // Builds a comma-joined list of the checked region names. Any unchecked entry sets the
        // shared isAllRegions flag to false, and nothing here sets it back to true. Example: A
        // checked, B unchecked, C checked gives "A,C" with isAllRegions false.
        val stringBuilder = StringBuilder()
        AnalyticsFragment.filterModels.indices.forEach { i ->
            if (AnalyticsFragment.filterModels[i].isChecked) {
                stringBuilder.append(AnalyticsFragment.filterModels[i].name)
                stringBuilder.append(",")
            } else {
                AnalyticsFragment.isAllRegions = false
            }
        }
        // Drops the trailing comma; if nothing is checked, the result is an empty string.
        val regions = stringBuilder.toString().removeSuffix(",")

        // Same pattern as the regions, but it joins the ids of checked practices and clears
        // isAllPractices for any unchecked one.
        val stringBuilders = StringBuilder()
        AnalyticsFragment.practiceFilterModels.indices.forEach { i ->
            if (AnalyticsFragment.practiceFilterModels[i].isChecked) {
                stringBuilders.append(AnalyticsFragment.practiceFilterModels[i].id)
                stringBuilders.append(",")
            } else {
                AnalyticsFragment.isAllPractices = false
            }
        }
        val practices = stringBuilders.toString().removeSuffix(",")

        val params: HashMap<String, Any> = HashMap()
        params["isAllPractices"] = AnalyticsFragment.isAllPractices
        params["practices"] = practices
        params["isAllRegions"] = AnalyticsFragment.isAllRegions
        params["regions"] = regions
        params["chartBy"] = chartBy

        // The pre-increment gives this call a new id, which the callbacks below capture.
        val requestId = ++dashboardRequestId
        RetrofitClient.apply {
            // The !! throws if the client instance or its api is null.
            getInstance()?.api?.getReviewDashboardFinancials(params)!!
                .enqueue(object : Callback<ReviewDashboardOnLoadData> {
                    override fun onResponse(
                        call: Call<ReviewDashboardOnLoadData>,
                        response: Response<ReviewDashboardOnLoadData>
                    ) {
                        // Ignores a response from an older request, so switching tabs quickly
                        // cannot let an earlier period's data overwrite a later one.
                        if (requestId != dashboardRequestId) return
                        binding?.clDataView?.show()
                        binding?.clLoadingView?.hide()
                        when (response.code()) {
                            200 -> {

                                val data  = response.body()

                                // Clears chartData before refilling it, so a 200 response without
                                // financialChartData draws an empty chart instead of the previous
                                // one.
                                chartData.clear()
                                data?.data?.let { data2 ->
                                    data2.financialChartData?.let { array ->
                                        chartData.addAll(array)
                                    }
                                }

                                // Takes both figures from the response; a missing value leaves the
                                // text empty.
                                binding?.tvTotalReviewsValue?.text = data?.data?.totalRecentReviews?.totalGoogleReview
                                binding?.tvHeadingValue?.text = data?.data?.totalRecentReviews?.recentReview

                                // Must run after chartData has been refilled, because renderChart
                                // reads chartData to build the bars and labels.
                                renderChart()
                                binding?.clDataView?.show()
                                binding?.clLoadingView?.hide()

                            }

                            404 -> {
                                // Reads the error body as a string and passes it to the not-found
                                // snackbar.
                                SnackbarHelper.showNotFoundSnackbar(response.errorBody()!!.string(), findViewById(android.R.id.content),this@StatsByGoogleActivity)
                            }

                            in 500..Int.MAX_VALUE -> {
                                // Any status of 500 or higher shows the generic server-error
                                // message instead of the body.
                                SnackbarHelper.showSnackbar(findViewById(android.R.id.content), this@StatsByGoogleActivity, getString(R.string.internal_server_error), this@StatsByGoogleActivity, ContextCompat.getColor(this@StatsByGoogleActivity, R.color.failure))

                            }

                            else -> {
                                // Every other status that is not 200 or 404 and is below 500 shows
                                // the raw error body.
                                val errors = response.errorBody()!!.string()
                                SnackbarHelper.showErrorSnackbar(errors, findViewById(android.R.id.content),this@StatsByGoogleActivity)
                            }
                        }

                    }

                    override fun onFailure(
                        call: Call<ReviewDashboardOnLoadData>,
                        t: Throwable
                    ) {
                        // A failure from an older request is ignored, just like a stale response.
                        if (requestId != dashboardRequestId) return
                        binding?.clDataView?.show()
                        binding?.clLoadingView?.hide()
                        // A missing connection gets a fixed message. Other errors show their
                        // localized message, or nothing at all when that message is null.
                        if (t is NoInternetException) {
                            SnackbarHelper.showSnackbar(findViewById(android.R.id.content), this@StatsByGoogleActivity, getString(R.string.no_internet_connection), this@StatsByGoogleActivity, ContextCompat.getColor(this@StatsByGoogleActivity, R.color.failure))
                            return

                        } else {
                            t.localizedMessage?.let {
                                SnackbarHelper.showSnackbar(findViewById(android.R.id.content), this@StatsByGoogleActivity, it, this@StatsByGoogleActivity, ContextCompat.getColor(this@StatsByGoogleActivity, R.color.failure))

                            }
                            return

                        }

                    }
                })
        }

    }

    /**
     * Rebuilds the chart from scratch out of chartData and chartLabels, styles both axes, sets the
     * bar width and visible range, and registers this activity as the selection listener.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun renderChart() {

        // Clears the old data before the shared setup and zoom reset, so no earlier bars survive a
        // redraw.
        binding?.chart?.clear()
        binding?.chart?.let { SnackbarHelper.setupChart(it) }
        binding?.chart?.fitScreen()

        val dataSets = ArrayList<IBarDataSet>()
        chartLabels.clear()
        val barEntry = ArrayList<BarEntry>()

        // Each row becomes a bar at x=i with height totalReviews. For chartBy 4 or 5 the label
        // adds the number to the name (name "A" and number 3 give "A 3"); other codes use the name
        // alone.
        for (i in chartData.indices) {
            val monthEntry = BarEntry(
                i.toFloat(),
                chartData[i].totalReviews.toFloat()
            )
            barEntry.add(monthEntry)
            when (chartBy) {
                4, 5 -> {
                    chartLabels.add(chartData[i].name + " " + chartData[i].number)
                }

                else -> {
                    chartLabels.add(chartData[i].name)
                }
            }
        }

        // The only data set; its label never appears because the legend is disabled below.
        val set1 = BarDataSet(barEntry, resources.getString(R.string.adjusted_production))
        set1.setColor(ContextCompat.getColor(this@StatsByGoogleActivity, R.color.app_color))
        // An alpha of 0 hides the library's own highlight overlay; onValueSelected shows the
        // selection by recoloring bars instead.
        set1.highLightAlpha = 0
        dataSets.add(set1)
        val barData = BarData(dataSets)
        barData.notifyDataChanged()

        val font = ResourcesCompat.getFont(this, R.font.eina_02_regular)

        val xAxis = binding?.chart?.xAxis
        xAxis?.typeface = font
        xAxis?.setTextSize(10f)
        xAxis?.textColor = ContextCompat.getColor(this@StatsByGoogleActivity, R.color.dark_grey)
        xAxis?.setDrawGridLines(false)
        xAxis?.setDrawAxisLine(false)
        xAxis?.position = XAxis.XAxisPosition.BOTTOM
        xAxis?.setAvoidFirstLastClipping(true)
        // Maps each integer x value to chartLabels at that index.
        xAxis?.valueFormatter = IndexAxisValueFormatter(chartLabels)

        val yAxis = binding?.chart?.axisLeft
        yAxis?.typeface = font
        yAxis?.setTextSize(10f)
        yAxis?.textColor = ContextCompat.getColor(this@StatsByGoogleActivity, R.color.dark_grey)
        yAxis?.setDrawGridLines(false)
        yAxis?.valueFormatter = ReviewCountAxisFormatter()
        // A granularity of 1 together with a minimum of 0 keeps y labels at whole review counts
        // starting from zero.
        yAxis?.granularity = 1f
        yAxis?.setDrawZeroLine(true)
        yAxis?.setZeroLineWidth(1f)
        yAxis?.gridColor = ContextCompat.getColor(this@StatsByGoogleActivity, R.color.divider_color)
        yAxis?.setGridLineWidth(1f)
        yAxis?.axisMinimum = 0f

        val rightAxis = binding?.chart?.axisRight
        rightAxis?.setDrawGridLines(false)
        rightAxis?.setDrawAxisLine(false)
        rightAxis?.isEnabled = false


        // A new custom renderer is installed on every render, replacing the previous one.
        val renderer = CustomBarChartRenderer(
            binding?.chart, binding?.chart?.animator,
            binding?.chart?.viewPortHandler
        )
        renderer.setmBarBorderWidth(5)

        binding?.chart?.renderer = renderer

        binding?.chart?.data = barData

        binding?.chart?.setDrawBorders(false)
        binding?.chart?.setBackgroundColor(Color.TRANSPARENT)

        binding?.chart?.legend?.isEnabled = false
        binding?.chart?.setDrawGridBackground(false)

        binding?.chart?.setPinchZoom(false)

        binding?.chart?.isDoubleTapToZoomEnabled = false

        binding?.chart?.description?.isEnabled = false

        binding?.chart?.let {
            it.animator.animateY(1500)
        }

        // This is 1 here because only set1 is added.
        val setCount = (binding?.chart?.data as BarData?)?.dataSets?.size ?: DEFAULT_VALUE

        // With one set, barWidth is 0.12 and groupSpace is 0.8; the 0.8 value becomes the actual
        // bar width in the ungrouped branch.
        val barWidth = 0.12f / setCount
        val groupSpace = 0.8f / setCount
        val groupCount: Int = chartLabels.size

        // This is true only with more than one data set. renderChart always builds exactly one, so
        // the else branch is the one that runs.
        val isGrouped: Boolean =
            (binding?.chart?.data as BarData?)?.dataSets!!.size > 1
        if (isGrouped)
        {
            binding?.chart?.barData?.barWidth = groupSpace
            binding?.chart?.xAxis?.axisMinimum = 0f
            binding?.chart?.xAxis?.axisMaximum = 0f + binding?.chart?.barData!!.getGroupWidth(barWidth, 0f) * groupCount
            binding?.chart?.xAxis?.granularity = binding?.chart?.xAxis!!.granularity / chartLabels.size
            binding?.chart?.groupBars(0f, barWidth, 0f)
            binding?.chart?.xAxis?.setCenterAxisLabels(true)
        }
        else
        {
            binding?.chart?.barData?.barWidth = groupSpace
            // With bars 0.8 wide, the axis runs from -0.4 to n-0.4. For 5 bars that is -0.4 to
            // 4.6, which leaves half a bar of margin before the first bar.
            binding?.chart?.xAxis?.axisMinimum = - groupSpace / 2
            binding?.chart?.xAxis?.axisMaximum = - groupSpace / 2 + groupCount
            binding?.chart?.xAxis?.granularity = 1f
            binding?.chart?.xAxis?.setCenterAxisLabels(false)
        }

        // Twelve bars show a window of 7 that the user scrolls through; any other count shows
        // every bar at once.
        binding?.chart?.let {
            if (groupCount == 12) {
                it.setVisibleXRangeMaximum(7f)
            } else it.setVisibleXRangeMaximum(groupCount.toFloat())
        }

        binding?.chart?.setDragDecelerationEnabled(false)

        binding?.chart?.setExtraBottomOffset(10f)


        // The chart must be told its data changed before invalidate, so that it recomputes ranges
        // from the new data and draws with them.
        binding?.chart?.notifyDataSetChanged()
        binding?.chart?.invalidate()
        binding?.chart?.setOnChartValueSelectedListener(this)
        binding?.clData?.show()

    }

    /**
     * For each data set, builds the hover model for the tapped bar (count, label and average
     * rating), recolors the bars so only that one is highlighted, and attaches a new marker view.
     * The highlight x is used as both the entry index and the chartData index, which holds because
     * bars sit at x=i.
     */
    override fun onValueSelected(entry: Entry?, e: Highlight?) {

        val arrayBarDataSets: ArrayList<BarDataSet> =
            binding?.chart?.barData?.dataSets as ArrayList<BarDataSet>

        for (value in arrayBarDataSets.indices) {

            val markerData = GoogleReviewChartHoverModel()

            // The bar height is converted to an integer string to give the count shown in the
            // marker.
            markerData.totalReviews = e?.x?.toInt()?.let {
                (arrayBarDataSets[value] as BarDataSet).getEntryForIndex(it).y.toInt().toString()
            }
            when (chartBy) {
                // chartBy 3 uses a month label computed from the index. Codes 6, 7, 1 and 2 add
                // the row's year to the bar label, and any other code uses the bar label alone. A
                // null highlight falls back to index 0.
                3 -> {
                    markerData.yAxisLabel =
                        e?.x?.toInt()?.let { SnackbarHelper.getMonthLabel(it) }
                }
                6, 7, 1, 2 -> {
                    markerData.yAxisLabel =
                        chartLabels[e?.x?.toInt() ?: 0] + " " +
                                chartData[e?.x?.toInt() ?: 0].year
                }
                else -> {
                    markerData.yAxisLabel = chartLabels[e?.x?.toInt() ?: 0]
                }
            }
            val highlightedColor = SnackbarHelper.getSelectedBarColor(value, this)
            val defaultBarColor = SnackbarHelper.getDefaultBarColor(value, this)
            val barSet: BarDataSet = arrayBarDataSets[value]

            // highlight the selected bar and give every other bar the default color
            val newData: ArrayList<Int>? = e?.x?.toInt()?.let { index ->
                (arrayBarDataSets[value] as BarDataSet).entryCount.let {
                    arrayListOf<Int>().apply {
                        for(x in 0 until it){
                            add(if (x == index) highlightedColor else defaultBarColor)
                        }
                    }
                }
            }

            // Setting a per-entry list replaces the single color that renderChart gave the set.
            barSet.colors = newData

            binding?.chart?.invalidate()

            // Takes the average rating from the same chartData row as the tapped bar.
            markerData.googleRatings  =
                chartData[e?.x?.toInt() ?: 0].average


            val mv = GoogleReviewMarkerView(
                this,
                markerData
            )
            mv.chartView = binding?.chart

            // Each tap installs a freshly built marker carrying that bar's data.
            binding?.chart?.setMarkerView(mv)
        }
    }

    /**
     * Replaces the per-bar color list with one color for the whole set, taken from
     * getSelectedBarColor.
     */
    override fun onNothingSelected() {
        val arSetDataSets: ArrayList<BarDataSet> =
            binding?.chart?.barData?.dataSets as ArrayList<BarDataSet>
        for (sb in arSetDataSets.indices) {
            (arSetDataSets[sb] as BarDataSet).setColor(
                SnackbarHelper.getSelectedBarColor(
                    sb, this
                )
            )
        }
        binding?.chart?.invalidate()

    }

    /**
     * Sets up the toolbar, chart interactions, the six tabs and the bottom navigation, then either
     * draws chart data passed in the intent or starts a fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SnackbarHelper.setupToolbar(this, "a")

        binding?.chart?.let { SnackbarHelper.setupChartInteractions(it,this) }


        // Tabs are added in this order, so positions 0 through 5 are today, this week, last month,
        // this month, this year and last year.
        binding?.tabLayout?.newTab()?.apply {
            text = getString(R.string.today)
            binding?.tabLayout?.addTab(this)
        }

        binding?.tabLayout?.newTab()?.apply {
            text = getString(R.string.this_week)
            binding?.tabLayout?.addTab(this)
        }
        binding?.tabLayout?.newTab()?.apply {
            text = getString(R.string.last_month)
            binding?.tabLayout?.addTab(this)
        }
        binding?.tabLayout?.newTab()?.apply {
            text = getString(R.string.this_month)
            binding?.tabLayout?.addTab(this)
        }
        binding?.tabLayout?.newTab()?.apply {
            text = getString(R.string.this_year)
            binding?.tabLayout?.addTab(this)
        }
        binding?.tabLayout?.newTab()?.apply {
            text = getString(R.string.last_year)
            binding?.tabLayout?.addTab(this)
        }

        binding?.bottomNavigationView?.selectedItemId = R.id.reviews

        // The listener returns true without taking any other action.
        binding?.bottomNavigationView?.setOnNavigationItemSelectedListener { true }

        // Clears chartData before the intent branch decides whether to replace it with passed-in
        // data or start a fetch.
        chartData.clear()
        if (intent != null) {
            // selectedPosition defaults to 3 when absent. The value 6 selects tab 3 and fetches;
            // any other value selects that tab and uses the passed chartData. No tab listener
            // exists yet, so these select() calls do not trigger a fetch.
            if (intent?.getIntExtra("selectedPosition",3) == 6) {
                binding?.tabLayout?.getTabAt(3)?.select()
                binding?.tvTotalReviewsValue?.text =  intent?.getStringExtra("total_reviews")
                binding?.tvHeadingValue?.text =  intent?.getStringExtra("google_reviews")
                loadDashboardData()

            } else {
                // The caller must supply chartData here; a missing extra makes this cast throw.
                chartData = intent.getSerializableExtra("chartData") as ArrayList<FinancialReviewChartDatum>

                binding?.tabLayout?.getTabAt(intent.getIntExtra("selectedPosition",3))?.select()
                binding?.tvTotalReviewsValue?.text =  intent?.getStringExtra("total_reviews")
                binding?.tvHeadingValue?.text =  intent?.getStringExtra("google_reviews")
            }

        } else {
            binding?.tabLayout?.getTabAt(3)?.select()
        }

        // Shows the loading view; the delayed task below switches back to the data view after 3000
        // ms whether or not a request has finished.
        binding?.clDataView?.hide()         //clDataView is hidden while the loading view is shown
        binding?.clLoadingView?.show()      //clLoadingView is used to show the loading view

        Handler(Looper.getMainLooper()).postDelayed( {
            binding?.clDataView?.show()
            binding?.clLoadingView?.hide()
        }, 3000L)
        val position = binding?.tabLayout?.selectedTabPosition
        // Derives chartBy from whichever tab ended up selected. In the fetch branch the request
        // already went out with the default 4, which is also the code for tab 3.
        chartBy = if (position == 0) 2
        else if (position == 1) 3
        else if (position == 2) 5
        else if (position == 3) 4
        else if (position == 4) 6
        else if (position == 5) 7
        else 1

        // Added after the initial selection, so only later tab changes refetch; reselecting the
        // current tab does nothing.
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                chartBy = if (tab.position == 0) 2
                else if (tab.position == 1) 3
                else if (tab.position == 2) 5
                else if (tab.position == 3) 4
                else if (tab.position == 4) 6
                else if (tab.position == 5) 7
                else 1

                loadDashboardData()

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })

        // Draws whatever chartData holds at this point: the intent's rows, or nothing while the
        // first fetch is still in flight.
        renderChart()
        // The back icon finishes the activity with the slide transition.
        binding?.ivBack?.setOnClickListener { finishWithSlideOut() }
        binding?.ivFilter?.setOnClickListener { }
    }


}
