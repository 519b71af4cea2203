package com.ralvenia.models

import androidx.annotation.Keep

/**
 * Stands in for the model the first commit lacks: the unread patient chats and open tasks of the
 * user, the data of GetAllUnreadMessagesCount; error and isTokenExpired are false unless the
 * answer says otherwise.
 */
@Keep
data class UnReadCountData(
    val unreadCount: Int = 0,
    val myTaskCount: Int = 0,
    val error: Boolean = false,
    val isTokenExpired: Boolean = false
)
