/*
 * Holds one read-only title, and @Keep shields it from code shrinking.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class Filters(

	val title: String
)
