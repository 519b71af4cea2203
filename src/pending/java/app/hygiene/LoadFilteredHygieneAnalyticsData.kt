package app.hygiene

import app.result.Result
import com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.viewmodel.HygieneViewModel

/**
 * Collectors see Loading first, then the repository result for filterMap.
 */
fun HygieneViewModel.loadFilteredHygieneAnalyticsData(filterMap: HashMap<String, Any>) =
    lazyDeferred {
        _filteredIncomeResponse.emit(Result.Loading)
        _filteredIncomeResponse.emit(repository.loadFilteredHygieneAnalyticsData(filterMap))
    }
