/*
 * Collects the provider view model's sharedState flow and turns each Result it emits into changes
 * on a ProviderFragment's views and lists. collect hands every value to a new
 * ProviderOverviewHandler, whose emit branches on the Result kind. Loading disables the cl_purpose
 * layout. Success clears and refills the fragment's cards, allProviders, providersList and
 * practiceOverviewData lists, then notifies the adapters that read them. Each error kind
 * re-enables the tabs and cl_purpose and shows a snackbar; because the handler writes straight
 * into fragment-owned lists and views, the flow must be collected on the main thread.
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

class ProviderOverviewCollector(private val fragment: ProviderFragment) {

    /**
     * Suspends for as long as sharedState keeps emitting, feeding each value to one handler built
     * for this call.
     */
    suspend fun collect(scope: CoroutineScope) {
        fragment.getProviderViewModel().sharedState.collect(ProviderOverviewHandler(fragment))
    }

    /**
     * T is unconstrained, so emit matches values by Result kind at runtime; anything that fits no
     * branch reaches the empty else and changes nothing.
     */
    class ProviderOverviewHandler<T>(private val fragment: ProviderFragment) :
        FlowCollector<T> {

        override suspend fun emit(value: T) {
            when (value) {
                // Loading is compared by equality, so it must be the single Loading instance;
                // cl_purpose stays disabled until a Success or error branch enables it again.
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

                    // A Success whose data is not a ProviderDashboardOnLoadData throws
                    // ClassCastException here; a null data passes the cast but fails at the
                    // non-null assertion further down.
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
                        // The run block's value, vsTextFor of the current date filter, becomes the
                        // adapter's vsText before the new cards are bound.
                        practiceAdapter.vsText = (AnalyticsFragment.dateFilterType).run {
                            SnackbarHelper.vsTextFor(AnalyticsFragment.dateFilterType)

                        }
                        // If listData, its data or its cards is null this throws, after the lists
                        // above have already been emptied, so the screen is left without rows.
                        cards.addAll(listData!!.data?.cards!!)
                        practiceAdapter.notifyDataSetChanged()

                        allProviders.clear()
                        allProviders.addAll(listData.data!!.financialChartData)
                        getRootView().findViewById<CircleIndicator2>(R.id.pageIndicator)
                            .attachToRecyclerView(
                                getRootView().findViewById<RecyclerView>(R.id.rv_production_overview),
                                productionSnapHelper
                            )

                        providersList.clear()
                        // Copies at most the first two providers: five in allProviders gives two
                        // in providersList, one gives one, none gives an empty list.
                        var i = 0
                        while (i < allProviders.size && i < 2) {
                            providersList.add(allProviders[i])
                            i++
                        }
                        // "$0" is a literal string here because a digit cannot start a Kotlin
                        // template name, so the label reads a dollar sign followed by zero.
                        if (providersList.size == 0)
                            getRootView().findViewById<TextView>(R.id.tv_provider_type_value).text =
                                "$0"
                        bindProviderHeaders(providersList)
                        // providerOverviewData must be non-null; its row count later decides
                        // whether view_all_stats is shown.
                        fragment.practiceOverviewData.addAll(listData.data?.providerOverviewData!!)

                        // All three adapters are notified only after every list has been refilled,
                        // so each one redraws from complete data.
                        financialByPracticeAdapter.notifyDataSetChanged()
                        practiceAdapter.notifyDataSetChanged()
                        statsByTreatmentAdapter.notifyDataSetChanged()
                        getRootView().findViewById<ScrollingPagerIndicator>(R.id.pageIndicatorFinancial_Practice)
                            .attachToRecyclerView(getRootView().findViewById<RecyclerView>(R.id.rv_financial_by_practice))
                        showShimmerPlaceholders()

                    }
                    // More than four rows shows the link: five rows show view_all_stats, four or
                    // fewer hide it.
                    if (fragment.practiceOverviewData.size > 4) {
                        fragment.getRootView().findViewById<TextView>(R.id.view_all_stats)
                            .show()
                    } else {
                        fragment.getRootView().findViewById<TextView>(R.id.view_all_stats)
                            .hide()
                    }
                }
                is Result.Failure<*> -> {
                    // Each error branch re-enables tab_layout through setupTabs and enables
                    // cl_purpose again, undoing what Loading disabled.
                    RecyclerSetup.setupTabs(
                        "mRootView.tab_layout", fragment.getRootView()
                            .findViewById(R.id.tab_layout), SnackbarHelper, fragment.getRootView()
                            .findViewById(R.id.tab_layout), enabled = true
                    )

                    AnalyticsFragment.RootViewHolder.getRootView()
                        .findViewById<ConstraintLayout>(R.id.cl_purpose).isEnabled = true
                    // Uses the cause's message when it has one, otherwise the something_went_wrong
                    // string; requireActivity must be a MainDashboardActivity or the cast throws.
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
                    // A 401 gets the same tab and cl_purpose reset as the other errors.
                    RecyclerSetup.setupTabs(
                        "mRootView.tab_layout", fragment.getRootView()
                            .findViewById(R.id.tab_layout), SnackbarHelper, fragment.getRootView()
                            .findViewById(R.id.tab_layout), enabled = true
                    )

                    AnalyticsFragment.RootViewHolder.getRootView()
                        .findViewById<ConstraintLayout>(R.id.cl_purpose).isEnabled = true
                    // Passes the message carried by the 401 value to the unauthorized snackbar.
                    SnackbarHelper.showUnauthorizedSnackbar(
                        value.msg,
                        (fragment.requireActivity() as MainDashboardActivity).findViewById(
                            android.R.id.content
                        ),
                        fragment.requireActivity()
                    )
                }
                is Result.Error404<*> -> {
                    // A 404 resets the tabs and cl_purpose just like a 401 does.
                    RecyclerSetup.setupTabs(
                        "mRootView.tab_layout", fragment.getRootView()
                            .findViewById(R.id.tab_layout), SnackbarHelper, fragment.getRootView()
                            .findViewById(R.id.tab_layout), enabled = true
                    )
                    AnalyticsFragment.RootViewHolder.getRootView()
                        .findViewById<ConstraintLayout>(R.id.cl_purpose).isEnabled = true
                    // The not-found snackbar shows the message carried by the 404 value.
                    SnackbarHelper.showNotFoundSnackbar(
                        value.msg,
                        (fragment.requireActivity() as MainDashboardActivity).findViewById(
                            android.R.id.content
                        ),
                        fragment.requireActivity()
                    )
                }
                is Result.Error500<*> -> {
                    // A 500 also resets the tabs and cl_purpose before showing its snackbar.
                    RecyclerSetup.setupTabs(
                        "mRootView.tab_layout", fragment.getRootView()
                            .findViewById(R.id.tab_layout), SnackbarHelper, fragment.getRootView()
                            .findViewById(R.id.tab_layout), enabled = true
                    )
                    AnalyticsFragment.RootViewHolder.getRootView()
                        .findViewById<ConstraintLayout>(R.id.cl_purpose).isEnabled = true
                    // Always shows the internal_server_error string, whatever the 500 value
                    // carries, in the failure color.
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
