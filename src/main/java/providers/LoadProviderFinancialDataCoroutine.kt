/*
 * Emits Loading and then the repository's financial-data result on the comparison view model's
 * state.
 */
package providers

import com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.viewmodel.CompareProvidersViewModel
import java.util.HashMap
import app.result.Result

suspend fun loadProviderFinancialData(
    viewModel: CompareProvidersViewModel,
    params: HashMap<String, Any>
) {
    viewModel.state.emit(Result.Loading)
    // Whatever Result the repository returns is emitted as is.
    val response = viewModel.repository.loadProviderFinancialData(params)
    viewModel.state.emit(response)
}
