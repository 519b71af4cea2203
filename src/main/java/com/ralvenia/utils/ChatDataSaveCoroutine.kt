/*
 * Suspend extension that hands a single ChatData to the service's updateUnreadCount.
 */
package com.ralvenia.utils

import com.ralvenia.models.ChatData

suspend fun SignalRService.saveChatData(data: ChatData) {
    updateUnreadCount(data)
}
