/*
 * Groups four required, non-null lists; having no defaults, every one must be supplied at
 * construction.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class Data(val practiceOverviewData: ArrayList<PracticeOverviewDatum>,
                val financialChartData: ArrayList<FinancialChartDatum>,
                val regions: ArrayList<Region>,
                val cards: ArrayList<Cards>)
