/*
 * Holds one region row: title, colour text, practice count, adjusted production text and an
 * expanded flag.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class StatsByRegionModel(
    var title: String,
    var color: String,
    var practices: Int,
    var adjustedProduction: String,
    var isExpanded: Boolean,
) : Serializable
