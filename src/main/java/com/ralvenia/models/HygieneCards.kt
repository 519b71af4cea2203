/*
 * Carries two titled values per card, each with tooltip text and a comparison string, all required
 * and non-null.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class HygieneCards(
    val title1: String,
    val toolTip1: String,
    val value1: String,
    val versus1: String,
    val title2: String,
    val toolTip2: String,
    val value2: String,
    val versus2: String
) : java.io.Serializable
