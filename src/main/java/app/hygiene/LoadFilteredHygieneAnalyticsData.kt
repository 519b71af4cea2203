/*
 * Emits Loading to the view model's trend flow, then whatever the repository returns for the given
 * filter map.
 */
package app.hygiene

import app.result.Result
import com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.viewmodel.HygieneViewModel

fun HygieneViewModel.loadFilteredHygieneAnalyticsData(filterMap: HashMap<String, Any>) =
    lazyDeferred {
        _mutableTrend.emit(Result.Loading)
        _mutableTrend.emit(repository.loadFilteredHygieneAnalyticsData(filterMap))
    }
