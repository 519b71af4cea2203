package app.hygiene

import app.result.Result
import com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.viewmodel.HygieneViewModel

/**
 * Emits Loading, then the repository result, on the same flow.
 */
fun HygieneViewModel.loadHygieneAnalyticsData() = lazyDeferred {
    _financialHygieneScoreResponse.emit(Result.Loading)
    _financialHygieneScoreResponse.emit(repository.loadHygieneAnalyticsData())
}
