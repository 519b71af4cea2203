/*
 * Collects the view model's score stream and mirrors each Result onto the hygiene screen. Loading
 * disables the cl_purpose layout held in AnalyticsFragment's shared root view, and every other
 * handled result enables it again. A success replaces the fragment's pending and overview card
 * lists with the returned cards, refreshes the adapter, sizes the page indicator, binds the chart
 * and then shows the content. Each error kind calls RecyclerSetup.setup on the tab layout and
 * shows a snackbar message. The function suspends for as long as the flow keeps emitting, so it
 * must run in a coroutine while the fragment's views exist.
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

suspend fun HygieneStateObserver1(fragment: HygieneFragment) {
            fragment.viewModel.score.collect {
                // Loading is matched by equality rather than a type check, so it is a single
                // shared value; cl_purpose stays disabled until a later result enables it.
                if (it == Result.Loading) {

                    AnalyticsFragment.rootView.findViewById<ConstraintLayout>(R.id.cl_purpose).isEnabled =
                        false
                } else if (it is Result.Success<*>) {

                    AnalyticsFragment.rootView.findViewById<ConstraintLayout>(R.id.cl_purpose).isEnabled =
                        true

                    // The cast allows null, but the !! on the cards below throws
                    // NullPointerException when the payload, its data or its cards are null, so a
                    // success must carry a card list.
                    val hygieneDashboardOnLoadData = it.data as HygieneDashboardOnLoadData?

                    if (fragment.overviewCards.size > 0) {
                        // The adapter is notified right after the clear, before the new cards are
                        // added, and notified again once the label is set.
                        fragment.overviewCards.clear()
                        fragment.hygieneAdapter.notifyDataSetChanged()
                    }
                    if (fragment.pendingCards.size > 0) {
                        fragment.pendingCards.clear()
                    }
                    // Both lists receive the same cards from the response, pending first; an empty
                    // card list leaves both lists empty without error.
                    fragment.pendingCards.addAll(
                        hygieneDashboardOnLoadData?.data?.cards!!
                    )
                    fragment.overviewCards.addAll(
                        hygieneDashboardOnLoadData.data?.cards!!
                    )

                    // The label comes from the date filter currently held on AnalyticsFragment's
                    // companion, and it is set before the notify that redraws the items.
                    fragment.hygieneAdapter.comparisonLabel =
                        SnackbarHelper.getComparisonLabel(AnalyticsFragment.Companion.dateFilterType)
                    fragment.hygieneAdapter.notifyDataSetChanged()
                    // SnapHelper returns early when attached again to the same RecyclerView, so
                    // running this on each success keeps a single attachment.
                    fragment.snapHelper.attachToRecyclerView(
                        fragment.mRootView.findViewById<RecyclerView>(R.id.rv_hygiene_overview)
                    )

                    // The adapter is read back from the RecyclerView and must already be set, or
                    // !! throws.
                    val adapter: RecyclerView.Adapter<*> =
                        fragment.mRootView.findViewById<RecyclerView>(R.id.rv_hygiene_overview).adapter!!
                    var itemCount = adapter.itemCount
                    // Rounding an odd count up gives one indicator per pair of items: 5 items
                    // become 6 and make 3 dots, 4 items make 2, and 0 items make none.
                    if (itemCount % 2 != 0)
                        itemCount += 1
                    fragment.mRootView.findViewById<CircleIndicator2>(R.id.pageIndicator).createIndicators(
                        itemCount / 2,
                        0
                    )

                    // financialChartData must be non-null, while chartValues is passed through
                    // even when null.
                    HygieneFragment.bindChart(
                        fragment,
                        hygieneDashboardOnLoadData.data?.financialChartData!!,
                        hygieneDashboardOnLoadData.data?.chartValues
                    )

                    // Content is shown only after the cards, indicator and chart are bound.
                    HygieneFragment.showContent(fragment)

                } else if (it is Result.Error401<*>) {
                    // Each error branch runs the same tab-layout setup and re-enables cl_purpose,
                    // undoing the Loading state, before showing its message.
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
                    // The fragment must be hosted by MainDashboardActivity, or the cast throws
                    // ClassCastException; the message is anchored to the activity's content view.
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
                    // Server errors ignore anything carried in the result and always show the
                    // internal_server_error string in the failure color.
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
                    // The exception's own message is shown when present, falling back to the
                    // something_went_wrong string when it is null.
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
