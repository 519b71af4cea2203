/*
 * Bundles dashboard sections into one Serializable value; the four single-object sections may be
 * null, while the four lists are required and non-null.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Java serialization also needs every nested element type to be serializable.
 */
@Keep
data class DashboardData(val cardsData: ArrayList<CardsData>,
                         val insightCardsData: ArrayList<InsightCardsData>,
                         val practiceOverview: PracticeOverview? = null,
                         val chartData: ArrayList<ChartData>,
                         val agingData: AgingData? = null,
                         val practicesData: ArrayList<PracticesData>,
                         val practiceAgingData: ArrayList<PracticeAgingData>,
                         val statsData: StatsData? = null) : Serializable
