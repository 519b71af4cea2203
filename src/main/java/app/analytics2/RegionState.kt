package app.analytics2

import com.meetaxle.R
import com.ralvenia.models.Cards
import com.ralvenia.models.FinancialChartDatum
import com.ralvenia.models.PracticeOverviewDatum
import com.ralvenia.models.RegionData
import com.ralvenia.models.StatsByRegionModel
import com.ralvenia.utils.AxleApplication

/*
 * Stands in for the region screen's state, which the first commit names (RegionFragment observes
 * RegionViewModel.regionState) but lacks: Processing while a load runs, then DataLoaded with the
 * region dashboard's lists, or Error.
 */
sealed class RegionState {
    object Processing : RegionState()

    object FilterApplied : RegionState()

    class DataLoaded(val data: Data) : RegionState()

    class Error(val message: String?) : RegionState()

    /**
     * The lists the region screen binds, taken from the server's RegionData: the chart series, the
     * overview per region, the production cards, and per region its practice count and
     * production with the region's colour (R.array.color_array, by position).
     */
    class Data(regionData: RegionData?) {
        val financialChartData: ArrayList<FinancialChartDatum>? = regionData?.financialChartData
        val practiceOverviewData: ArrayList<PracticeOverviewDatum>? = regionData?.regionOverviewData
        val production: ArrayList<Cards>? = regionData?.cards
        val statsByRegion: ArrayList<StatsByRegionModel>? = regionData?.regionOverviewData?.let { overview ->
            val colors = AxleApplication.getInstance()!!.resources.getStringArray(R.array.color_array)
            overview.mapIndexedTo(ArrayList()) { i, datum ->
                StatsByRegionModel(datum.state, colors[i % colors.size], datum.totalPractice.toInt(), datum.adjustedProduction, false)
            }
        }
    }
}
