package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A data class representing a metric card.
 *
 * @property title A descriptive title for the data point.
 * @property toolTip Additional information or context for the data point.
 * @property value The current value of the metric.
 * @property versus A comparative metric or context.
 * @property percentage The percentage for the metric.
 */
@Keep
data class Cards(
    val title: String,
    val toolTip: String,
    val value: String,
    val versus: String,
    val percentage: String
) : Serializable
