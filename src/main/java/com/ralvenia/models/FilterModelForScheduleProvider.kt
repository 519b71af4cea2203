/*
 * A selectable provider entry with a number, a name and a mutable checked flag.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class FilterModelForScheduleProvider(
    var providerNum: String,
    var providerName: String,
    var isChecked: Boolean
)
