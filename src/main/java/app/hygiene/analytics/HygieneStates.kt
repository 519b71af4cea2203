package app.hygiene.analytics

import android.view.View
import app.result.Result
import com.ralvenia.models.ChartValues
import com.ralvenia.models.FinancialHygieneChartDatum
import com.ralvenia.models.HygieneCards
import com.ralvenia.models.HygieneDashboardOnLoadData
import com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.viewmodel.HygieneViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/*
 * Stands in for what the first commit names around HygieneFragment but lacks: the view model's
 * chart state and card state that the fragment collects (each loaded result, first or filtered,
 * as the chart's series and totals and as the overview cards; null while a load runs or after an
 * error), and the fragment's root view under the name its observers use.
 */
class HygieneChartState(
    val chartData: ArrayList<FinancialHygieneChartDatum>,
    val chartValues: ChartValues?
)

private fun HygieneViewModel.loadedData() = merge(score, trend).map { result ->
    ((result as? Result.Success<*>)?.data as? HygieneDashboardOnLoadData)?.data
}

val HygieneViewModel.hygieneState: Flow<HygieneChartState?>
    get() = loadedData().map { data -> data?.let { HygieneChartState(it.financialChartData, it.chartValues) } }

val HygieneViewModel.hygieneRecentState: Flow<ArrayList<HygieneCards>?>
    get() = loadedData().map { data -> data?.cards }

val HygieneFragment.mRootView: View get() = rootView
