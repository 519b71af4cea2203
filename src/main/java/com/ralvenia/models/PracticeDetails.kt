/*
 * Bundles a practice's optional details with required, mutable lists of billing and payment
 * records into one Serializable object.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PracticeDetails(
    val practiceDetailsData: PracticeDetailsData? = null,
    val practiceBillingData: ArrayList<PracticeBillingData>,
    val practiceBillingPaymentData: ArrayList<PracticeBillingPaymentData>
) : Serializable
