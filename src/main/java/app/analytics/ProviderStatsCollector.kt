/*
 * Collects the provider view model's secondaryState flow and updates a ProviderFragment from each
 * Result emitted, sharing the fragment's lists and adapters with any other collector that fills
 * them. collect gives every value to a ProviderStatsHandler whose emit switches on the Result
 * kind. Loading disables cl_purpose. Success empties and refills cards, allProviders,
 * providersList and practiceOverviewData, and collects the names of the providers it keeps. Error
 * kinds re-enable the tabs and cl_purpose and show a snackbar, and since emit edits views directly
 * the collection has to happen on the main thread.
 */
package app.analytics

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.RecyclerSetup
import app.analytics3.AnalyticsFragment
import app.callchat.SnackbarHelper
import app.log.hide
import app.log.show
import app.result.Result
import com.ralvenia.models.ProviderDashboardOnLoadData
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import com.meetaxle.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import me.relex.circleindicator.CircleIndicator2
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class ProviderStatsCollector(private val fragment: ProviderFragment) {

    /**
     * Runs until secondaryState stops emitting; the handler is created once per call and reused
     * for every value.
     */
    suspend fun collect(scope: CoroutineScope) {
        val viewModel = fragment.getProviderViewModel()
        viewModel.secondaryState.collect(ProviderStatsHandler(fragment))
    }

    /**
     * Matching is by runtime Result type because T carries no bound; other values land in the
     * empty else.
     */
    class ProviderStatsHandler<T>(private val fragment: ProviderFragment) :
        FlowCollector<T> {

        override suspend fun emit(value: T) {
            when (value) {
                // Equality check against the Loading instance; cl_purpose is re-enabled only by
                // the Success or error branches.
                Result.Loading -> {
                    AnalyticsFragment.RootViewHolder.getRootView()
                        .findViewById<ConstraintLayout>(R.id.cl_purpose).isEnabled = false

                    fragment.apply {
                        hideShimmerPlaceholders()
                    }
                }
                is Result.Success<*> -> {
                    AnalyticsFragment.RootViewHolder.getRootView()
                        .findViewById<ConstraintLayout>(R.id.cl_purpose).isEnabled = true

                    // Throws ClassCastException if the data is some other type; a null data gets
                    // through here and fails at the assertion on cards.
                    val listData = value.data as ProviderDashboardOnLoadData?
                    if (fragment.cards.size > 0) {
                        fragment.cards.clear()
                        fragment.practiceAdapter.notifyDataSetChanged()
                        fragment.statsByTreatmentAdapter.notifyDataSetChanged()
                    }
                    if (fragment.practiceOverviewData.size > 0) {
                        fragment.practiceOverviewData.clear()
                        fragment.financialByPracticeAdapter.notifyDataSetChanged()
                    }
                    fragment.apply {
                        // vsTextFor of the current date filter becomes the adapter's vsText ahead
                        // of the cards being added.
                        practiceAdapter.vsText = (AnalyticsFragment.dateFilterType).run {
                            SnackbarHelper.vsTextFor(AnalyticsFragment.dateFilterType)
                        }
                        // Throws when listData, its data or cards is null, leaving the
                        // already-cleared lists empty.
                        cards.addAll(listData!!.data?.cards!!)
                        practiceAdapter.notifyDataSetChanged()
                        // Here the page indicator is attached before allProviders is refilled,
                        // while the overview collector does it afterwards.
                        getRootView().findViewById<CircleIndicator2>(R.id.pageIndicator)
                            .attachToRecyclerView(
                                getRootView().findViewById<RecyclerView>(R.id.rv_production_overview),
                                productionSnapHelper
                            )
                        allProviders.clear()
                        allProviders.addAll(listData.data!!.financialChartData)

                        // Receives each kept provider's name followed by a comma: providers A, B,
                        // C produce "A,B," since only two are taken.
                        val providerNames = StringBuffer()
                        providersList.clear()
                        var i = 0
                        // Stops at two providers or at the end of allProviders, whichever comes
                        // first.
                        while (i < allProviders.size && i < 2) {
                            providerNames.append(allProviders[i].providerName).append(",")
                            providersList.add(allProviders[i])
                            i++
                        }

                        // With no providers the label is set to the literal text "$0", as a digit
                        // cannot begin a template name.
                        if (providersList.size == 0)
                            getRootView().findViewById<TextView>(R.id.tv_provider_type_value).text =
                                "$0"
                        bindProviderHeaders(providersList)
                        // Non-null assertion on providerOverviewData; its size drives the
                        // view_all_stats toggle below.
                        fragment.practiceOverviewData.addAll(listData.data?.providerOverviewData!!)

                        // Notifying after every list is refilled lets each adapter redraw from
                        // complete data.
                        financialByPracticeAdapter.notifyDataSetChanged()
                        practiceAdapter.notifyDataSetChanged()
                        statsByTreatmentAdapter.notifyDataSetChanged()
                        getRootView().findViewById<ScrollingPagerIndicator>(R.id.pageIndicatorFinancial_Practice)
                            .attachToRecyclerView(getRootView().findViewById<RecyclerView>(R.id.rv_financial_by_practice))

                        showShimmerPlaceholders()
                    }

                    // Five or more rows show view_all_stats; four or fewer hide it.
                    if (fragment.practiceOverviewData.size > 4) {
                        fragment.getRootView().findViewById<TextView>(R.id.view_all_stats)
                            .show()
                    } else {
                        fragment.getRootView().findViewById<TextView>(R.id.view_all_stats)
                            .hide()
                    }
                }
                is Result.Failure<*> -> {
                    // Failure resets tab_layout via setupTabs and enables cl_purpose, reversing
                    // the Loading branch.
                    RecyclerSetup.setupTabs(
                        "mRootView.tab_layout", fragment.getRootView()
                            .findViewById(R.id.tab_layout), SnackbarHelper, fragment.getRootView()
                            .findViewById(R.id.tab_layout), enabled = true
                    )
                    AnalyticsFragment.RootViewHolder.getRootView()
                        .findViewById<ConstraintLayout>(R.id.cl_purpose).isEnabled = true
                    // The snackbar text is the cause's message or, when that is null, the
                    // something_went_wrong string; the activity cast throws outside
                    // MainDashboardActivity.
                    SnackbarHelper.showSnackbar(
                        (fragment.requireActivity() as MainDashboardActivity).findViewById<View>(
                            android.R.id.content
                        ),
                        fragment.requireContext(),
                        value.cause.message
                            ?: "${fragment.resources.getString(R.string.something_went_wrong)}",
                        fragment.requireActivity(),
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.failure
                        )
                    )
                }
                is Result.Error401<*> -> {
                    // On 401 the tabs and cl_purpose are reset in the same way as for a Failure.
                    RecyclerSetup.setupTabs(
                        "mRootView.tab_layout", fragment.getRootView()
                            .findViewById(R.id.tab_layout), SnackbarHelper, fragment.getRootView()
                            .findViewById(R.id.tab_layout), enabled = true
                    )
                    AnalyticsFragment.RootViewHolder.getRootView()
                        .findViewById<ConstraintLayout>(R.id.cl_purpose).isEnabled = true
                    // The unauthorized snackbar is given the 401 value's own message.
                    SnackbarHelper.showUnauthorizedSnackbar(
                        value.msg,
                        (fragment.requireActivity() as MainDashboardActivity).findViewById(
                            android.R.id.content
                        ),
                        fragment.requireActivity()
                    )
                }
                is Result.Error404<*> -> {
                    // 404 performs the same reset of tabs and cl_purpose.
                    RecyclerSetup.setupTabs(
                        "mRootView.tab_layout", fragment.getRootView()
                            .findViewById(R.id.tab_layout), SnackbarHelper, fragment.getRootView()
                            .findViewById(R.id.tab_layout), enabled = true
                    )
                    AnalyticsFragment.RootViewHolder.getRootView()
                        .findViewById<ConstraintLayout>(R.id.cl_purpose).isEnabled = true
                    // Shows the 404 value's message through the not-found snackbar.
                    SnackbarHelper.showNotFoundSnackbar(
                        value.msg,
                        (fragment.requireActivity() as MainDashboardActivity).findViewById(
                            android.R.id.content
                        ),
                        fragment.requireActivity()
                    )
                }
                is Result.Error500<*> -> {
                    // 500 resets the tabs and cl_purpose before its snackbar.
                    RecyclerSetup.setupTabs(
                        "mRootView.tab_layout", fragment.getRootView()
                            .findViewById(R.id.tab_layout), SnackbarHelper, fragment.getRootView()
                            .findViewById(R.id.tab_layout), enabled = true
                    )
                    AnalyticsFragment.RootViewHolder.getRootView()
                        .findViewById<ConstraintLayout>(R.id.cl_purpose).isEnabled = true
                    // The text is always the internal_server_error string, colored with the
                    // failure color.
                    SnackbarHelper.showSnackbar(
                        (fragment.requireActivity() as MainDashboardActivity).findViewById<View>(
                            android.R.id.content
                        ),
                        fragment.requireActivity(),
                        (fragment.requireActivity()).resources.getString(R.string.internal_server_error),
                        fragment.requireActivity(),
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.failure
                        )
                    )
                }
                else -> {
                }
            }
        }
    }

}
