package providers

import com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.viewmodel.ProviderViewModel
import java.util.HashMap
import app.result.Result

suspend fun loadFilteredProviderAnalyticsData(
    viewModel: ProviderViewModel,
    params: HashMap<String, Any>
) {
    // Loading precedes the request; the repository's result is emitted unchanged afterwards, on
    // the state that ProviderStatsCollector collects for filtered loads.
    viewModel.secondaryState.emit(Result.Loading)
    val response = viewModel.repository.loadFilteredProviderAnalyticsData(params)
    viewModel.secondaryState.emit(response)
}
