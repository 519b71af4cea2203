package com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.views

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.analytics.CompareProvidersObserveLambda
import app.analytics.InjectableActivity
import app.callchat.AppUtils
import app.callchat.SnackbarHelper
import app.databinding.CompareProvidersBinding
import app.filter.sheets.FilterBottomSheet
import app.filter.sheets.ProviderFilterSheet
import app.result.Result
import app.ui.clicks.ActionClickListener
import app.ui.clicks.ViewClickDispatcher
import com.ralvenia.models.FinancialChartData
import com.ralvenia.models.LineChartData
import com.ralvenia.models.PracticeOverviewDatum
import com.ralvenia.models.ProviderDashboardOnLoadData
import com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.viewmodel.CompareProvidersViewModel
import kotlinx.coroutines.launch
import providers.loadProviderFinancialData

/**
 * Stands in for the compare providers screen, which the first commit lacks: two providers of the
 * provider analytics side by side (adjusted production, treatment acceptance and diagnosed per
 * exam over the chosen period, written in money form, as the provider section writes its total:
 * production and acceptance added up over the points, diagnosed per exam, a ratio, the period's
 * figure of the provider's overview row). The providers come from ProviderFragment
 * ("providersList", "allProviders", "providerOverviewData"); the provider sheet picks others
 * (DataLoadCallback) and the filter sheet reloads them for other regions, practices and dates
 * (FilterChangeListener).
 */
class CompareProvidersActivity : InjectableActivity<ViewBinding>() {

    companion object {
        @JvmField
        var defaultTab = 0
    }

    val viewModel: CompareProvidersViewModel by viewModels()

    /** The providers shown, at most two. */
    @JvmField
    val providersData = ArrayList<FinancialChartData>()

    /** Every provider that can be chosen. */
    @JvmField
    val allProviders = ArrayList<FinancialChartData>()

    /** Each provider's figures over the period, as the server sends them. */
    @JvmField
    val overview = ArrayList<PracticeOverviewDatum>()

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        return CompareProvidersBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        defaultTab = intent.getIntExtra("tabPosition", 0)
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra("allProviders") as? ArrayList<FinancialChartData>)?.let { allProviders.addAll(it) }
        @Suppress("UNCHECKED_CAST")
        val shown = intent.getSerializableExtra("providersList") as? ArrayList<FinancialChartData>
        providersData.addAll((shown ?: allProviders).take(2))
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra("providerOverviewData") as? ArrayList<PracticeOverviewDatum>)?.let { overview.addAll(it) }
        val views = binding as CompareProvidersBinding
        views.backButton.setOnClickListener { finish() }
        views.selectButton.setOnClickListener(ViewClickDispatcher(14, this))
        views.filterButton.setOnClickListener(ActionClickListener(15, this))
        bindProviders(providersData)
        lifecycleScope.launch { CompareProvidersObserveLambda(this@CompareProvidersActivity)() }
    }

    /** Shows the first two of providers, each with its totals over the period. */
    fun bindProviders(providers: ArrayList<FinancialChartData>) {
        val views = binding as CompareProvidersBinding? ?: return
        val columns = listOf(views.firstName to views.firstValues, views.secondName to views.secondValues)
        for ((index, column) in columns.withIndex()) {
            val provider = providers.getOrNull(index)
            column.first.text = provider?.providerName ?: ""
            val points = provider?.data ?: emptyList()
            val total = { figure: (LineChartData) -> String -> AppUtils.formatValue(points.sumOf { figure(it).toDouble() }.toFloat()) }
            val perExam = overview.firstOrNull { it.providerName == provider?.providerName }?.diagnosedPerExam
            column.second.text = if (points.isEmpty()) "" else
                "Adjusted production: ${total { it.adjustedProduction }}\nTreatment acceptance: ${total { it.treatmentAcceptance }}\nDiagnosed per exam: ${SnackbarHelper.formatAmount(perExam)}"
        }
    }

    /** Reloads the providers shown for the regions, practices and dates of the filter sheet. */
    class FilterChangeListener(private val activity: CompareProvidersActivity) : FilterBottomSheet.FilterApplyListener {
        override fun onFilterApplied(regions: String?, practices: String?, dateRange: String?, allRegions: Boolean, allPractices: Boolean) {
            val params = HashMap<String, Any>()
            params["regions"] = regions ?: ""
            params["practices"] = practices ?: ""
            // The range as the sections send it: the date code, and the dates of the range shown.
            params["chartBy"] = app.analytics3.AnalyticsFragment.dateFilterType
            val dates = dateRange?.split(",") ?: emptyList()
            if (dates.size > 1) {
                params["startDate"] = dates[0]
                params["endDate"] = dates[1]
            }
            params["isAllRegions"] = allRegions
            params["isAllPractices"] = allPractices
            params["providers"] = activity.providersData.joinToString(",") { it.providerName }
            activity.viewModel.viewModelScope.launch {
                // The providers' overview rows for the new filter, then their points.
                val reload = activity.viewModel.repository.loadFilteredProviderAnalyticsData(params)
                (reload as? Result.Success<ProviderDashboardOnLoadData>)?.data?.data?.providerOverviewData?.let {
                    activity.overview.clear()
                    activity.overview.addAll(it)
                }
                loadProviderFinancialData(activity.viewModel, params)
            }
        }
    }

    /** The providers chosen in the provider sheet; the first two are compared. */
    class DataLoadCallback(private val activity: CompareProvidersActivity) : ProviderFilterSheet.ProviderSelectionListener {
        override fun onSelected(selectedProviders: ArrayList<FinancialChartData>) {
            activity.providersData.clear()
            activity.providersData.addAll(selectedProviders.take(2))
            activity.bindProviders(activity.providersData)
        }
    }
}
