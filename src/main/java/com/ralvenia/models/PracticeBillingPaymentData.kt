/*
 * Holds one payment record for a practice's billing: card holder and card fields, billing address,
 * and invoice, client and payment references, all stored as optional strings.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PracticeBillingPaymentData(
    val id: String? = null,
    val clientId: String? = null,
    val nameOncard: String? = null,
    val cardNumber: String? = null,
    val exp: String? = null,
    val cvv: String? = null,
    val streetAddress: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zipPostal: String? = null,
    val paymentMethodId: String? = null,
    val cardType: String? = null,
    val paymentSentDate: String? = null,
    val cardName: String? = null,
    val cardImagePath: String? = null,
    val invoiceNo: String? = null,
    val zenithClientId: String? = null,
    val cardLogo: String? = null
) : Serializable
