/*
 * Bundles sixteen chart figures, each held as a String, into one Serializable value object,
 * including per-day and per-week variants of some counts.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChartValues(
    val hygVacancy: String,
    val hygReAppt: String,
    val hygNotReAppt: String,
    val hygAptPerDay: String,
    val hygAptPerweek: String,
    val hygVisits: String,
    val hygAptWtxPlan: String,
    val hygAptWtxPlanPerDay: String,
    val perioReApt: String,
    val perioToProphy: String,
    val adultRetention: String,
    val childRetention: String,
    val flourideAptPerDay: String,
    val totWhiteningproc: String,
    val totSealant: String,
    val flourideAptPerweek: String
):Serializable
