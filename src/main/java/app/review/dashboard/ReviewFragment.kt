/*
 * Builds a review dashboard screen: six period tabs, a paged row of summary cards, a paged row of
 * per-practice cards, a bar chart of review counts, and three collapsible review lists for
 * flagged, recent and archived reviews. onCreateView inflates the layout, adds the tabs, shows
 * placeholders, sends the first onload request, wires the adapters and listeners, and seeds the
 * star and sort filters. Tab changes, applied filters, flag and archive actions and submitted
 * replies all lead back to loadDashboard or a similar request. loadDashboard posts the filter
 * state kept in AnalyticsFragment's statics together with sortBy, selectedStars and the search
 * text. On success it refills the shared lists, rebuilds the chart and lists, and calls
 * showContent to undo showLoading. mRootView must be set by onCreateView before any other method
 * runs, because every method reads its views through it.
 */
package app.review.dashboard

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.adapters2.HygieneAdapter
import app.adapters2.ReviewAdapter
import app.adapters2.ReviewsByPracticeAdapter
import app.analytics3.AnalyticsFragment
import app.bottomsheet2.ActionSheet
import app.bottomsheet2.ArchiveSheet
import app.bottomsheet2.PracticeReviewBottomSheet
import app.bottomsheet2.ReviewFilterSheet
import app.callchat.SnackbarHelper
import app.log.ViewUtils
import app.network.NoInternetException
import app.network.RetrofitClient
import app.settings.BackgroundTaskRunnable
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.airbnb.lottie.LottieAnimationView
import com.ralvenia.custom.MyExpandableListView
import com.ralvenia.models.FilterModelForSchedulePractice
import com.ralvenia.models.FilterModelForScheduleProvider
import com.ralvenia.models.FinancialReviewChartDatum
import com.ralvenia.models.HygieneCards
import com.ralvenia.models.NameList
import com.ralvenia.models.ReviewDashboardOnLoadData
import com.ralvenia.models.ReviewDatum
import com.ralvenia.models.ReviewDatumPracticeWise
import com.ralvenia.utils.AxleApplication
import com.ralvenia.utils.CustomScrollView
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import com.ralvenia.views.homeDashboard.review.view.ReviewsByPracticeActivity
import com.ralvenia.views.homeDashboard.review.view.StatsByGoogleActivity
import com.ralvenia.views.homeDashboard.review.view.TransparentFullScreenActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.tabs.TabLayout
import com.meetaxle.R
import me.relex.circleindicator.CircleIndicator2
import app.dispatch2.CallbackDispatcher
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class ReviewFragment : Fragment(), com.github.mikephil.charting.listener.OnChartValueSelectedListener, ReviewAdapter.ReviewListener,
    ReviewsByPracticeAdapter.PracticeClickListener, ComposeReplyFragment.OnSubmitListener {
    /**
     * Assigned only in onCreateView; any method here that runs earlier throws
     * UninitializedPropertyAccessException when it touches this property.
     */
    lateinit var mRootView: View
    /**
     * Adapter for rv_review. It holds cards by reference, so cards is cleared and refilled in
     * place and then signalled with notifyDataSetChanged, never replaced.
     */
    lateinit var reviewAdapter: HygieneAdapter
    lateinit var reviewsByPracticeAdapter: ReviewsByPracticeAdapter
    /**
     * Copy of the last data passed to setupFinancialChart. openStatsByGoogle sends it as the
     * "chartData" extra.
     */
    private val chartData = ArrayList<FinancialReviewChartDatum>()
    /**
     * Backing list of reviewAdapter. setupFinancialChart reads cards[0], so it must hold at least
     * one item when the chart is built.
     */
    @JvmField val cards = ArrayList<HygieneCards>()
    /**
     * Backing list of reviewsByPracticeAdapter. The same list object is also sent whole to
     * ReviewsByPracticeActivity.
     */
    @JvmField val reviewPracticeWiseData = ArrayList<ReviewDatumPracticeWise>()
    /**
     * Gives rv_review one-card-at-a-time snapping. pageIndicator is attached with this same helper
     * so it can track the current page.
     */
    @JvmField val reviewSnapHelper = PagerSnapHelper()
    private val practiceSnapHelper = PagerSnapHelper()
    private var tabNames = ArrayList<String>()
    @JvmField val reviewsByTab = HashMap<String, ArrayList<ReviewDatum>>()

    /**
     * Reviews whose tabName is "1". The next two lists take "2" and "3". Each list is the backing
     * list of a ReviewAdapter that is recreated on every successful load.
     */
    @JvmField val flaggedReviews = ArrayList<ReviewDatum>()
    @JvmField val recentReviews = ArrayList<ReviewDatum>()
    @JvmField val archivedReviews = ArrayList<ReviewDatum>()
    /**
     * Sent as "SortBy". It is taken from schedulePracticeFilters[selectedFilterIndex].practiceId,
     * which in the seeded list is one of "New", "Old", "Positive" or "Negative".
     */
    var sortBy = "New"
    /**
     * Comma-joined providerNum values of the checked star filters, always ending in a comma. With
     * all six checked it reads "FIVE,FOUR,THREE,TWO,ONE,ZERO,".
     */
    var selectedStars = ""
    /**
     * Picks which review list updateSectionVisibility expands: "r" for recent, "f" for flagged,
     * "a" for archive. Any other value collapses all three.
     */
    @JvmField var currentTab = "r"
    private val requestCode = 501
    /** The request code of the reviewer search, under the name CallbackDispatcher reads. */
    val reviewRequestCode: Int
        get() = requestCode

    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed, which registerForActivityResult requires. Results go to a CallbackDispatcher
     * built with 11 and this fragment.
     */
    @JvmField val filterLauncher = registerForActivityResult(StartActivityForResult(), CallbackDispatcher(11, this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    companion object {
        // common data sources
        @JvmField
        val schedulePracticeFilters = ArrayList<FilterModelForSchedulePractice>()
        @JvmField
        val scheduleProviderFilters = ArrayList<FilterModelForScheduleProvider>()
        // Replaced on every successful loadDashboard response. It is cleared even when the
        // response carries no names.
        @JvmField
        val namesList = ArrayList<NameList>()
        // Index into schedulePracticeFilters. onCreateView does not reset it, so a later fragment
        // instance keeps the same sort; index 2, for example, gives sortBy "Positive".
        @JvmField
        var selectedFilterIndex = 0

        // Reverses what showLoading did. It lives in the companion and takes the fragment, so it
        // can be called with any instance, such as from the success callback. It does not restore
        // tv_recent_count, which the caller sets itself.
        @JvmStatic
        fun showContent(fragment: ReviewFragment) {
            ViewUtils.show(fragment.mRootView.findViewById<RecyclerView>(R.id.rv_review))

            fragment.mRootView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_review_overview).stopShimmer()
            ViewUtils.makeInvisible(fragment.mRootView.findViewById<CardView>(R.id.cv_review_placeholder))

            fragment.mRootView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_financial_by_practice).stopShimmer()
            ViewUtils.makeInvisible(fragment.mRootView.findViewById<CardView>(R.id.cv_financial_by_practice_placeholder))

            // Scrolling is switched back on here, after showLoading reset it to the top and locked
            // it.
            fragment.mRootView.findViewById<CustomScrollView>(R.id.nv).setEnableScrolling(true)
            ViewUtils.show(fragment.mRootView.findViewById<BarChart>(R.id.chart))
            ViewUtils.hide(fragment.mRootView.findViewById<LottieAnimationView>(R.id.loader))
            ViewUtils.show(fragment.mRootView.findViewById<ConstraintLayout>(R.id.cl_data))
            // The tabs are re-enabled last, so another period can only be picked once the content
            // is shown.
            SnackbarHelper.setTabsEnabled(
                fragment.mRootView.findViewById<TabLayout>(R.id.tab_layout),
                true
            )

        }
    }

    /** The root view, under the name the Java callbacks read. */
    fun getRootView(): View = mRootView

    /**
     * Collapses the two lists that are not chosen and expands the chosen one, each with a height
     * animation. "r" hides view_recent and shows view_flagged, "f" does the reverse, and "a" and
     * any other value show both.
     */
    fun updateSectionVisibility() {
        when (currentTab) {
            "r" -> {
                collapseView(mRootView.findViewById<RecyclerView>(R.id.rv_archive))
                collapseView(mRootView.findViewById<RecyclerView>(R.id.rv_flagged))
                expandView(mRootView.findViewById<RecyclerView>(R.id.rv_recent))
                ViewUtils.hide(mRootView.findViewById<View>(R.id.view_recent))
                ViewUtils.show(mRootView.findViewById<View>(R.id.view_flagged))
                // Only the "r" branch posts BackgroundTaskRunnable(2, this). getActivity()?. skips
                // it when the fragment has no activity.
                getActivity()?.runOnUiThread(
                    BackgroundTaskRunnable(2, this)
                )
            }

            "f" -> {
                collapseView(mRootView.findViewById<RecyclerView>(R.id.rv_archive))
                collapseView(mRootView.findViewById<RecyclerView>(R.id.rv_recent))
                expandView(mRootView.findViewById<RecyclerView>(R.id.rv_flagged))
                ViewUtils.show(mRootView.findViewById<View>(R.id.view_recent))
                ViewUtils.hide(mRootView.findViewById<View>(R.id.view_flagged))
                getActivity()?.runOnUiThread {
                }
            }

            "a" -> {
                collapseView(mRootView.findViewById<RecyclerView>(R.id.rv_flagged))
                collapseView(mRootView.findViewById<RecyclerView>(R.id.rv_recent))
                expandView(mRootView.findViewById<RecyclerView>(R.id.rv_archive))
                ViewUtils.show(mRootView.findViewById<View>(R.id.view_recent))
                ViewUtils.show(mRootView.findViewById<View>(R.id.view_flagged))
                getActivity()?.runOnUiThread {
                }
            }

            else -> {
                // Collapse all
                collapseView(mRootView.findViewById<RecyclerView>(R.id.rv_archive))
                collapseView(mRootView.findViewById<RecyclerView>(R.id.rv_recent))
                collapseView(mRootView.findViewById<RecyclerView>(R.id.rv_flagged))
                ViewUtils.show(mRootView.findViewById<View>(R.id.view_recent))
                ViewUtils.show(mRootView.findViewById<View>(R.id.view_flagged))
                getActivity()?.runOnUiThread {
                }
            }
        }
    }

    /**
     * Rebuilds the chart from scratch. Each entry becomes a bar at x = its index with height
     * totalReviews and gets a label, and the totals are summed for the heading. For example,
     * totals 3, 0 and 5 give bars at x = 0, 1 and 2 and a heading of "8".
     */
    fun setupFinancialChart(data: ArrayList<FinancialReviewChartDatum>) {
        chartData.run {
            clear()
            this.addAll(data)
        }
        // Passing null clears any selected bar, so a highlight from an earlier dataset is not
        // carried into the new one.
        mRootView.findViewById<BarChart>(R.id.chart).highlightValues(null)


        SnackbarHelper.resetChart(mRootView.findViewById<BarChart>(R.id.chart))


        val dataSets = ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet>()
        // chartLabels is reused on every call and cleared here, so its labels line up index for
        // index with the bar entries built below.
        val dateLabels = chartLabels
        dateLabels.clear()
        var google = 0
        val values: ArrayList<com.github.mikephil.charting.data.BarEntry> = ArrayList()
        for (i in data.indices) {
            values.add(com.github.mikephil.charting.data.BarEntry(i.toFloat(), data[i].totalReviews.toFloat()))
            // Tab index 3 maps to dateFilterType 4 and tab index 2 maps to 5. For those two types
            // the label joins name and number with a space, so name X and number 3 give "X 3".
            if (AnalyticsFragment.dateFilterType == 4 || AnalyticsFragment.dateFilterType == 5) {
                dateLabels.add(data[i].name + " " + data[i].number)
            } else {
                dateLabels.add(data[i].name)
            }
            // Each total is truncated to Int before being added to the sum shown in
            // tv_heading_value.
            google += data[i].totalReviews.toInt()
        }
        // The dataset label comes from a string resource, but the legend is disabled below, so the
        // label is never drawn.
        val chartDataSet = com.github.mikephil.charting.data.BarDataSet(values, requireContext().resources.getString(R.string.adjusted_production))
        chartDataSet.setColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.app_color))
        // An alpha of 0 makes the highlight on a tapped bar invisible, but the tap still reaches
        // onValueSelected.
        chartDataSet.highLightAlpha = 0
        dataSets.add(chartDataSet)
        // Indexes cards[0] directly. In loadDashboard's success path, cards is refilled before
        // this method is called.
        mRootView.findViewById<TextView>(R.id.tv_total_reviews_value).text = cards[0].value1
        mRootView.findViewById<TextView>(R.id.tv_heading_value).text = "" + google


        val dataSet = com.github.mikephil.charting.data.BarData(dataSets)
        dataSet.notifyDataChanged()
        // The font is looked up on every call and applied to both axes below.
        val typeface = androidx.core.content.res.ResourcesCompat.getFont(requireActivity(), R.font.eina_02_regular)

        mRootView.findViewById<BarChart>(R.id.chart)
            .xAxis.run {
                setTypeface(typeface)
                setTextSize(10f)
                textColor = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.dark_grey)
                setDrawGridLines(false)
                setDrawAxisLine(false)
                // Labels sit under the bars. Avoiding first and last clipping keeps the edge
                // labels inside the chart bounds.
                position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
                setAvoidFirstLastClipping(true)
                setValueFormatter(com.github.mikephil.charting.formatter.IndexAxisValueFormatter(dateLabels))

            }


        mRootView.findViewById<BarChart>(R.id.chart)
            .axisLeft.run {
                setTypeface(typeface)
                setTextSize(10f)
                textColor = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.dark_grey)
                setDrawGridLines(false)
                // Granularity 1 and a minimum of 0 keep the left-axis steps whole and never below
                // zero, with ReviewCountAxisFormatter formatting the labels.
                setValueFormatter(ReviewCountAxisFormatter())
                setGranularity(1f)
                setDrawZeroLine(true)
                setZeroLineWidth(1f)
                gridColor = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.divider_color)
                setGridLineWidth(1f)
                setAxisMinimum(0f)

            }

        // The right axis is turned off, so only the left axis shows values.
        mRootView.findViewById<BarChart>(R.id.chart).axisRight.run {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            isEnabled = false
        }

        // The custom renderer is built from this chart's own animator and viewPortHandler, so it
        // draws in the same viewport. It replaces the default bar renderer before the data is set.
        val l =
            app.chat.gallery.CustomBarChartRenderer(
                mRootView.findViewById<BarChart>(R.id.chart),
                mRootView.findViewById<BarChart>(R.id.chart).animator,
                mRootView.findViewById<BarChart>(R.id.chart).viewPortHandler
            )
        l.radius = 5
        mRootView.findViewById<BarChart>(R.id.chart).renderer =
            l
        mRootView.findViewById<BarChart>(R.id.chart).data = dataSet
        mRootView.findViewById<BarChart>(R.id.chart).setDrawBorders(false)
        mRootView.findViewById<BarChart>(R.id.chart).setBackgroundColor(Color.TRANSPARENT)
        mRootView.findViewById<BarChart>(R.id.chart).legend.isEnabled = false

        mRootView.findViewById<BarChart>(R.id.chart).setDrawGridBackground(false)
        mRootView.findViewById<BarChart>(R.id.chart).setPinchZoom(false)
        mRootView.findViewById<BarChart>(R.id.chart).setDoubleTapToZoomEnabled(false)
        mRootView.findViewById<BarChart>(R.id.chart).description.isEnabled = false
        // Equals data.size, because exactly one label is added per entry.
        val xEntrySize = dateLabels.size
        mRootView.findViewById<BarChart>(R.id.chart).xAxis.setGranularity(1f)
        mRootView.findViewById<BarChart>(R.id.chart).setExtraBottomOffset(10f)
        // with twelve labels only seven bars are visible at once
        if (xEntrySize == 12) {
            mRootView.findViewById<BarChart>(R.id.chart).setVisibleXRangeMaximum(7f)
        } else {
            // For any size other than twelve, the whole set fits at once; five entries, for
            // example, give a visible range of 5.
            mRootView.findViewById<BarChart>(R.id.chart).setVisibleXRangeMaximum(xEntrySize.toFloat())
        }
        mRootView.findViewById<BarChart>(R.id.chart).setDragDecelerationEnabled(false)
        // notifyDataSetChanged recomputes the axis bounds from the new data, and invalidate then
        // redraws the chart.
        mRootView.findViewById<BarChart>(R.id.chart).notifyDataSetChanged()
        mRootView.findViewById<BarChart>(R.id.chart).invalidate()

        // Re-registering replaces any earlier listener, so tapping a bar always ends in
        // openStatsByGoogle.
        mRootView.findViewById<BarChart>(R.id.chart).setOnChartValueSelectedListener(this)
    }

    /**
     * Reloads the whole dashboard for the current period, filters and search text. It locks the UI
     * through showLoading, empties the two card lists, and posts reloadReviewDashboard. The
     * callback then refills every section on a 200 response or shows a snackbar otherwise.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadDashboard() {
        showLoading()
        // The empty checks skip the notify calls when there is nothing to clear. When the lists
        // are non-empty, the lateinit adapters must already be assigned.
        if (cards.size > 0) {
            cards.clear()
            reviewAdapter.notifyDataSetChanged()
        }
        if (reviewPracticeWiseData.size > 0) {
            reviewPracticeWiseData.clear()
            reviewsByPracticeAdapter.notifyDataSetChanged()
        }
        val map = HashMap<String, Any?>()
        map["isAllPractices"] = AnalyticsFragment.isAllPractices
        map["practices"] = AnalyticsFragment.selectedPractices
        map["isAllRegions"] = AnalyticsFragment.isAllRegions
        map["regions"] = AnalyticsFragment.selectedRegions
        map["chartBy"] = AnalyticsFragment.dateFilterType
        map["SortBy"] = sortBy
        // Always asks for the first page of ten.
        map["pageIndex"] = 1
        map["pageSize"] = 10
        // Reads the search box text, which is an empty string when nothing has been typed.
        map["UserName"] = mRootView.findViewById<TextView>(R.id.et_search).text.toString()
        // selectedStars carries a trailing comma, so it is passed through removeSuffix with ",".
        map["stars"] = selectedStars.removeSuffix(",")
        // A custom range is sent only for dateFilterType 1 with a non-empty selectedDateRange. The
        // range must contain a comma: "A,B" gives startDate "A" and endDate "B", while a value
        // without a comma fails at list[1].
        if (AnalyticsFragment.dateFilterType == 1 && AnalyticsFragment.selectedDateRange != "") {
            ViewUtils.log(
                "SPLIT_DATE_REVIEW2",
                AnalyticsFragment.selectedDateRange
            )
            val list = AnalyticsFragment.selectedDateRange.split(
                *arrayOf(",")
            )
            map["startDate"] = list[0]
            map["endDate"] = list[1]
        }
        // The !! turns a null client or api into a NullPointerException here instead of skipping
        // the request.
        RetrofitClient.getClient()?.api?.reloadReviewDashboard(map)!!.enqueue(object : retrofit2.Callback<ReviewDashboardOnLoadData> {
            override fun onResponse(
                call: retrofit2.Call<ReviewDashboardOnLoadData>,
                response: retrofit2.Response<ReviewDashboardOnLoadData>
            ) {
                // Nothing below runs when isAdded() is false, since every step touches mRootView.
                if (!isAdded()) return
                // Only code 200 counts as success; any other code, including other 2xx codes,
                // takes the else branch.
                if (response.raw().code == 200) {
                    val obj = response.body()
                    // Clears the "isReply" flag that onSubmit checks before it reloads.
                    AxleApplication.getInstance()?.saveBoolean("isReply", false)
                    // The lists are cleared again inside the callback, so when two loads overlap,
                    // each response replaces the content rather than adding to it.
                    if (cards.size > 0) {
                        cards.clear()
                        reviewAdapter.notifyDataSetChanged()
                    }
                    if (reviewPracticeWiseData.size > 0) {
                        reviewPracticeWiseData.clear()
                        reviewsByPracticeAdapter.notifyDataSetChanged()
                    }
                    namesList.clear()
                    obj?.data?.namesList?.let {
                        namesList.addAll(
                            it
                        )
                    }

                    // The badge shows "99+" above 99, the exact number from 1 to 99, and is hidden
                    // for 0 or a missing count. A count of 150 shows "99+" and 7 shows "7".
                    if ((obj?.data?.reviewCount?.recentReviewCount ?: 0) > 0) {
                        ViewUtils.show(mRootView.findViewById<TextView>(R.id.tv_recent_count))
                        if ((obj?.data?.reviewCount?.recentReviewCount
                                ?: 0) > 99
                        ) mRootView.findViewById<TextView>(R.id.tv_recent_count).text =
                            "99+" else mRootView.findViewById<TextView>(R.id.tv_recent_count).text =
                            "${obj?.data?.reviewCount?.recentReviewCount ?: 0}"
                    } else {
                        ViewUtils.hide(mRootView.findViewById<TextView>(R.id.tv_recent_count))
                    }
                    obj?.data?.cards?.let { cards.addAll(it) }
                    reviewAdapter.notifyDataSetChanged()

                    // Goes back to the first card and re-attaches the snap helper and indicator
                    // after the refill, so they are bound to the adapter's new contents.
                    mRootView.findViewById<RecyclerView>(R.id.rv_review).scrollToPosition(0)
                    reviewSnapHelper.attachToRecyclerView(
                        mRootView.findViewById<RecyclerView>(R.id.rv_review)
                    )
                    mRootView.findViewById<CircleIndicator2>(R.id.pageIndicator).attachToRecyclerView(
                        mRootView.findViewById<RecyclerView>(R.id.rv_review), reviewSnapHelper
                    )
                    obj?.data?.reviewPracticeWiseData?.let {
                        reviewPracticeWiseData.addAll(it)
                    }
                    reviewsByPracticeAdapter.notifyDataSetChanged()
                    mRootView.findViewById<RecyclerView>(R.id.rv_reviews_by_practice).scrollToPosition(0)
                    mRootView.findViewById<ScrollingPagerIndicator>(R.id.pageIndicatorFinancial_Practice)
                        .attachToRecyclerView(
                            mRootView.findViewById<RecyclerView>(R.id.rv_reviews_by_practice)
                        )
                    // The chart is only rebuilt when the response has chart data; cards was
                    // refilled above, so cards[0] is available.
                    obj?.data?.financialChartData?.let { setupFinancialChart(it) }
                    showContent(this@ReviewFragment)

                    archivedReviews.clear()
                    flaggedReviews.clear()
                    recentReviews.clear()
                    // A null reviewData is treated as empty. Any tabName other than "1", "2" or
                    // "3" is dropped.
                    for (i in obj?.data?.reviewData.orEmpty()) {
                        when (i.tabName) {
                            "1" -> flaggedReviews.add(
                                i
                            )
                            "2" -> recentReviews.add(
                                i
                            )
                            "3" -> archivedReviews.add(
                                i
                            )
                        }
                    }
                    // Setup RecyclerViews
                    mRootView.findViewById<RecyclerView>(R.id.rv_archive).layoutManager =
                        LinearLayoutManager(requireContext(), 1, false)
                    // Orientation 1 is vertical. Layout managers and adapters are recreated on
                    // every success, so each list starts again from the top.
                    mRootView.findViewById<RecyclerView>(R.id.rv_flagged).layoutManager =
                        LinearLayoutManager(requireContext(), 1, false)
                    mRootView.findViewById<RecyclerView>(R.id.rv_recent).layoutManager =
                        LinearLayoutManager(requireContext(), 1, false)
                    // Each ReviewAdapter is given this fragment as its listener, so the review
                    // callbacks overridden below come back here.
                    mRootView.findViewById<RecyclerView>(R.id.rv_recent).adapter = ReviewAdapter(
                        requireContext(),
                        recentReviews, this@ReviewFragment, "half",  getResources().getString(R.string.recent)
                    )
                    mRootView.findViewById<RecyclerView>(R.id.rv_archive).adapter =
                        ReviewAdapter(
                            requireContext(),
                            archivedReviews, this@ReviewFragment, "half",  getResources().getString(R.string.archive)
                        )
                    mRootView.findViewById<RecyclerView>(R.id.rv_flagged).adapter =
                        ReviewAdapter(
                            requireContext(),
                            flaggedReviews, this@ReviewFragment, "half",  getResources().getString(R.string.flagged)
                        )
                    // Called after the new adapters are set, so expandView measures the chosen
                    // list with its new content.
                    updateSectionVisibility()
                    if (archivedReviews.size <= 4 && flaggedReviews.size <= 4 && recentReviews.size <= 4) {
                    }
                    ViewUtils.show(mRootView.findViewById<TextView>(R.id.tv_view_all))
                    ViewUtils.show(mRootView.findViewById<View>(R.id.view_archive))
                } else {
                    val error = response.errorBody()
                    // A 404 re-enables the tabs and passes the raw error body text to
                    // showNotFoundError. The body can only be read once.
                    if (response.raw().code == 404) {
                        SnackbarHelper.setTabsEnabled(
                            mRootView.findViewById<TabLayout>(R.id.tab_layout),
                            true
                        )
                        SnackbarHelper.showNotFoundError(
                            error!!.string(),
                            (requireActivity() as MainDashboardActivity).findViewById<View>(android.R.id.content),
                            requireActivity()
                        )
                    } else if (response.raw().code >= 500) {
                        SnackbarHelper.setTabsEnabled(
                            mRootView.findViewById<TabLayout>(R.id.tab_layout),
                            true
                        )
                        val view: View =
                            (requireActivity() as MainDashboardActivity).findViewById<View>(android.R.id.content)
                        SnackbarHelper.showSnackbar(
                            view, requireActivity(),
                            requireActivity().resources.getString(R.string.internal_server_error), requireActivity(),
                            androidx.core.content.ContextCompat.getColor(requireContext(), R.color.failure)
                        )
                    } else {
                        SnackbarHelper.setTabsEnabled(
                            mRootView.findViewById<TabLayout>(R.id.tab_layout),
                            true
                        )
                        SnackbarHelper.showApiError(
                            error!!.string(),
                            (requireActivity() as MainDashboardActivity).findViewById<View>(android.R.id.content),
                            requireActivity()
                        )
                    }
                }
            }

            // Transport failures arrive here. The tabs are re-enabled, but the placeholders and
            // loader from showLoading stay on screen, because showContent is not called.
            override fun onFailure(call: retrofit2.Call<ReviewDashboardOnLoadData>, t: Throwable) {
                if (!isAdded()) return
                SnackbarHelper.setTabsEnabled(
                    mRootView.findViewById<TabLayout>(R.id.tab_layout),
                    true
                )
                // NoInternetException gets a fixed message. For anything else, the localized
                // message is shown, and when it is null the ?: return exits without a snackbar.
                if (t is NoInternetException) {
                    SnackbarHelper.showSnackbar(
                        (requireActivity() as MainDashboardActivity).findViewById<View>(android.R.id.content),
                        requireContext(), getResources().getString(R.string.no_internet_connection), requireActivity(),
                        androidx.core.content.ContextCompat.getColor(requireContext(), R.color.failure)
                    )
                } else SnackbarHelper.showSnackbar(
                    (requireActivity() as MainDashboardActivity).findViewById<View>(android.R.id.content),
                    requireContext(), t.localizedMessage ?: return, requireActivity(), androidx.core.content.ContextCompat.getColor(
                        requireContext(), R.color.failure
                    )
                )
            }
        })


    }


    /**
     * Puts the screen into its loading state. It disables the tabs, hides the badge and summary
     * pager, scrolls to the top and locks scrolling, starts both shimmers, hides the chart and
     * data block, and shows the loader. showContent and the error branches undo this.
     */
    fun showLoading() {
        SnackbarHelper.setTabsEnabled(
            mRootView.findViewById<TabLayout>(R.id.tab_layout),
            false
        )
        ViewUtils.hide(mRootView.findViewById<TextView>(R.id.tv_recent_count))
        ViewUtils.hide(mRootView.findViewById<RecyclerView>(R.id.rv_review))
        mRootView.findViewById<CustomScrollView>(R.id.nv).scrollTo(0, 0)
        mRootView.findViewById<CustomScrollView>(R.id.nv).setEnableScrolling(false)
        ViewUtils.show(mRootView.findViewById<CardView>(R.id.cv_review_placeholder))
        mRootView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_review_overview).startShimmer()
        ViewUtils.show(mRootView.findViewById<CardView>(R.id.cv_financial_by_practice_placeholder))
        mRootView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_financial_by_practice).startShimmer()
        ViewUtils.makeInvisible(mRootView.findViewById<BarChart>(R.id.chart))
        ViewUtils.show(mRootView.findViewById<LottieAnimationView>(R.id.loader))
        ViewUtils.hide(mRootView.findViewById<ConstraintLayout>(R.id.cl_data))
    }

    /**
     * Opens TransparentFullScreenActivity with the name and text as extras; textFor may be null.
     */
    fun openReviewText(
        userName: String, textFor: String?
    ) {
        val intent = Intent(requireContext(), TransparentFullScreenActivity::class.java)
        intent.putExtra("userName", userName)
        intent.putExtra("textFor", textFor)
        startActivity(intent)
    }

    /**
     * The tabs are added in the order today, this week, last month, this month, this year and last
     * year, giving indexes 0 to 5. onTabSelected maps them to dateFilterType 2, 3, 5, 4, 6 and 7.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mRootView = inflater.inflate(R.layout.fragment_review, container, false)
        mRootView.findViewById<TabLayout>(R.id.tab_layout).addTab(
            mRootView.findViewById<TabLayout>(R.id.tab_layout).newTab().also { it.setText(requireContext().resources.getString(R.string.today)) }
        )
        mRootView.findViewById<TabLayout>(R.id.tab_layout).addTab(
            mRootView.findViewById<TabLayout>(R.id.tab_layout).newTab().also { it.setText(requireContext().resources.getString(R.string.this_week)) }
        )
        mRootView.findViewById<TabLayout>(R.id.tab_layout).addTab(
            mRootView.findViewById<TabLayout>(R.id.tab_layout).newTab().also { it.setText(requireContext().resources.getString(R.string.last_month)) }
        )
        mRootView.findViewById<TabLayout>(R.id.tab_layout).addTab(
            mRootView.findViewById<TabLayout>(R.id.tab_layout).newTab().also { it.setText(requireContext().resources.getString(R.string.this_month)) }
        )
        mRootView.findViewById<TabLayout>(R.id.tab_layout).addTab(
            mRootView.findViewById<TabLayout>(R.id.tab_layout).newTab().also { it.setText(requireContext().resources.getString(R.string.this_year)) }
        )
        mRootView.findViewById<TabLayout>(R.id.tab_layout).addTab(
            mRootView.findViewById<TabLayout>(R.id.tab_layout).newTab().also { it.setText(requireContext().resources.getString(R.string.last_year)) }
        )
        // The first load uses getReviewDashboardOnload with DashboardLoadCallback rather than
        // loadDashboard.
        showLoading()
        RetrofitClient.getClient()?.api?.getReviewDashboardOnload()!!.enqueue(
            DashboardLoadCallback(
                this@ReviewFragment
            )
        )
        // Selects "this month" before the tab listener below is attached, so this selection does
        // not start a loadDashboard call.
        styleTab(3)
        mRootView.findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // A seventh tab exists only when styleTab(6) added it. Choosing any of the six
                // visible tabs removes it and restores the indicator colour.
                if (tab.position < 6 && mRootView.findViewById<TabLayout>(R.id.tab_layout).tabCount > 6) {
                    mRootView.findViewById<TabLayout>(R.id.tab_layout).removeTabAt(6)
                    mRootView.findViewById<TabLayout>(R.id.tab_layout).setSelectedTabIndicatorColor(
                        androidx.core.content.ContextCompat.getColor(
                            requireContext(),
                            R.color.app_color
                        )
                    )
                }
                // Any position past 5, which in practice is the hidden tab at index 6, maps to
                // dateFilterType 1, the custom range.
                when (tab.position) {
                    0 -> {
                        AnalyticsFragment.dateFilterType = 2
                    }

                    1 -> {
                        AnalyticsFragment.dateFilterType = 3
                    }

                    2 -> {
                        AnalyticsFragment.dateFilterType = 5
                    }

                    3 -> {
                        AnalyticsFragment.dateFilterType = 4
                    }

                    4 -> {
                        AnalyticsFragment.dateFilterType = 6
                    }

                    5 -> {
                        AnalyticsFragment.dateFilterType = 7
                    }

                    else -> {
                        AnalyticsFragment.dateFilterType = 1
                    }
                }
                // Shows AnalyticsFragment's filter icon when not all regions or practices are
                // chosen, or when the period is not "this month" (type 4). The check reads the
                // flags before the loops below update them.
                if (!AnalyticsFragment.isAllRegions || !AnalyticsFragment.isAllPractices || AnalyticsFragment.dateFilterType != 4) {
                    ViewUtils.show(
                        AnalyticsFragment.madeRootView
                            ?.findViewById<ImageView>(R.id.iv_filter_applied)
                    )
                } else {
                    ViewUtils.hide(
                        AnalyticsFragment.madeRootView
                            ?.findViewById<ImageView>(R.id.iv_filter_applied)
                    )
                }
                // Rebuilds selectedRegions from the names of the checked region filters. Checking
                // A and B out of three gives "A,B" and sets isAllRegions to false. This loop only
                // ever clears the flag.
                val stringBuilder = StringBuilder()
                run {
                    var i = 0
                    val size = AnalyticsFragment.filterModels.size
                    while (i < size) {
                        if (AnalyticsFragment.filterModels[i].isChecked) {
                            stringBuilder.append(AnalyticsFragment.filterModels[i].name)
                            stringBuilder.append(",")
                        } else {
                            AnalyticsFragment.isAllRegions = false
                        }
                        i++
                    }
                }

                AnalyticsFragment.selectedRegions =
                    stringBuilder.toString().removeSuffix(",")
                // The same process for practices, but using ids and the isAllPractices flag.
                val stringBuilders = StringBuilder()
                run {
                    var i = 0
                    val size = AnalyticsFragment.practiceFilterModels.size
                    while (i < size) {
                        if (AnalyticsFragment.practiceFilterModels.get(i).isChecked) {
                            stringBuilders.append(AnalyticsFragment.practiceFilterModels.get(i).id)
                            stringBuilders.append(",")
                        } else {
                            AnalyticsFragment.isAllPractices = false
                        }
                        i++
                    }
                }
                AnalyticsFragment.selectedPractices =
                    stringBuilders.toString().removeSuffix(",")
                // Reloads with the dateFilterType chosen above.
                loadDashboard()
            }
        })
        // Orientation 0 is horizontal, so the summary cards scroll sideways.
        val mLayoutManager = LinearLayoutManager(requireContext(), 0, false)
        mRootView.findViewById<RecyclerView>(R.id.rv_review).layoutManager = mLayoutManager
        // The adapter gets the period label computed once here from the dateFilterType in effect
        // when the view is created.
        reviewAdapter = HygieneAdapter(
            requireActivity(),
            cards, SnackbarHelper.dateFilterLabel(AnalyticsFragment.dateFilterType)
        )
        mRootView.findViewById<RecyclerView>(R.id.rv_review).adapter = reviewAdapter
        reviewSnapHelper.attachToRecyclerView(mRootView.findViewById<RecyclerView>(R.id.rv_review))
        mRootView.findViewById<CircleIndicator2>(R.id.pageIndicator).attachToRecyclerView(
            mRootView.findViewById<RecyclerView>(R.id.rv_review), reviewSnapHelper
        )
        mRootView.findViewById<RecyclerView>(R.id.rv_reviews_by_practice).layoutManager =
            LinearLayoutManager(requireContext(), 0, false)
        // This fragment is the click listener, so taps on a practice card reach onPracticeClicked.
        reviewsByPracticeAdapter = ReviewsByPracticeAdapter(
            "half", reviewPracticeWiseData, this@ReviewFragment
        )
        mRootView.findViewById<RecyclerView>(R.id.rv_reviews_by_practice).adapter =
            reviewsByPracticeAdapter
        practiceSnapHelper.attachToRecyclerView(
            mRootView.findViewById<RecyclerView>(R.id.rv_reviews_by_practice)
        )
        // Tapping the chart card opens the stats screen, subject to the canOpenStats guard.
        mRootView.findViewById<CardView>(R.id.cv_graph).setOnClickListener {
            openStatsByGoogle()
        }
        // Set up click listener for the "View all reviews by practice" text
        mRootView.findViewById<TextView>(R.id.tv_view_reviews_by_practice)
            .setOnClickListener {
                // The list is passed through the Serializable putExtra overload, so each element
                // must be serializable when the activity starts.
                startActivity(Intent(requireActivity(), ReviewsByPracticeActivity::class.java).putExtra("reviewsList", reviewPracticeWiseData))
            }

        //////////////////////////////////////// REVIEWS
        tabNames.add(requireActivity().resources.getString(R.string.flagged))
        tabNames.add(requireActivity().resources.getString(R.string.recent))
        tabNames.add(requireActivity().resources.getString(R.string.archived))

        // Removes the expandable list's group and child indicators and draws both dividers from a
        // white colour resource.
        mRootView.findViewById<MyExpandableListView>(R.id.expListView)
            .setGroupIndicator(null)
        mRootView.findViewById<MyExpandableListView>(R.id.expListView)
            .setChildIndicator(
                null
            )

        mRootView.findViewById<MyExpandableListView>(R.id.expListView).setChildDivider(
            androidx.core.content.ContextCompat.getDrawable(requireContext(), R.color.white)
        )
        mRootView.findViewById<MyExpandableListView>(R.id.expListView).setDivider(
            androidx.core.content.ContextCompat.getDrawable(requireContext(), R.color.white)
        )



        mRootView.findViewById<ImageView>(R.id.iv_filter_review)
            .setOnClickListener(
                ReplyClickListener(this@ReviewFragment, 0)
            )
        // All six star filters are reseeded as checked on every view creation, so earlier star
        // choices do not survive recreation.
        scheduleProviderFilters.run {
            clear()
            add(FilterModelForScheduleProvider("FIVE", "5-star", true))
            add(FilterModelForScheduleProvider("FOUR", "4-star", true))
            add(FilterModelForScheduleProvider("THREE", "3-star", true))
            add(FilterModelForScheduleProvider("TWO", "2-star", true))
            add(FilterModelForScheduleProvider("ONE", "1-star", true))
            add(FilterModelForScheduleProvider("ZERO", "0-star", true))
        }
        // The four sort options are reseeded, but sortBy comes from the preserved
        // selectedFilterIndex, not from these isChecked flags.
        schedulePracticeFilters.run {
            clear()
            add(FilterModelForSchedulePractice("New", "New - Old", "", true))
            add(FilterModelForSchedulePractice("Old", "Old - New", "", false))
            add(FilterModelForSchedulePractice("Positive", "Positive - Negative", "", false))
            add(FilterModelForSchedulePractice("Negative", "Negative - Positive", "", false))
        }
        // Joins the checked star codes with a trailing comma; loadDashboard removes that last
        // comma before sending.
        val stringBuilder = StringBuilder()
        for (i in scheduleProviderFilters.indices) {
            if (scheduleProviderFilters[i].isChecked) {
                stringBuilder.append(scheduleProviderFilters[i].providerNum)
                stringBuilder.append(",")
            }
        }
        sortBy = schedulePracticeFilters[selectedFilterIndex].practiceId
        selectedStars = stringBuilder.toString()
        // Repeats the region and practice joins from onTabSelected, so selectedRegions and
        // selectedPractices are set before any reload.
        val stringBuilders = StringBuilder()
        run {
            var i = 0
            val size = AnalyticsFragment.filterModels.size
            while (i < size) {
                if (AnalyticsFragment.filterModels.get(i).isChecked) {
                    stringBuilders.append(AnalyticsFragment.filterModels.get(i).name)
                    stringBuilders.append(",")
                } else {
                    AnalyticsFragment.isAllRegions = false
                }
                i++
            }
        }

        AnalyticsFragment.selectedRegions =
            stringBuilders.toString().removeSuffix(",")
        val stringBuilderss = StringBuilder()
        run {
            var i = 0
            val size = AnalyticsFragment.practiceFilterModels.size
            while (i < size) {
                if (AnalyticsFragment.practiceFilterModels.get(i).isChecked) {
                    stringBuilderss.append(AnalyticsFragment.practiceFilterModels.get(i).id)
                    stringBuilderss.append(",")
                } else {
                    AnalyticsFragment.isAllPractices = false
                }
                i++
            }
        }
        AnalyticsFragment.selectedPractices =
            stringBuilderss.toString().removeSuffix(",")

        mRootView.findViewById<ConstraintLayout>(R.id.cl_archive).setOnClickListener(
            ArchiveSearchClickListener(
                this@ReviewFragment, 0
            )
        )
        // The flagged, recent and cross controls set currentTab to "f", "r" and "a" and re-run the
        // section animation without a network call.
        mRootView.findViewById<ConstraintLayout>(R.id.cl_flagged).setOnClickListener {
            currentTab = "f"
            updateSectionVisibility()
        }
        mRootView.findViewById<ConstraintLayout>(R.id.cl_recent).setOnClickListener {
            currentTab = "r"
            updateSectionVisibility()
        }
        mRootView.findViewById<TextView>(R.id.tv_view_all)
            .setOnClickListener(ReplyClickListener(this@ReviewFragment, 1))
        mRootView.findViewById<TextView>(R.id.et_search).setOnClickListener(
            ArchiveSearchClickListener(
                this@ReviewFragment, 1
            )
        )
        mRootView.findViewById<ImageView>(R.id.iv_cross).setOnClickListener {
            currentTab = "a"
            updateSectionVisibility()
        }

        return mRootView
    }

    /**
     * One-shot guard for openStatsByGoogle. It is cleared when the stats screen opens and reset in
     * onResume, so repeated taps before leaving open only one activity.
     */
    private var canOpenStats = true

    override fun onResume() {
        super.onResume()
        canOpenStats = true
    }

    /**
     * Selecting a chart bar opens the stats screen, just like tapping the chart card.
     */
    override fun onValueSelected(e: com.github.mikephil.charting.data.Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {
        openStatsByGoogle()
    }

    /**
     * Declared after its first textual use, but it is only read in setupFinancialChart, which runs
     * after construction, so it is already initialized.
     */
    private val chartLabels = ArrayList<String>()

    /**
     * Sends a flag-status change for the review, with isExpanded as flagStatus. A missing google
     * value falls back to "Google" and a missing reviewId to "". The screen is put into loading
     * first, and FlagReviewCallback gets the review and the new status.
     */
    override fun onCommentExpanded(review: ReviewDatum, isExpanded: Boolean) {
        showLoading()
        if (cards.size > 0) {
            cards.clear()
            reviewAdapter.notifyDataSetChanged()
        }
        if (reviewPracticeWiseData.size > 0) {
            reviewPracticeWiseData.clear()
            reviewsByPracticeAdapter.notifyDataSetChanged()
        }
        val map = HashMap<String, Any>()
        map["google"] = review.google ?: "Google"
        map["flagStatus"] = isExpanded
        map["reviewId"] = review.reviewId ?: ""
        RetrofitClient.getClient()?.api?.changeReviewFlagStatus(map)!!
            .enqueue(FlagReviewCallback(this, isExpanded, review))
    }


    /**
     * Opens ArchiveSheet for the review. Only its onArchive callback sends
     * changeReviewArchiveStatus, with reviewId falling back to 0 here, unlike the "" used in
     * onCommentExpanded.
     */
    override fun onReply(b: ReviewDatum) {
        val bottomSheet = ArchiveSheet()
        bottomSheet.setArguments(Bundle())

        bottomSheet.callback = object : ArchiveSheet.ArchiveCallback {

            override fun onArchive() {
                showLoading()
                if (cards.size > 0) {
                    cards.clear()
                    reviewAdapter.notifyDataSetChanged()
                }
                if (reviewPracticeWiseData.size > 0) {
                    reviewPracticeWiseData.clear()
                    reviewsByPracticeAdapter.notifyDataSetChanged()
                }
                val map = HashMap<String, Any>()
                map["google"] = if (b?.google == null) "Google" else b.google!!
                map["reviewId"] = if (b?.reviewId == null) 0 else b.reviewId!!

                RetrofitClient.getClient()?.api?.changeReviewArchiveStatus(map)!!
                    .enqueue(ArchiveReviewCallback(this@ReviewFragment, b))
            }
        }
        // The new sheet has not been added yet, so getTag() returns null and the sheet is shown
        // without a tag.
        bottomSheet.show(requireActivity().getSupportFragmentManager(), bottomSheet.getTag())
    }

    /**
     * Applies the star and sort choices held in the companion lists. It rebuilds sortBy and
     * selectedStars on the fragment, logs both, and reloads the dashboard.
     */
    class ReviewFilterCallback(private val fragment: ReviewFragment) :
        ReviewFilterSheet.FilterAppliedCallback {
        override fun onFilterApplied() {
            ViewUtils.log(
                "selected_filter_rating",
                schedulePracticeFilters[selectedFilterIndex].practiceId
            )
            val stringBuilder = StringBuilder()
            val size = scheduleProviderFilters.size
            for (i in 0 until size) {
                if (scheduleProviderFilters[i].isChecked) {
                    stringBuilder.append(scheduleProviderFilters[i].providerNum)
                    stringBuilder.append(",")
                }
            }

            fragment.sortBy = schedulePracticeFilters[selectedFilterIndex].practiceId
            fragment.selectedStars = stringBuilder.toString()
            ViewUtils.log(
                "selected_filter_star",
                stringBuilder.toString()
            )
            fragment.loadDashboard()
        }
    }

    /**
     * Shows PracticeReviewBottomSheet with the clicked practice stored as the serializable "data"
     * argument.
     */
    override fun onPracticeClicked(practiceReview: ReviewDatumPracticeWise) {
        val bottomSheet = PracticeReviewBottomSheet()
        val bundle = Bundle()
        bundle.putSerializable("data", practiceReview)
        bottomSheet.setArguments(bundle)
        bottomSheet.show(requireActivity().getSupportFragmentManager(), bottomSheet.getTag())
    }

    /**
     * Clearing a chart selection does nothing.
     */
    override fun onNothingSelected() {
    }

    /**
     * Registers this fragment as AxleApplication's fragmentFactory before MainDashboardActivity
     * opens ComposeReplyFragment for the review.
     */
    override fun onFlag(r: ReviewDatum) {
        AxleApplication.getInstance()?.fragmentFactory = this
        (requireActivity() as MainDashboardActivity).openReviewFragment(ComposeReplyFragment(), r)
    }

    /**
     * Reloads only when "isReply" is true and clears the flag first, so a second onSubmit without
     * a new reply does nothing; loadDashboard's success path clears it as well.
     */
    override fun onSubmit() {
        if (AxleApplication.getInstance()
                ?.getBoolean("isReply") == true
        ) {
            AxleApplication.getInstance()?.saveBoolean("isReply", false)
            loadDashboard()
        }

    }

    /**
     * Action "r" opens the compose-reply fragment the same way onFlag does; any other action
     * string goes to onReply, which opens the archive sheet.
     */
    override fun onMore(b: ReviewDatum) {
        val bottomSheet = ActionSheet()
        bottomSheet.setArguments(Bundle())

        bottomSheet.callback = object : ActionSheet.ActionCallback {
            override fun onActionSelected(action: String) {
                if (action == "r") {

                    AxleApplication.getInstance()?.fragmentFactory = this@ReviewFragment
                    (requireActivity() as MainDashboardActivity).openReviewFragment(ComposeReplyFragment(), b)
                } else {
                    onReply(b)
                }
            }
        }
        bottomSheet.show(requireActivity().getSupportFragmentManager(), bottomSheet.getTag())
    }

    /**
     * With position 6 and exactly six tabs, appends an empty, hidden seventh tab and turns the
     * indicator white, so no visible tab looks selected. A position under 6 restores the app
     * colour while the seventh tab exists, and onTabSelected removes that tab. Once the listener
     * is attached, selecting index 6 leads to dateFilterType 1 and a reload.
     */
    fun styleTab(position: Int) {

        if (position == 6 && mRootView.findViewById<TabLayout>(R.id.tab_layout).tabCount == 6) {
            mRootView.findViewById<TabLayout>(R.id.tab_layout).addTab(
                mRootView.findViewById<TabLayout>(R.id.tab_layout).newTab().also { it.setText("") },
                position
            )
            ViewUtils.hide(
                mRootView.findViewById<TabLayout>(R.id.tab_layout)
                    .getTabAt(position)?.view as View
            )

            mRootView.findViewById<TabLayout>(R.id.tab_layout).setSelectedTabIndicatorColor(
                androidx.core.content.ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        } else if (position < 6 && mRootView.findViewById<TabLayout>(R.id.tab_layout).tabCount > 6) {
            mRootView.findViewById<TabLayout>(R.id.tab_layout).setSelectedTabIndicatorColor(
                androidx.core.content.ContextCompat.getColor(
                    requireContext(),
                    R.color.app_color
                )
            )
        }
        // getTabAt returns null for an out-of-range position, so selecting such a position does
        // nothing.
        mRootView.findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)?.select()
    }


    /**
     * Animates the view's height from its current value down to 0, using the default ValueAnimator
     * duration. HeightAnimatorListener receives each value and HideOnAnimationEndListener runs
     * when the animation ends.
     */
    fun collapseView(view: RecyclerView) {

        val animator = ValueAnimator.ofInt(view.height, 0)
        animator.addUpdateListener(
            HeightAnimatorListener(view)
        )
        animator.addListener(
            HideOnAnimationEndListener(view)
        )
        animator.start()
    }

    /**
     * Makes the view visible first so it can be measured. It then measures with the current width
     * fixed and the height unbounded to get the full content height, and animates from 0 up to
     * that height.
     */
    fun expandView(view: RecyclerView) {
        ViewUtils.show(view)

        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.measuredWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val animator = ValueAnimator.ofInt(0, view.measuredHeight)
        animator.addUpdateListener(
            HeightAnimatorListener(view)
        )
        animator.start()
    }

    /**
     * Sends the chart data, both total texts and the selected tab index to StatsByGoogleActivity.
     * The index is 6 for the hidden custom tab and -1 when no tab is selected.
     */
    fun openStatsByGoogle() {
        if (canOpenStats) {
            canOpenStats = false
            val i = Intent(requireActivity(), StatsByGoogleActivity::class.java)
            i.putExtra("from", "practice")
            i.putExtra("chartData", chartData)
            i.putExtra(
                "total_reviews",
                mRootView.findViewById<TextView>(R.id.tv_total_reviews_value).text.toString()
            )
            i.putExtra(
                "google_reviews",
                mRootView.findViewById<TextView>(R.id.tv_heading_value).text.toString()
            )
            i.putExtra("selectedPosition", mRootView.findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition)
            startActivity(i)
        }
    }

}
