/*
 * A selectable filter row with an id, a name and a mutable checked flag.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class FilterModelForPractice(
    var id: String,
    var name: String,
    var isChecked: Boolean
)
