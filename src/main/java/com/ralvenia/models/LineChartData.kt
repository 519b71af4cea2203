/*
 * Immutable, Serializable chart record whose values, even number and year, are held as strings.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LineChartData(
    val abbr:String,
    val number:String,
    val name:String,
    val adjustedProduction:String,
    val treatmentAcceptance:String,
    val diagnosedPerExam:String,
    val year:String
):Serializable
