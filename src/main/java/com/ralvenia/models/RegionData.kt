/*
 * Groups the overview, state practice count, card, financial chart and region lists into one
 * Serializable object; Java serialization fails unless every element type is serializable too.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RegionData(val regionOverviewData: ArrayList<PracticeOverviewDatum>, val stateDataPracticeCount: ArrayList<StateDataPracticeCount> ,val cards: ArrayList<Cards>, val financialChartData: ArrayList<FinancialChartDatum>,
                      val regions: ArrayList<Regions>) : Serializable
