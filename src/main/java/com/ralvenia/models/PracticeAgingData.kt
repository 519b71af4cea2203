/*
 * Carries one practice's balance figures split into day-range buckets, plus totals and counts.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * No field has a default, so each must be supplied, and amounts are held as strings rather than
 * numbers.
 */
@Keep
data class PracticeAgingData(
    val practiceId: Int,
    val practiceName: String,
    val practiceAddress: String,
    val bal_0_30: String,
    val bal_31_60: String,
    val bal_61_90: String,
    val balOver90: String,
    val netAgingAR: String,
    val insuranceAmount: String,
    val patient: String,
    val balTotal: String,
    val totalCount: String,
    val patientCount: String,
    val insuranceEstimateCount: String
): Serializable
