package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Stands in for the model the first commit lacks: one payment of a patient, as the patient details
 * answer (transactionsData) carries it and the transaction list and details sheet read it.
 */
@Keep
data class TransactionsData(
    val id: String = "",
    val amount: String = "",
    val createdon: String = "",
    val createdDateMonthYear: String = "",
    val newPaymentType: String = "",
    val paymentType: String = "",
    val status: String = "",
    val patientName: String = "",
    val cardTypeImage: String? = null
) : Serializable
