/*
 * Bundles provider overview rows, provider entries, cards and financial chart points into one
 * Serializable record.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

@Keep
data class ProviderData(
    val providerOverviewData: ArrayList<PracticeOverviewDatum>,
    val providers: ArrayList<Providers>,
    val cards: ArrayList<Cards>,
    val financialChartData: ArrayList<FinancialChartData>
) : Serializable
