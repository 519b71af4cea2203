/*
 * A selectable operatory entry with a number, a name and a mutable checked flag.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class FilterModelForScheduleOp(
    var operatoryNum: String,
    var operatoryName: String,
    var isChecked: Boolean
)
