/*
 * Carries a status code, a message and a FilterData payload, all nullable and null when omitted.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class FiltersResponse(

	val statusCode: Int? = null,

	val message: String? = null,

	val data: FilterData? = null
)
