/*
 * Groups the hygiene cards and chart data; both lists are required, while chartValues may be left
 * out and defaults to null.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class HygieneData(
    val cards: ArrayList<HygieneCards>,
    val financialChartData: ArrayList<FinancialHygieneChartDatum>,
    val chartValues: ChartValues? = null,
) : java.io.Serializable
