/*
 * Collects the view model's trend stream and applies each Result to the same hygiene screen that
 * the score observer updates, so whichever stream emits last decides the cards, indicator and
 * chart. Loading disables cl_purpose in AnalyticsFragment's shared root view, and each other
 * handled result enables it. A success rebuilds both card lists from the response, returns the
 * list to its first item, recomputes the indicator and binds the chart before showing content.
 * Error results set up the tab layout and report through SnackbarHelper, and collection suspends
 * for as long as the flow emits.
 */
package app.hygiene.analytics

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics3.AnalyticsFragment
import app.callchat.SnackbarHelper
import app.recyclerview.RecyclerSetup
import app.result.Result
import com.ralvenia.models.HygieneDashboardOnLoadData
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import com.google.android.material.tabs.TabLayout
import com.meetaxle.R
import me.relex.circleindicator.CircleIndicator2

suspend fun HygieneStateObserver2(fragment: HygieneFragment) {
        fragment.viewModel.trend.collect {
            // A Loading emission only disables cl_purpose; cards and chart keep their previous
            // content until a result arrives.
            if (it == Result.Loading) {
                AnalyticsFragment.rootView.findViewById<ConstraintLayout>(R.id.cl_purpose).isEnabled =
                    false
            } else if (it is Result.Success<*>) {
                AnalyticsFragment.rootView.findViewById<ConstraintLayout>(R.id.cl_purpose).isEnabled =
                    true

                // A null payload, data object or card list makes the !! below throw, so a success
                // must include cards.
                val hygieneDashboardOnLoadData = it.data as HygieneDashboardOnLoadData?

                if (fragment.overviewCards.size > 0) {
                    // Existing overview cards are cleared and the adapter notified before the
                    // refill, while pendingCards is cleared without a notify.
                    fragment.overviewCards.clear()
                    fragment.hygieneAdapter.notifyDataSetChanged()
                }
                if (fragment.pendingCards.size > 0) {
                    fragment.pendingCards.clear()
                }
                fragment.pendingCards.addAll(
                    hygieneDashboardOnLoadData?.data?.cards!!
                )
                fragment.overviewCards.addAll(
                    hygieneDashboardOnLoadData.data?.cards!!
                )

                // Recomputed on every success from the date filter stored on AnalyticsFragment's
                // companion.
                fragment.hygieneAdapter.comparisonLabel =
                    SnackbarHelper.getComparisonLabel(AnalyticsFragment.Companion.dateFilterType)
                fragment.hygieneAdapter.notifyDataSetChanged()
                // The list is returned to its first item after the refresh, so new cards are
                // viewed from the beginning.
                fragment.mRootView.findViewById<RecyclerView>(R.id.rv_hygiene_overview).scrollToPosition(0)
                // SnapHelper ignores a repeat attachment to the same RecyclerView, so this can run
                // on each success.
                fragment.snapHelper.attachToRecyclerView(
                    fragment.mRootView.findViewById<RecyclerView>(R.id.rv_hygiene_overview)
                )


                val adapter: RecyclerView.Adapter<*> =
                    fragment.mRootView.findViewById<RecyclerView>(R.id.rv_hygiene_overview).adapter!!
                var itemCount = adapter.itemCount
                // The count is rounded up to even before halving: 7 items give 8 and 4 indicators,
                // 6 give 3, so an odd last item still gets a dot.
                if (itemCount % 2 != 0)
                    itemCount += 1
                fragment.mRootView.findViewById<CircleIndicator2>(R.id.pageIndicator)
                    .createIndicators(itemCount / 2, 0)

                // Throws if financialChartData is null; chartValues may be null.
                HygieneFragment.bindChart(
                    fragment,
                    hygieneDashboardOnLoadData.data?.financialChartData!!,
                    hygieneDashboardOnLoadData.data?.chartValues
                )
                // Called last, so the content appears with everything already bound.
                HygieneFragment.showContent(fragment)

            } else if (it is Result.Error401<*>) {
                // Every error branch repeats this tab-layout setup and re-enables cl_purpose, so
                // the disable from Loading is undone.
                val tabLayout = fragment.mRootView.findViewById<TabLayout>(R.id.tab_layout)
                RecyclerSetup.setup(
                    "mRootView.tab_layout",
                    tabLayout,
                    SnackbarHelper,
                    tabLayout,
                    true
                )
                AnalyticsFragment.rootView.findViewById<ConstraintLayout>(R.id.cl_purpose).isEnabled =
                    true

                // it.msg is handed to SnackbarHelper unchanged with the activity's content view as
                // the anchor; hosting outside MainDashboardActivity makes the cast throw.
                SnackbarHelper.showUnauthorized(
                    it.msg,
                    (fragment.requireActivity() as MainDashboardActivity)
                        .findViewById(android.R.id.content),
                    fragment.requireActivity()
                )


            } else if (it is Result.Error404<*>) {
                val tabLayout = fragment.mRootView.findViewById<TabLayout>(R.id.tab_layout)
                RecyclerSetup.setup(
                    "mRootView.tab_layout",
                    tabLayout,
                    SnackbarHelper,
                    tabLayout,
                    true
                )
                AnalyticsFragment.rootView.findViewById<ConstraintLayout>(R.id.cl_purpose).isEnabled =
                    true

                // Not-found results use their own helper but the same message, anchor and activity
                // arguments as the unauthorized case.
                SnackbarHelper.showNotFound(
                    it.msg,
                    (fragment.requireActivity() as MainDashboardActivity)
                        .findViewById(android.R.id.content),
                    fragment.requireActivity()
                )
            } else if (it is Result.Error500<*>) {
                val tabLayout = fragment.mRootView.findViewById<TabLayout>(R.id.tab_layout)
                RecyclerSetup.setup(
                    "mRootView.tab_layout",
                    tabLayout,
                    SnackbarHelper,
                    tabLayout,
                    true
                )
                AnalyticsFragment.rootView.findViewById<ConstraintLayout>(R.id.cl_purpose).isEnabled =
                    true

                // The fixed internal_server_error string is shown regardless of the result's
                // contents, tinted with R.color.failure.
                SnackbarHelper.snack(
                    (fragment.requireActivity() as MainDashboardActivity)
                        .findViewById<View>(android.R.id.content),
                    fragment.requireActivity(),
                    fragment.requireActivity().resources.getString(R.string.internal_server_error),
                    fragment.requireActivity(),
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.failure
                    )
                )
            } else if (it is Result.Failure<*>) {
                val tabLayout = fragment.mRootView.findViewById<TabLayout>(R.id.tab_layout)
                RecyclerSetup.setup(
                    "mRootView.tab_layout",
                    tabLayout,
                    SnackbarHelper,
                    tabLayout,
                    true
                )
                AnalyticsFragment.rootView.findViewById<ConstraintLayout>(R.id.cl_purpose).isEnabled =
                    true

                // The context argument here is requireContext rather than the activity passed in
                // the server-error call; the text is the cause's message or the
                // something_went_wrong fallback.
                SnackbarHelper.snack(
                    (fragment.requireActivity() as MainDashboardActivity)
                        .findViewById<View>(android.R.id.content),
                    fragment.requireContext(),
                    it.cause.message
                        ?: fragment.resources.getString(R.string.something_went_wrong),
                    fragment.requireActivity(),
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.failure
                    )
                )
            }
        }

}
