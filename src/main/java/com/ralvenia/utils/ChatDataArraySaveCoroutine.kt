/*
 * Calls updateUnreadCount for each ChatData in array order; an empty array does nothing.
 */
package com.ralvenia.utils

import com.ralvenia.models.ChatData

suspend fun Array<ChatData>.saveChatDataArray(service: SignalRService) {
    forEach {
        service.updateUnreadCount(it)
    }
}
