/*
 * Shows a bar chart of adjusted production, total collection and treatment acceptance per period,
 * for the practices or regions checked in the analytics filters. onCreate reads the "from" extra
 * and calls initialize, which builds the period tabs and maps the selected tab to a chartBy code.
 * It then draws chart data passed in the intent, or fetches it through loadData. On success
 * loadData replaces chartData and calls updateChart, which rebuilds the data sets, axes and bar
 * grouping. The filter sheet sets the three show flags and redraws without a new request, and
 * tapping a bar recolors that period and builds a marker with each shown set's value.
 */
package com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views

import app.adapters.StatsAdapter
import app.analytics3.AnalyticsFragment
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity
import com.airbnb.lottie.LottieAnimationView
import com.ralvenia.models.ChartHoverModel
import com.ralvenia.models.FinancialChartDatum
import com.ralvenia.models.StatsByFinancialDataModel
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.meetaxle.R
import app.databinding.ActivityStatsByFinancialBinding
import app.log.hide
import app.log.show
import app.filter.sheets.StatTypeSheet
import app.chat.gallery.CustomBarChartRenderer
import app.chat.gallery.LeftAxisValueFormatter as LeftAxisFormatter
import app.callchat.ChartDetailMarkerView
import app.callchat.SnackbarHelper
import app.recyclerview.RecyclerSetup
import app.network.NoInternetException
import app.network.RetrofitClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.HttpURLConnection
import java.text.DecimalFormat
import java.text.Format

class StatsByFinancialActivity : BaseActivity<ViewBinding>(), OnChartValueSelectedListener {
    /**
     * Closing the screen only finishes the activity, with no state saved.
     */
    override fun onClose() {
        finish()
    }

    /**
     * Rebuilt on every updateChart call, so any reference held elsewhere goes stale after a
     * redraw.
     */
    lateinit var statsByFinancialAdapter: StatsAdapter
    /**
     * These three flags choose which series updateChart shows. They start true and keep their
     * values across tab changes, because loadData redraws with them. Only FilterChangeListener
     * changes them.
     */
    var showAdjustedProduction: Boolean = true
    var showTotalCollection: Boolean = true
    var showTreatmentAcceptance: Boolean = true

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        // The inflated root must be a ConstraintLayout, because the cast when the binding is built
        // throws otherwise.
        val v = layoutInflater.inflate(R.layout.activity_stats_by_financial, null, false)

        // Builds the exception for a missing view, naming the view by its resource name rather
        // than its numeric id.
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))

        // Every required view of the layout must be present, even those the binding does not keep
        val bottomNavigationView =
            ViewBindings.findChildViewById<BottomNavigationView>(v, R.id.bottomNavigationView)
                ?: throw missingView(R.id.bottomNavigationView)
        val chart = ViewBindings.findChildViewById<BarChart>(v, R.id.chart)
            ?: throw missingView(R.id.chart)
        val clData = ViewBindings.findChildViewById<ConstraintLayout>(v, R.id.cl_data)
            ?: throw missingView(R.id.cl_data)
        val clDataView = ViewBindings.findChildViewById<ConstraintLayout>(v, R.id.cl_data_view)
            ?: throw missingView(R.id.cl_data_view)
        val clLoadingView = ViewBindings.findChildViewById<ConstraintLayout>(v, R.id.cl_loading_view)
            ?: throw missingView(R.id.cl_loading_view)
        val hvFilter = ViewBindings.findChildViewById<RecyclerView>(v, R.id.hv_filter)
            ?: throw missingView(R.id.hv_filter)
        ViewBindings.findChildViewById<HorizontalScrollView>(v, R.id.hv_timeline)
            ?: throw missingView(R.id.hv_timeline)
        val ivBack = ViewBindings.findChildViewById<ImageView>(v, R.id.iv_back)
            ?: throw missingView(R.id.iv_back)
        val ivFilter = ViewBindings.findChildViewById<ImageView>(v, R.id.iv_filter)
            ?: throw missingView(R.id.iv_filter)
        ViewBindings.findChildViewById<LottieAnimationView>(v, R.id.loader_main)
            ?: throw missingView(R.id.loader_main)
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(v, R.id.tab_layout)
            ?: throw missingView(R.id.tab_layout)
        ViewBindings.findChildViewById<View>(v, R.id.transparent_overlay)
            ?: throw missingView(R.id.transparent_overlay)
        ViewBindings.findChildViewById<TextView>(v, R.id.tv_heading)
            ?: throw missingView(R.id.tv_heading)
        ViewBindings.findChildViewById<View>(v, R.id.view)
            ?: throw missingView(R.id.view)
        ViewBindings.findChildViewById<View>(v, R.id.views)
            ?: throw missingView(R.id.views)

        // The binding keeps only the views this activity touches later; the other lookups above
        // serve only to fail early.
        return ActivityStatsByFinancialBinding(
            v as ConstraintLayout,
            bottomNavigationView,
            chart,
            clData,
            clDataView,
            clLoadingView,
            hvFilter,
            ivBack,
            ivFilter,
            tabLayout
        )
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Period code sent to the server as chartBy. The initial 4 matches tab position 3, which is
     * the default tab, so a loadData call made before the tab mapping runs requests the same
     * period.
     */
    var chartBy: Int = 4
    /**
     * Chooses the endpoint in loadData: "region" selects the region call, and any other value,
     * including the empty default, selects the practice call.
     */
    var from: String = ""
    /**
     * Shared by loadData, which fills it, updateChart, which draws it, and onValueSelected, which
     * reads each period's year. Its indexes line up with chart entry x positions and xLabels.
     */
    var chartData: ArrayList<FinancialChartDatum> = arrayListOf()

    fun loadData() {
        // Binding may be null, so every view access below is null-safe and silently does nothing
        // without a binding.
        val b = binding as ActivityStatsByFinancialBinding?
        b?.clDataView?.hide()
        b?.clLoadingView?.show()

        val tempRegions: StringBuilder = StringBuilder()
        // Joins the checked region names with commas. Any unchecked entry clears the shared
        // isAllRegions flag, which this loop never sets back to true. Example: A checked, B
        // unchecked, C checked gives "A,C" and isAllRegions false. An empty list gives "" and
        // leaves the flag as it was.
        for (i in 0 until AnalyticsFragment.filterModels.size) {
            if (AnalyticsFragment.filterModels[i].isChecked) {
                tempRegions.append(AnalyticsFragment.filterModels[i].name)
                tempRegions.append(",")
            } else {
                AnalyticsFragment.isAllRegions = false
            }
        }

        val regions = tempRegions.toString().removeSuffix(",")

        val tempPractice: StringBuilder = StringBuilder()
        // Same scheme as the regions above, but it joins practice ids rather than names and clears
        // isAllPractices.
        for (i in 0 until AnalyticsFragment.practiceFilterModels.size) {
            if (AnalyticsFragment.practiceFilterModels[i].isChecked) {
                tempPractice.append(AnalyticsFragment.practiceFilterModels[i].id)
                tempPractice.append(",")
            } else {
                AnalyticsFragment.isAllPractices = false
            }
        }

        val practice = tempPractice.toString().removeSuffix(",")

        val hashMap: HashMap<String, Any> = hashMapOf()
        hashMap["isAllPractices"] = AnalyticsFragment.isAllPractices
        hashMap["practices"] = practice
        hashMap["isAllRegions"] = AnalyticsFragment.isAllRegions
        hashMap["regions"] = regions
        hashMap["chartBy"] = chartBy

        // The practice call is always built first; for "region" it is replaced before anything is
        // enqueued.
        var call: Call<StatsByFinancialDataModel> =
            RetrofitClient.getInstance()?.api?.getPracticeDashboardFinancials(hashMap)!!
        if (from == "region") {
            call = RetrofitClient.getInstance()?.api?.getRegionDashboardFinancials(hashMap)!!
        }

        // Captures the period this request was made for, so the response check can tell whether
        // the user has since switched tabs.
        val requestedChartBy = chartBy
        call.enqueue(object : Callback<StatsByFinancialDataModel> {
            // Failures are not checked against requestedChartBy, so they always restore the data
            // view and show a snackbar.
            override fun onFailure(call: Call<StatsByFinancialDataModel>, t: Throwable) {
                val b = binding as ActivityStatsByFinancialBinding?
                b?.clDataView?.show()
                b?.clLoadingView?.hide()

                when (t) {
                    is NoInternetException -> {
                        SnackbarHelper.showSnackbar(
                            findViewById(android.R.id.content),
                            this@StatsByFinancialActivity,
                            resources.getString(R.string.no_internet_connection),
                            this@StatsByFinancialActivity,
                            ContextCompat.getColor(this@StatsByFinancialActivity, R.color.failure)
                        )
                    }

                    else -> {
                        // A throwable without a localized message shows no snackbar at all.
                        t.localizedMessage?.let {
                            SnackbarHelper.showSnackbar(
                                findViewById(android.R.id.content),
                                this@StatsByFinancialActivity,
                                it,
                                this@StatsByFinancialActivity,
                                ContextCompat.getColor(
                                    this@StatsByFinancialActivity,
                                    R.color.failure
                                )
                            )
                        }
                    }
                }
            }

            override fun onResponse(
                call: Call<StatsByFinancialDataModel>,
                response: Response<StatsByFinancialDataModel>
            ) {
                // A response for a period that is no longer selected is dropped.
                if (requestedChartBy != chartBy) return
                val b = binding as ActivityStatsByFinancialBinding?
                b?.clDataView?.show()
                b?.clLoadingView?.hide()
                // Dispatch by status: 200 draws the data, 404 passes the error body to the
                // not-found helper, any code from 500 upward shows the internal server error text,
                // and every other code passes the error body to the generic error helper.
                val responseCode: Int = response.code()

                when (responseCode) {
                    HttpURLConnection.HTTP_OK -> {
                        val body = response.body()
                        // The old points are cleared only after a 200 arrives, so a failed request
                        // leaves the previous chart data in place.
                        chartData.clear()
                        chartData.addAll(body!!.data)
                        updateChart(
                            showAdjustedProduction,
                            showTotalCollection,
                            showTreatmentAcceptance
                        )
                        b?.clDataView?.show()
                        b?.clLoadingView?.hide()
                    }

                    HttpURLConnection.HTTP_NOT_FOUND -> {
                        val errorBody = response.errorBody()!!.string()
                        SnackbarHelper.showNotFound(
                            errorBody,
                            findViewById<View>(android.R.id.content),
                            this@StatsByFinancialActivity
                        )
                    }

                    in HttpURLConnection.HTTP_INTERNAL_ERROR..Int.MAX_VALUE -> {
                        SnackbarHelper.showSnackbar(
                            findViewById(android.R.id.content),
                            this@StatsByFinancialActivity,
                            resources.getString(R.string.internal_server_error),
                            this@StatsByFinancialActivity,
                            ContextCompat.getColor(this@StatsByFinancialActivity, R.color.failure)
                        )
                    }

                    else -> {
                        SnackbarHelper.showGenericError(
                            response.errorBody()!!.string(),
                            findViewById<View>(android.R.id.content),
                            this@StatsByFinancialActivity
                        )
                    }
                }
            }
        })
    }

    val xLabels = arrayListOf<String>()

    /**
     * Redraws the chart from chartData using the flags passed in, without any network call. It
     * first clears any highlight, then points the horizontal list at a new empty adapter so
     * nothing stale shows if it returns early.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateChart(
        showAdjustedProduction: Boolean,
        showTotalCollection: Boolean,
        showTreatmentAcceptance: Boolean
    ) {
        val b = binding as ActivityStatsByFinancialBinding?
        b?.chart?.highlightValues(null)
        b?.chart?.let { SnackbarHelper.styleChart(it) }

        b?.hvFilter?.let { RecyclerSetup.setOrientation(RecyclerView.HORIZONTAL, it) }
        statsByFinancialAdapter = StatsAdapter(this, arrayListOf<IBarDataSet>())
        b?.hvFilter?.adapter = statsByFinancialAdapter

        // With every series hidden, the chart keeps whatever data it already holds; only the zoom
        // is reset and the empty adapter stays in place.
        if (!showAdjustedProduction && !showTotalCollection && !showTreatmentAcceptance) {
            b?.chart?.fitScreen()
            statsByFinancialAdapter.notifyDataSetChanged()
            return
        }

        val dataSets = ArrayList<IBarDataSet>()

        xLabels.clear()
        val yVals: ArrayList<BarEntry> = arrayListOf<BarEntry>()
        val yValsTotalCollection: ArrayList<BarEntry> = arrayListOf<BarEntry>()
        val yValsTreatmentAcceptance: ArrayList<BarEntry> = arrayListOf<BarEntry>()

        // Each period i becomes one entry at x = i in all three series. Labels get the number
        // appended only for chartBy 4 and 5. Example: name "A" and number 2 give "A 2", while
        // other periods use the name alone.
        for (i in 0 until chartData.size) {
            yVals.add(BarEntry(i.toFloat(), chartData[i].adjustedProduction.toFloat()))
            yValsTotalCollection.add(BarEntry(i.toFloat(), chartData[i].totalCollection.toFloat()))
            yValsTreatmentAcceptance.add(
                BarEntry(
                    i.toFloat(),
                    chartData[i].treatmentAcceptance.toFloat()
                )
            )
            xLabels.add(
                when (chartBy) {
                    4, 5 -> {
                        chartData[i].name + " " + chartData[i].number
                    }

                    else -> {
                        chartData[i].name
                    }
                }
            )
        }

        val set1 = BarDataSet(yVals, getString(R.string.adjusted_production))
        val totalCollection = BarDataSet(yValsTotalCollection, getString(R.string.total_collection))
        val treatmentAcceptance =
            BarDataSet(yValsTreatmentAcceptance, getString(R.string.treatment_acceptance))

        // Zero highlight alpha means the library draws no overlay on tapped bars; onValueSelected
        // shows the selection by recoloring instead.
        set1.highLightAlpha = 0
        totalCollection.highLightAlpha = 0
        treatmentAcceptance.highLightAlpha = 0

        // Series are added in a fixed order, and colors below follow position in this list rather
        // than the series. Example: if only total collection is shown, it takes color index 0, the
        // same color adjusted production has when all are shown.
        if (showAdjustedProduction) dataSets.add(set1)
        if (showTotalCollection) dataSets.add(totalCollection)
        if (showTreatmentAcceptance) dataSets.add(treatmentAcceptance)

        for (i in 0 until dataSets.size) {
            val set1 = dataSets[i] as BarDataSet
            set1.setColor(SnackbarHelper.getChartColor(i, this@StatsByFinancialActivity))
        }

        // The adapter gets the same list and order as the chart, so item i matches chart color i.
        statsByFinancialAdapter = StatsAdapter(this, dataSets)
        b?.hvFilter?.adapter = statsByFinancialAdapter
        val data = BarData(dataSets)
        data.notifyDataChanged()

        val font = ResourcesCompat.getFont(this, R.font.eina_02_regular)
        val xAxis = b?.chart?.xAxis
        xAxis?.typeface = font
        xAxis?.setTextSize(10f)
        xAxis?.textColor = ContextCompat.getColor(this, R.color.dark_grey)
        xAxis?.setDrawGridLines(false)
        xAxis?.setDrawAxisLine(false)
        xAxis?.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
        xAxis?.setAvoidFirstLastClipping(true)
        xAxis?.setValueFormatter(IndexAxisValueFormatter(xLabels))

        val yAxis = b?.chart?.axisLeft
        yAxis?.typeface = font
        yAxis?.setTextSize(10f)
        yAxis?.textColor = ContextCompat.getColor(this, R.color.dark_grey)
        yAxis?.setDrawGridLines(false)
        yAxis?.setValueFormatter(LeftAxisFormatter())
        yAxis?.setDrawZeroLine(true)
        yAxis?.setZeroLineWidth(1f)
        yAxis?.gridColor = ContextCompat.getColor(this, R.color.divider_color)
        yAxis?.setGridLineWidth(1f)
        yAxis?.setAxisMinimum(0f)

        val rightAxis = b?.chart?.axisRight
        rightAxis?.setDrawGridLines(false)
        rightAxis?.setDrawAxisLine(false)
        rightAxis?.isEnabled = false

        // Replaces the chart's renderer with the custom bar renderer, using a corner radius of 5.
        val renderer = CustomBarChartRenderer(b?.chart, b?.chart?.animator, b?.chart?.viewPortHandler)
        renderer.radius = 5
        b?.chart?.setRenderer(renderer)
        b?.chart?.data = data
        b?.chart?.setDrawBorders(false)
        b?.chart?.setBackgroundColor(Color.TRANSPARENT)
        b?.chart?.legend?.isEnabled = false

        b?.chart?.setDrawGridBackground(false)
        b?.chart?.setPinchZoom(false)
        b?.chart?.setDoubleTapToZoomEnabled(false)
        b?.chart?.description?.isEnabled = false

        b?.chart?.animator?.animateY(1500)

        // With n shown sets, each bar is 0.8/n wide and the gap between groups is 0.12/n. Example:
        // n = 3 gives bars about 0.267 wide and a 0.04 gap. n is at least 1 here because of the
        // early return above.
        val groupCount: Int = (b?.chart?.data?.dataSets?.size ?: 0)
        val groupCountAsFloat: Float = groupCount.toFloat()
        val barSpacePercent = 0.12f / groupCountAsFloat
        val groupSpace = 0.8f / groupCountAsFloat
        val startAt: Float = 0f
        val groupCountInt: Int = xLabels.size

        // Grouped layout: getGroupWidth(groupSpace, barSpace) is bar width × n plus the group gap,
        // with 0 space between bars. Example: n = 3 gives 0.8 + 0.04 = 0.84 per group, so 12
        // periods span 0 to 10.08 with granularity 0.84. groupBars then moves the entries to those
        // positions, which is why x no longer equals the period index.
        if (b?.chart?.data?.dataSets!!.size > 1) {
            b?.chart?.barData!!.barWidth = groupSpace
            b?.chart?.xAxis?.setAxisMinimum(startAt)
            b?.chart?.xAxis?.setAxisMaximum(
                (startAt + b?.chart?.barData!!.getGroupWidth(barSpacePercent, 0f) * groupCountInt)
            )
            b?.chart?.xAxis?.setGranularity(b?.chart?.xAxis!!.axisRange / xLabels.size)
            b?.chart?.groupBars(startAt.toInt().toFloat(), barSpacePercent.toFloat(), 0f)
            b?.chart?.xAxis?.setCenterAxisLabels(true)
        } else {
            // With one set, each bar stays at its index with width 0.8. The axis runs from -0.4 to
            // count - 0.6, so the outer bars are not clipped, and labels sit under the bars at
            // step 1.
            b?.chart?.barData?.barWidth = groupSpace
            b?.chart?.xAxis?.setAxisMinimum(-groupSpace / 2)
            b?.chart?.xAxis?.setAxisMaximum(
                (groupCountInt - 1 + groupSpace / 2)
            )
            b?.chart?.xAxis?.setGranularity(1f)
            b?.chart?.xAxis?.setCenterAxisLabels(false)
        }

        // Twelve labels show only 7 x units at a time, leaving the rest for scrolling. Any other
        // count asks for the full label count, which covers the whole axis in both layouts.
        if (xLabels.size == 12) {
            b?.chart?.setVisibleXRangeMaximum(7f)
        } else {
            b?.chart?.setVisibleXRangeMaximum(xLabels.size.toFloat())
        }

        b?.chart?.setDragDecelerationEnabled(false)

        b?.chart?.setExtraBottomOffset(10F)
        b?.chart?.notifyDataSetChanged()
        b?.chart?.invalidate()
        // The listener is set again on each redraw, so taps are handled through this activity's
        // onValueSelected and onNothingSelected.
        b?.chart?.setOnChartValueSelectedListener(this)
        b?.clData?.show()
    }

    /**
     * Must run after from is set, because it may call loadData. The tab listener is added only
     * after the first tab is selected, so that selection does not start a second request.
     */
    private fun initialize() {
        val b = binding as ActivityStatsByFinancialBinding?
        b?.chart?.let { SnackbarHelper.configureChart(it, this) }

        // Six tabs are added in a fixed order, and positions 0 to 5 are what the chartBy mappings
        // below rely on.
        b?.tabLayout?.newTab()?.let { tab -> tab.setText(resources.getString(R.string.today)); b?.tabLayout?.addTab(tab) }
        b?.tabLayout?.newTab()?.let { tab -> tab.setText(resources.getString(R.string.this_week)); b?.tabLayout?.addTab(tab) }
        b?.tabLayout?.newTab()?.let { tab -> tab.setText(resources.getString(R.string.last_month)); b?.tabLayout?.addTab(tab) }
        b?.tabLayout?.newTab()?.let { tab -> tab.setText(resources.getString(R.string.this_month)); b?.tabLayout?.addTab(tab) }
        b?.tabLayout?.newTab()?.let { tab -> tab.setText(resources.getString(R.string.this_year)); b?.tabLayout?.addTab(tab) }
        b?.tabLayout?.newTab()?.let { tab -> tab.setText(resources.getString(R.string.last_year)); b?.tabLayout?.addTab(tab) }
        b?.bottomNavigationView?.setSelectedItemId(R.id.analytics)
        b?.bottomNavigationView?.setOnNavigationItemSelectedListener { true }

        chartData.clear()
        if (intent != null) {
            // selectedPosition 6 means no data was passed in: tab 3 is selected and data is
            // fetched while chartBy is still 4. Any other value uses the serialized chartData
            // extra and selects that tab. A missing extra defaults to 3.
            if (intent.getIntExtra("selectedPosition", 3) == 6) {
                b?.tabLayout?.getTabAt(3)?.select()
                loadData()
            } else {
                chartData = intent.getSerializableExtra("chartData") as ArrayList<FinancialChartDatum>
                b?.tabLayout?.getTabAt(intent.getIntExtra("selectedPosition", 3))?.select()
            }
        } else {
            b?.tabLayout?.getTabAt(3)?.select()
        }

        b?.clDataView?.hide()
        b?.clLoadingView?.show()
        // The loading view is swapped back after a fixed 3 seconds, whether or not a request is
        // still running.
        Handler(Looper.getMainLooper()).postDelayed({
            b?.clDataView?.show()
            b?.clLoadingView?.hide()
        }, 3000L)

        // Maps the selected tab to the period sent as chartBy
        when (b?.tabLayout?.selectedTabPosition) {
            0 -> chartBy = 2
            1 -> chartBy = 3
            2 -> chartBy = 5
            3 -> chartBy = 4
            4 -> chartBy = 6
            5 -> chartBy = 7
            else -> chartBy = 1
        }

        b?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Must match the mapping in initialize above. Example: the tab at position 2 sends
                // chartBy 5, and onValueSelected then labels bars with xLabels alone.
                chartBy = when (tab.position) {
                    0 -> 2
                    1 -> 3
                    2 -> 5
                    3 -> 4
                    4 -> 6
                    5 -> 7
                    else -> 1
                }
                loadData()
            }
        })

        b?.ivBack?.setOnClickListener {
            finish()
        }

        b?.clData?.show()
        // Draws whatever chartData holds now: the intent's data, or nothing yet when a fetch was
        // started above.
        updateChart(showAdjustedProduction, showTotalCollection, showTreatmentAcceptance)

        b?.ivFilter?.setOnClickListener {
            // The sheet receives the current flags and reports the user's choice back through
            // FilterChangeListener.
            StatTypeSheet.getInstance(this).apply {
                setFilterData(showAdjustedProduction, showTotalCollection, showTreatmentAcceptance)
                setOnFilterAppliedListener(FilterChangeListener(this@StatsByFinancialActivity))
                show(supportFragmentManager, tag)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SnackbarHelper.applyTheme(this, name = "a")

        if (intent != null) {
            // The "from" extra is required, since the non-null assertion throws when it is absent.
            // It is read before initialize so that loadData picks the right endpoint.
            from = intent.getStringExtra("from")!!
        }
        initialize()
    }

    /**
     * Copies the sheet's three choices into the activity and redraws from the chartData it already
     * holds, with no new request.
     */
    class FilterChangeListener(
        val activity: StatsByFinancialActivity
    ) : StatTypeSheet.OnFilterAppliedListener {

        override fun onFilterApplied(
            showAdjustedProduction: Boolean,
            showTotalCollection: Boolean,
            showTreatmentAcceptance: Boolean
        ) {
            activity.showAdjustedProduction = showAdjustedProduction
            activity.showTotalCollection = showTotalCollection
            activity.showTreatmentAcceptance = showTreatmentAcceptance

            val b = activity.binding as ActivityStatsByFinancialBinding?
            b?.clData?.show()

            activity.updateChart(
                activity.showAdjustedProduction,
                activity.showTotalCollection,
                activity.showTreatmentAcceptance
            )
        }
    }

    /**
     * Builds one hover entry per shown set for the tapped period. Each value is formatted with
     * "#0.00", so 1234.5 becomes "1234.50". The tapped period is recolored with the main color in
     * every set, and all other bars get the alternate color.
     */
    override fun onValueSelected(e: Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {
        val b = binding as ActivityStatsByFinancialBinding?
        val sets: ArrayList<BarDataSet> = b?.chart?.barData?.dataSets as ArrayList<BarDataSet>
        // Grouped bars stand a group's width apart, not one: the tapped entry's index in its set is its period.
        val e = e?.let { Entry(sets[h!!.dataSetIndex].getEntryIndex(it as BarEntry).toFloat(), it.y) }

        val models = ArrayList<ChartHoverModel>()
        for (i in 0 until sets.size) {

            val chartHoverModel = ChartHoverModel()
            val format: Format = DecimalFormat("#0.00")
            // Every set has one entry per period, so the same index finds the tapped period in
            // each set, whichever set was tapped.
            chartHoverModel.setValue(format.format((sets[i].getEntryForIndex(e?.x!!.toInt()) as BarEntry).y))
            chartHoverModel.setName(sets[i].label)
            chartHoverModel.setYAxisLabel(
                when (chartBy) {
                    3 -> {
                        SnackbarHelper.getYearLabel(e!!.x.toInt())
                    }

                    6, 7, 1, 2 -> {
                        xLabels[e!!.x.toInt()] + " " + chartData[e.x.toInt()].year
                    }

                    else -> {
                        xLabels[e!!.x.toInt()]
                    }
                }
            )

            val colorI: Int = SnackbarHelper.getChartColor(i, this)
            val colorJ = SnackbarHelper.getChartColorAlt(i, this)
            chartHoverModel.setColor(colorI)
            // Builds a per-entry color list: only the entry at the tapped index gets colorI. This
            // replaces the single set color until onNothingSelected or the next updateChart.
            sets[i].colors = (0 until sets[i].getEntryCount()).map { j ->
                when (j) {
                    e!!.x.toInt() -> colorI
                    else -> colorJ
                }
            } as ArrayList<Int>?
            models.add(chartHoverModel)
        }
        b?.chart?.invalidate()

        // A new marker is built on every tap, with the hover models gathered above.
        val chartDetailMarkerView = ChartDetailMarkerView(this, models, "n", "f")
        chartDetailMarkerView.setChartView(b?.chart)
        b?.chart?.setMarkerView(chartDetailMarkerView)
    }

    /**
     * Restores one color per set by position, the same scheme updateChart uses, which removes the
     * highlight made in onValueSelected.
     */
    override fun onNothingSelected() {
        val b = binding as ActivityStatsByFinancialBinding?
        val sets = b?.chart?.barData?.dataSets as ArrayList<BarDataSet>

        for (i in 0 until sets.size) {
            val set = sets[i]
            set.setColor(SnackbarHelper.getChartColor(i, this@StatsByFinancialActivity))
        }
        b?.chart?.invalidate()
    }
}
