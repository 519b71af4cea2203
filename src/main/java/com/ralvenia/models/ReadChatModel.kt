/*
 * Mutable record in which every field defaults to zero or false, so it can be built with no
 * arguments.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class ReadChatModel(
    var loginId: Int = 0,
    var isGroupChat: Boolean = false,
    var groupId: Int = 0,
    var recipientId: Int = 0,
    var status: Boolean = false,
)
