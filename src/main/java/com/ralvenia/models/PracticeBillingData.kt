/*
 * Holds one practice billing record, with all values kept as nullable strings that default to
 * null, so a partly filled record still builds; amounts and dates are not parsed here.
 * Serializable allows Java serialization of whole instances.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so its field
 * names stay stable.
 */
@Keep
data class PracticeBillingData(
    val transId: String? = null,
    val practiceName: String? = null,
    val id: String? = null,
    val clientId: String? = null,
    val amount: String? = null,
    val planTypeName: String? = null,
    val payStatus: String? = null,
    val createdOn: String? = null,
    val invoiceNo: String? = null,
    val cardType: String? = null,
    val cardName: String? = null,
    val cardLastFourDigit: String? = null,
    val cardImagePath: String? = null,
    val paymentType: String? = null,
    val planTypeCost: String? = null,
    val planTypeCcCost: String? = null,
    val actualPlanTypeCost: String? = null,
    val paymentTransactionId: String? = null,
    val popupCardImagePath: String? = null,
    val planLogo: String? = null,
) : Serializable
