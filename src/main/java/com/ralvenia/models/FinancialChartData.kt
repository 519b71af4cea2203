/*
 * Pairs a provider name with its LineChartData points and a mutable checked flag.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FinancialChartData(val providerName:String, val data:ArrayList<LineChartData>, var isChecked:Boolean):Serializable
