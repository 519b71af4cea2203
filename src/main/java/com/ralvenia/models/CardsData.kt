/*
 * Holds one card's text as plain strings: title, tooltip, main value and two value-percentage
 * pairs.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CardsData(
    val title: String,
    val toolTip:String,
    val value: String,
    val value1: String,
    val value1Percentage: String,
    val value2: String,
    val value2Percentage: String
):Serializable
