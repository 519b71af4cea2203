package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A data class representing details of a payment card.
 *
 * @property id The identifier of the card.
 * @property nameOnCard The name printed on the card.
 * @property cardNo The card number.
 * @property expMonthYear The expiration month and year.
 * @property cardTypeImage The image representing the card type.
 * @property cvv The CVV number of the card.
 */
@Keep
data class CardDetailsData(
    val id: String,
    val nameOnCard: String,
    val cardNo: String,
    val expMonthYear: String,
    val cardTypeImage: String,
    val cvv: String
) : Serializable
