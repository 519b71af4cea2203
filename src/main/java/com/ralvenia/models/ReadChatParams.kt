/*
 * Mutable pair of a nullable login id that defaults to 0 and a nullable uId that defaults to null.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class ReadChatParams(
    var loginId: Int? = 0,
    var uId: String? = null,
)
