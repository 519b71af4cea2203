/*
 * Holds one set of receivable aging figures as strings: balances split into day-range buckets,
 * plus net, insurance and patient amounts, each with Pre and LastYear variants.
 */
package com.ralvenia.models

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class, so its field names survive
 * minification.
 */
@Keep
data class AgingData(
    val bal_0_30: String,
    val bal_31_60: String,
    val bal_61_90: String,
    val balOver90: String,
    val netAgingAR: String,
    val netAgingARPre: String,
    val netAgingARLastYear: String,
    val insuranceAmount: String,
    val insuranceAmountPre: String,
    val insuranceAmountLastYear: String,
    val patient: String,
    val patientPre: String,
    val patientLastYear: String,
    val avgBalanceTotal: String,
    val patientCount: String,
    val insuranceEstimateCount: String
)
