/*
 * Holds three labelled parts, each a name string paired with a value string.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class StatsByPatientsModel(
    var firstPartName: String,
    var firstPartValue: String,
    var secondPartName: String,
    var secondPartValue: String,
    var thirdPartName: String,
    var thirdPartValue: String
)
