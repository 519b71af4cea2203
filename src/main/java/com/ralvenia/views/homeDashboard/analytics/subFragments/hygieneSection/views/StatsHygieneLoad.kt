package com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.views

import androidx.lifecycle.viewModelScope
import app.result.Result
import com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.viewmodel.StatsHygieneViewModel
import kotlinx.coroutines.launch

/*
 * Stands in for StatsHygieneViewModel's load, which StatsByHygieneActivity calls but the first
 * commit lacks: the hygiene financials for the filters go into stats (Loading first), where
 * StatsByHygieneCollector reads them.
 */
fun StatsHygieneViewModel.loadHygieneAnalytics(
    isAllPractices: Boolean,
    practices: String?,
    isAllRegions: Boolean,
    regions: String?,
    chartBy: Int
) {
    viewModelScope.launch {
        _mutableStats.value = Result.Loading
        _mutableStats.value = repository.loadStatsByFinancialHygieneData(isAllPractices, practices, isAllRegions, regions, chartBy)
    }
}
