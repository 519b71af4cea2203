package providers

import app.result.Result
import com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.viewmodel.ProviderViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * Stands in for the provider loaders the first commit names (as coroutine blocks that the
 * fragment launches in the view model's scope) but lacks. Collectors see Loading first, then the
 * repository result: the first load on state, a filtered load on secondaryState.
 */

fun LoadProviderAnalyticsCoroutine(viewModel: ProviderViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.state.emit(Result.Loading)
    viewModel.state.emit(viewModel.repository.loadProviderAnalyticsData())
}

fun LoadFilteredProviderAnalyticsCoroutine(
    viewModel: ProviderViewModel,
    params: HashMap<String, Any>
): suspend CoroutineScope.() -> Unit = { loadFilteredProviderAnalyticsData(viewModel, params) }
