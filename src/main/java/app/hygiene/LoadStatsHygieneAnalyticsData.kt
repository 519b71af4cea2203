package app.hygiene

import app.result.Result
import com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.viewmodel.StatsHygieneViewModel

/**
 * All five arguments pass unchanged to the repository. Collectors of _mutableStats get
 * Loading before the result.
 */
fun StatsHygieneViewModel.loadHygieneAnalyticsData(
    isIncomeDimension: Boolean,
    dimensionId: String,
    isBenchmark: Boolean,
    month: String,
    rankingView: Int
) = lazyDeferred {
    _mutableStats.emit(Result.Loading)
    _mutableStats.emit(
        repository.loadStatsByFinancialHygieneData(
            isIncomeDimension,
            dimensionId,
            isBenchmark,
            month,
            rankingView
        )
    )
}
