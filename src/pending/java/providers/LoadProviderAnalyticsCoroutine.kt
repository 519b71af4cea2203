package providers

import com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.viewmodel.ProviderViewModel
import app.result.Result

suspend fun loadProviderAnalyticsData(viewModel: ProviderViewModel) {
    // Loading is emitted first, then whatever result the repository returns.
    viewModel.state.emit(Result.Loading)
    val response = viewModel.repository.loadProviderAnalyticsData()
    viewModel.state.emit(response)
}
