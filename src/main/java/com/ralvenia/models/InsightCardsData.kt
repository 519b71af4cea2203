/*
 * Immutable, Serializable holder of one insight card's display strings, none nullable.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class InsightCardsData(
    val tab:String,
    val title:String,
    val value:String,
    val value1:String,
    val value2:String,
    val value2Text:String
):Serializable
