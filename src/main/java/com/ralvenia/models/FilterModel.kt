/*
 * Name and checked flag are both var, so a selection can change in place.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class FilterModel(var name: String, var isChecked: Boolean)
