/*
 * Wraps a nullable ChatSyncData with nullable statusCode and message, all defaulting to null.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class ChatSyncModel(
    var statusCode: Int? = null,
    var message: String? = null,
    var data: ChatSyncData? = null
)
