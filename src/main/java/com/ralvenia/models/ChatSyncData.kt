/*
 * Holds a list of ChatData and a nullable remainingChat count.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class ChatSyncData(
    var chats: ArrayList<ChatData> = arrayListOf(),
    var remainingChat: Int? = null
)
