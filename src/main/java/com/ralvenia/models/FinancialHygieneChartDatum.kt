/*
 * Carries one row of chart data, keyed by number, name and year, with every value, counts and
 * rates alike, kept as a String.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FinancialHygieneChartDatum(
    val number: String,
    val name: String,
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
    val flourideAptPerweek: String,
    val year: String
) : Serializable
