package com.ralvenia.models

import androidx.annotation.Keep

/**
 * Stands in for the model the first commit lacks: the answer of GetAllUnreadMessagesCount.
 */
@Keep
data class UnReadCountResponse(
    val statusCode: Int = 0,
    val message: String? = null,
    val data: UnReadCountData? = null
)
