/*
 * Pairs a non-null loginId, defaulting to 0, with an optional uId string.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class ReceiveSuccessRequest(
        var loginId: Int = 0,
        var uId: String? = null
)
