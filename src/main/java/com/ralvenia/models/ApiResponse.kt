/*
 * Generic reply wrapper: a status code, an optional message and a payload kept as a raw string.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class ApiResponse(
    var statusCode: Int = 0,
    var message: String? = null,
    var data: String? = null
)
