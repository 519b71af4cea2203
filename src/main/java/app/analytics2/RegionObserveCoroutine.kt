/*
 * Turns each result emitted by the region view model's shared state into updates on the region
 * dashboard. Loading disables the purpose layout in AnalyticsFragment's root view, and every other
 * outcome enables it again. A success clears and refills the fragment's card and overview lists,
 * sums practices and production into the totals, adds one pie-chart entry per region, and then
 * asks the fragment to draw its charts. Each error kind shows the refresh icon on the tab layout
 * and a snackbar or error message suited to that kind.
 */
package app.analytics2

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics3.AnalyticsFragment
import app.callchat.SnackbarHelper
import app.log.ViewUtils
import app.result.Result
import com.ralvenia.models.RegionDashboardOnLoadData
import com.ralvenia.models.StatsByRegionModel
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import com.google.android.material.tabs.TabLayout
import com.meetaxle.R
import me.relex.circleindicator.CircleIndicator2
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class RegionObserveCoroutine(private val mRegionFragment: RegionFragment) {

    /**
     * Must run in a coroutine while the fragment is attached, because every branch uses
     * requireContext, requireActivity or the fragment's root view. Flow.collect suspends the
     * caller until the flow completes or the coroutine is cancelled, so this call does not return
     * after the first result.
     */
    suspend fun observe() {
        mRegionFragment.getRegionViewModel().sharedState.collect { result ->
            when (result) {
                // Disabling the purpose layout keeps it inactive while a request is running; each
                // of the other branches enables it again.
                Result.Loading -> {
                    // loading
                    AnalyticsFragment.RootViewHolder.rootView
                        .findViewById<ConstraintLayout>(R.id.cl_purpose)
                        .isEnabled = false
                }

                is Result.Success<*> -> {
                    // success

                    AnalyticsFragment.RootViewHolder.rootView
                        .findViewById<ConstraintLayout>(R.id.cl_purpose)
                        .isEnabled = true

                    // The totals start at zero on each success, so they only cover the regions in
                    // the current result.
                    var totalPractices = 0
                    var totalProduction = 0.0

                    // The safe cast type still throws ClassCastException if data is a non-null
                    // value of any other type. The `!!` uses below also require data, cards,
                    // regionOverviewData and financialChartData to be non-null.
                    val onLoadData: RegionDashboardOnLoadData? =
                        result.data as RegionDashboardOnLoadData?

                    if (mRegionFragment.cards.size > 0) {
                        // Both lists are cleared before they are refilled, so a repeated success
                        // replaces rows rather than adding to them. The adapter is notified only
                        // when there were rows to remove.
                        mRegionFragment.cards.clear()
                        mRegionFragment.practiceAdapter.notifyDataSetChanged()
                    }

                    if (mRegionFragment.practiceOverviewData.size > 0) {
                        mRegionFragment.practiceOverviewData.clear()
                        mRegionFragment.financialByPracticeAdapter.notifyDataSetChanged()
                    }

                    // The comparison label is set from the current date filter before the notify
                    // below redraws the cards, so the cards show the new label.
                    mRegionFragment.practiceAdapter.vsText =
                        SnackbarHelper.vsTextFor(AnalyticsFragment.dateFilterType)
                    // show loaded data
                    mRegionFragment.cards.addAll(onLoadData!!.data?.cards!!)
                    mRegionFragment.practiceAdapter.notifyDataSetChanged()
                    // The dot indicator is attached after the cards are added, and it uses the
                    // fragment's shared pagerSnapHelper to follow the snapped page.
                    mRegionFragment.rootView.findViewById<CircleIndicator2>(R.id.pageIndicator)
                        .attachToRecyclerView(
                            mRegionFragment.rootView.findViewById<RecyclerView>(R.id.rv_production_overview),
                            mRegionFragment.pagerSnapHelper
                        )
                    // The same region overview list feeds the financial carousel here and the
                    // pie-chart loop below.
                    mRegionFragment.practiceOverviewData.addAll(onLoadData.data?.regionOverviewData!!)
                    mRegionFragment.financialByPracticeAdapter.notifyDataSetChanged()
                    mRegionFragment.practiceAdapter.notifyDataSetChanged()
                    // The financial carousel gets its own scrolling indicator, attached after its
                    // adapter has been notified.
                    mRegionFragment.rootView.findViewById<ScrollingPagerIndicator>(R.id.pageIndicatorFinancial_region)
                        .attachToRecyclerView(mRegionFragment.rootView.findViewById<RecyclerView>(R.id.rv_financial_by_region))


                    // create data for pie chart
                    val commonRegionColors: Array<String> = mRegionFragment.requireContext()
                        .resources.getStringArray(R.array.color_array)
                    // Colours are taken by position, and repeat when there are more regions than
                    // entries in color_array.
                    for (i in 0 until onLoadData.data!!.regionOverviewData.size) {

                        // Example: two regions with totalPractice 3 and 5 give totalPractices 8.
                        // With adjustedProduction values 1200.5 and 800, totalProduction becomes
                        // 2000.5. Each production value passes through Float first, so it keeps
                        // only Float precision.
                        totalPractices += onLoadData.data!!.regionOverviewData[i]
                            .totalPractice.toInt()
                        totalProduction += onLoadData
                            .data!!.regionOverviewData[i]
                            .adjustedProduction
                            .toFloat()
                            .toDouble()

                        // Each region adds one entry with its state, its colour, its practice
                        // count and its production, and the flag is passed as false. This list is
                        // what the chart setup and the view-all check read later.
                        mRegionFragment
                            .statsByRegion
                            .add(
                                StatsByRegionModel(
                                    onLoadData.data!!.regionOverviewData[i].state,
                                    commonRegionColors[i % commonRegionColors.size],
                                    onLoadData.data!!.regionOverviewData[i]
                                        .totalPractice.toInt(),
                                    onLoadData
                                        .data!!.regionOverviewData[i]
                                        .adjustedProduction,
                                    false
                                )
                            )
                    }

                    // notify pie chart data refresh
                    mRegionFragment
                        .rootView.findViewById<RecyclerView>(R.id.rv_piechart_stat_value)
                        .adapter!!.notifyDataSetChanged()

                    // formatMoney receives the Double sum narrowed back to Float.
                    mRegionFragment
                        .rootView.findViewById<TextView>(R.id.tv_total_adjuster_production_value)
                        .text = SnackbarHelper.formatMoney(totalProduction.toFloat())
                    mRegionFragment
                        .rootView.findViewById<TextView>(R.id.tv_total_practices_value)
                        .text = totalPractices.toString()


                    // Charts are filled from financialChartData only after the lists and totals
                    // are bound.
                    mRegionFragment.populateCharts(onLoadData.data?.financialChartData!!)

                    // The loaded content is shown only once every list, total and chart above has
                    // been filled.
                    mRegionFragment.showLoadedContent()

                    // show the view-all link only when there are more than four regions
                    if (mRegionFragment.statsByRegion.size > 4) {
                        // The statsByRegion size is read after the loop, so entries added for this
                        // result count toward the limit of four.
                        mRegionFragment
                            .rootView
                            .findViewById<TextView>(R.id.view_all_region).let {
                                ViewUtils.show(it)
                            }
                    } else {
                        mRegionFragment
                            .rootView
                            .findViewById<TextView>(R.id.view_all_region).let {
                                ViewUtils.hide(it)
                            }
                    }

                    // setup pie chart
                    mRegionFragment.setupPieChart()
                }

                is Result.Failure<*> -> {
                    // failure data shows
                    SnackbarHelper.showRefreshIcon(
                        mRegionFragment.rootView.findViewById<TabLayout>(R.id.tab_layout),
                        true
                    )

                    // The purpose layout is enabled again so the user can act after the Loading
                    // branch disabled it.
                    AnalyticsFragment.RootViewHolder.rootView
                        .findViewById<ConstraintLayout>(R.id.cl_purpose)
                        .isEnabled = true

                    // The snackbar shows the failure cause's message, or the generic
                    // something_went_wrong string when that message is null. It is anchored to the
                    // activity's content view, so the host activity must be a
                    // MainDashboardActivity or the cast throws.
                    SnackbarHelper.showSnackbar(
                        (mRegionFragment.requireActivity() as MainDashboardActivity)
                            .findViewById(android.R.id.content),
                        mRegionFragment.requireContext(),
                        result.cause.message
                            ?: mRegionFragment.resources.getString(R.string.something_went_wrong),
                        mRegionFragment.requireActivity(),
                        androidx.core.content.ContextCompat.getColor(
                            mRegionFragment.requireContext(),
                            R.color.failure
                        )
                    )
                }

                is Result.Error401<*> -> {
                    // Like every error branch, this one shows the refresh icon so the user can
                    // request the data again.
                    SnackbarHelper.showRefreshIcon(
                        mRegionFragment.rootView.findViewById<TabLayout>(R.id.tab_layout),
                        true
                    )

                    AnalyticsFragment.RootViewHolder.rootView
                        .findViewById<ConstraintLayout>(R.id.cl_purpose)
                        .isEnabled = true

                    // The 401 message is passed on as it stands, and the activity is supplied so
                    // the helper can act on it.
                    SnackbarHelper.showAuthError(
                        result.msg,
                        (mRegionFragment.requireActivity() as MainDashboardActivity)
                            .findViewById(android.R.id.content),
                        mRegionFragment.requireActivity()
                    )
                }

                is Result.Error404<*> -> {
                    SnackbarHelper.showRefreshIcon(
                        mRegionFragment.rootView.findViewById<TabLayout>(R.id.tab_layout),
                        true
                    )

                    AnalyticsFragment.RootViewHolder.rootView
                        .findViewById<ConstraintLayout>(R.id.cl_purpose)
                        .isEnabled = true

                    // The 404 branch hands its message to the not-found handler instead of showing
                    // a generic snackbar.
                    SnackbarHelper.showNotFoundError(
                        result.msg,
                        (mRegionFragment.requireActivity() as MainDashboardActivity)
                            .findViewById(android.R.id.content),
                        mRegionFragment.requireActivity()
                    )
                }

                is Result.Error500<*> -> {
                    SnackbarHelper.showRefreshIcon(
                        mRegionFragment.rootView.findViewById<TabLayout>(R.id.tab_layout),
                        true
                    )

                    AnalyticsFragment.RootViewHolder.rootView
                        .findViewById<ConstraintLayout>(R.id.cl_purpose)
                        .isEnabled = true

                    // The 500 branch ignores any message in the result and always shows the fixed
                    // internal_server_error string in the failure colour.
                    SnackbarHelper.showSnackbar(
                        (mRegionFragment.requireActivity() as MainDashboardActivity)
                            .findViewById(android.R.id.content),
                        mRegionFragment.requireActivity(),
                        mRegionFragment.requireActivity().resources.getString(R.string.internal_server_error),
                        mRegionFragment.requireActivity(),
                        androidx.core.content.ContextCompat.getColor(
                            mRegionFragment.requireContext(),
                            R.color.failure
                        )
                    )
                }
            }
        }
    }
}
