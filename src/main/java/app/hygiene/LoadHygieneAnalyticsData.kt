/*
 * Emits Loading to the view model's score flow, then the repository's unfiltered analytics result.
 */
package app.hygiene

import app.result.Result
import com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.viewmodel.HygieneViewModel

fun HygieneViewModel.loadHygieneAnalyticsData() = lazyDeferred {
    _mutableScore.emit(Result.Loading)
    _mutableScore.emit(repository.loadHygieneAnalyticsData())
}
