/*
 * Holds one set of collection, production, adjustment, scheduling and treatment acceptance
 * figures, each as an unparsed string.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class StatsData(
    val totalCollection: String,
    val grossProduction: String,
    val totalAdjustment: String,
    val adjustedProduction: String,
    val scheduledProduction: String,
    val treatmentAcceptance: String,
    val acceptedPercentage: String
) : Serializable
