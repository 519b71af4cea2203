/*
 * Bundles the ChartData entries with optional StatsData, which defaults to null; it implements
 * Serializable.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FinancialDashboardData(

	val chartData: ArrayList<ChartData>,

	val statsData: StatsData? = null
):Serializable
