package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Stands in for the model the first commit lacks: one period of the practice financial chart
 * (DashboardData.chartData, FinancialDashboardData.chartData), as the server sends it.
 */
@Keep
data class ChartData(
    val number: String = "",
    val name: String = "",
    val year: String = "",
    val adjustedProduction: String = "",
    val totalCollection: String = "",
    val grossProduction: String = "",
    val totalAdjustment: String = "",
    val scheduledProduction: String = "",
    val treatmentAcceptance: String = "",
    val diagnosedPerExam: String = ""
) : Serializable
