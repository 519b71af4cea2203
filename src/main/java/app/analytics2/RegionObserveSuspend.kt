/*
 * Turns each state emitted by the region view model into changes on the region fragment's views,
 * through one `FlowCollector` over `Result` values. The loading state disables the `cl_purpose`
 * layout on the shared analytics root view, and every other branch enables it again. A success
 * clears the fragment's cards, overview and region stats lists, refills them from the payload, and
 * then sets totals, indicators, charts and the pie chart. Each error branch calls
 * `SnackbarHelper.setup` on the tab layout and shows a snackbar matching its error kind.
 */
package app.analytics2

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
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
import kotlinx.coroutines.flow.FlowCollector
import me.relex.circleindicator.CircleIndicator2
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

// Collects the region view model's state and updates the region dashboard views.
class RegionObserveSuspend(private val fragment: RegionFragment) {
    /**
     * `collect` returns only when the flow completes or the calling coroutine is cancelled, so the
     * caller stays suspended here for the whole observation.
     */
    suspend fun invoke() {
        fragment.getRegionViewModel()
            .sharedSecondaryState
            .collect(object : FlowCollector<Result<*>> {
                // Values are handled one at a time, in emission order. A value that matches none
                // of the branches changes nothing.
                override suspend fun emit(value: Result<*>) {
                    val result = value
                    when (result) {
                        Result.Loading -> {
                            fragment.showLoadingState()
                            // `cl_purpose` stays disabled while a load is running. The success
                            // branch and all four error branches enable it again.
                            AnalyticsFragment.RootViewHolder.rootView.findViewById<ConstraintLayout>(R.id.cl_purpose).setEnabled(false)
                        }
                        is Result.Success -> {
                            AnalyticsFragment.RootViewHolder.rootView.findViewById<ConstraintLayout>(R.id.cl_purpose).setEnabled(true)
                            // The success payload must be a non-null `RegionDashboardOnLoadData`,
                            // with non-null cards, region overview data and financial chart data.
                            // The `!!` operators below throw otherwise.
                            val body = result.data as RegionDashboardOnLoadData?
                            if (fragment.cards.size > 0) {
                                fragment.cards.clear()
                                fragment.practiceAdapter.notifyDataSetChanged()
                            }
                            if (fragment.practiceOverviewData.size > 0) {
                                fragment.practiceOverviewData.clear()
                                fragment.financialByPracticeAdapter.notifyDataSetChanged()
                            }
                            if (fragment.statsByRegion.size > 0) {
                                fragment.statsByRegion.clear()
                                // The stats adapter is read from the `RecyclerView` itself, so it
                                // must already be set there before a success arrives.
                                fragment.rootView.findViewById<RecyclerView>(R.id.rv_piechart_stat_value).adapter!!.notifyDataSetChanged()
                            }
                            // The comparison label depends on `AnalyticsFragment.dateFilterType`.
                            // It is set on the adapter before the cards are added, so the
                            // following refresh shows the current label.
                            val vsData = SnackbarHelper.getVsText(AnalyticsFragment.dateFilterType)
                            fragment.practiceAdapter.vsText = vsData
                            fragment.cards.addAll(body!!.data?.cards!!)
                            fragment.practiceAdapter.notifyDataSetChanged()
                            // The page indicator is attached again on every success, using the
                            // fragment's `pagerSnapHelper` with the production overview list.
                            fragment.rootView.findViewById<CircleIndicator2>(R.id.pageIndicator).attachToRecyclerView(
                                fragment.rootView.findViewById(R.id.rv_production_overview), fragment.pagerSnapHelper
                            )
                            fragment.practiceOverviewData.addAll(body.data?.regionOverviewData!!)
                            fragment.financialByPracticeAdapter.notifyDataSetChanged()
                            fragment.practiceAdapter.notifyDataSetChanged()
                            fragment.rootView.findViewById<ScrollingPagerIndicator>(R.id.pageIndicatorFinancial_region).attachToRecyclerView(
                                fragment.rootView.findViewById(R.id.rv_financial_by_region)
                            )
                            // Colors are picked by region index, so the array needs at least as
                            // many entries as there are regions. With more regions, `color.get(i)`
                            // throws.
                            val color = fragment.requireContext().resources.getStringArray(R.array.color_array)
                            // For example, two regions with practice counts 3 and 5 and adjusted
                            // production 1200.5 and 800 give `totalPractices` 8 and
                            // `totalAdjusterProduction` 2000.5.
                            var totalPractices = 0
                            var totalAdjusterProduction = 0.0
                            for (i in 0 until body.data!!.regionOverviewData!!.size) {
                                totalPractices += body.data!!.regionOverviewData!!.get(i).totalPractice.toInt()
                                // Each production value passes through `Float` before it is added
                                // to the `Double` sum, so it carries only `Float` precision.
                                totalAdjusterProduction += body.data!!.regionOverviewData!!.get(i).adjustedProduction.toFloat().toDouble()
                                // Each region becomes one stats entry: its state, the color at the
                                // same index, its practice count as an `Int`, its adjusted
                                // production, and `false`.
                                fragment.statsByRegion.add(
                                    StatsByRegionModel(
                                        body.data!!.regionOverviewData!!.get(i).state,
                                        color.get(i).toString(),
                                        body.data!!.regionOverviewData!!.get(i).totalPractice!!.toInt(),
                                        body.data!!.regionOverviewData!!.get(i).adjustedProduction,
                                        false
                                    )
                                )
                            }
                            fragment.rootView.findViewById<RecyclerView>(R.id.rv_piechart_stat_value).adapter!!.notifyDataSetChanged()
                            // The running total is narrowed back to `Float` before
                            // `SnackbarHelper` formats it for display.
                            fragment.rootView.findViewById<TextView>(R.id.tv_total_adjuster_production_value).setText(
                                SnackbarHelper.formatAdjustedProduction(totalAdjusterProduction.toFloat())
                            )
                            fragment.rootView.findViewById<TextView>(R.id.tv_total_practices_value).setText(totalPractices.toString())
                            val financialChartData = body.data?.financialChartData
                            // `populateCharts` takes the chart data as non-null, so a missing
                            // chart section throws here, after the lists and totals are already
                            // filled.
                            fragment.populateCharts(financialChartData!!)
                            // The content is revealed only after all lists, totals and charts are
                            // populated.
                            fragment.showLoadedContent()
                            // The "view all" link depends on the region count: five regions show
                            // it, four or fewer hide it.
                            if (fragment.statsByRegion.size > 4) {
                                ViewUtils.show(fragment.rootView.findViewById<TextView>(R.id.view_all_region))
                            } else {
                                ViewUtils.hide(fragment.rootView.findViewById<TextView>(R.id.view_all_region))
                            }
                            // The pie chart is set up last, after `statsByRegion` holds the new
                            // entries and its adapter has been notified.
                            fragment.setupPieChart()
                        }
                        is Result.Failure -> {
                            // Every error branch first calls `SnackbarHelper.setup` with the tab
                            // layout and `true`, then re-enables `cl_purpose`.
                            SnackbarHelper.setup(
                                fragment.rootView.findViewById<TabLayout>(R.id.tab_layout),
                                true
                            )
                            AnalyticsFragment.RootViewHolder.rootView.findViewById<ConstraintLayout>(R.id.cl_purpose).setEnabled(true)
                            // When the failure's cause has no message, the localized
                            // `something_went_wrong` string is shown instead.
                            val failureMessage = result.cause.message ?: fragment.resources.getString(R.string.something_went_wrong)
                            // The snackbar is attached to the activity's content view. The cast
                            // requires the fragment to be hosted by `MainDashboardActivity` and
                            // throws a `ClassCastException` otherwise.
                            SnackbarHelper.showSnackbar(
                                (fragment.requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                                fragment.requireContext(),
                                failureMessage,
                                fragment.requireActivity(),
                                ContextCompat.getColor(fragment.requireContext(), R.color.failure)
                            )
                        }
                        is Result.Error401 -> {
                            SnackbarHelper.setup(
                                fragment.rootView.findViewById<TabLayout>(R.id.tab_layout),
                                true
                            )
                            AnalyticsFragment.RootViewHolder.rootView.findViewById<ConstraintLayout>(R.id.cl_purpose).setEnabled(true)
                            // The 401 message is passed on as received, with no fallback text.
                            val errorMessage = result.msg
                            SnackbarHelper.showUnauthorizedSnackbar(
                                errorMessage,
                                (fragment.requireActivity() as MainDashboardActivity).findViewById(
                                    android.R.id.content
                                ),
                                fragment.requireActivity()
                            )
                        }
                        is Result.Error404 -> {
                            SnackbarHelper.setup(
                                fragment.rootView.findViewById<TabLayout>(R.id.tab_layout),
                                true
                            )
                            AnalyticsFragment.RootViewHolder.rootView.findViewById<ConstraintLayout>(R.id.cl_purpose).setEnabled(true)
                            val errorMessage = result.msg
                            // The not-found case uses its own helper and passes on the result's
                            // message unchanged.
                            SnackbarHelper.showNotFoundSnackbar(
                                errorMessage,
                                (fragment.requireActivity() as MainDashboardActivity).findViewById(
                                    android.R.id.content
                                ),
                                fragment.requireActivity()
                            )
                        }
                        is Result.Error500 -> {
                            SnackbarHelper.setup(
                                fragment.rootView.findViewById<TabLayout>(R.id.tab_layout),
                                true
                            )
                            AnalyticsFragment.RootViewHolder.rootView.findViewById<ConstraintLayout>(R.id.cl_purpose).setEnabled(true)
                            // Server errors take no text from the result: the fixed
                            // `internal_server_error` string is shown, in the same failure color
                            // as the generic failure branch.
                            SnackbarHelper.showSnackbar(
                                (fragment.requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                                fragment.requireActivity(),
                                fragment.requireActivity().resources.getString(R.string.internal_server_error),
                                fragment.requireActivity(),
                                ContextCompat.getColor(fragment.requireContext(), R.color.failure)
                            )
                        }
                    }
                }
            })
    }
}
