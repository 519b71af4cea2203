/*
 * Passes a call-end model's chat message to the service's updateUnreadCount; a null chatModel
 * throws.
 */
package com.ralvenia.utils

import com.ralvenia.models.CallEndModel

suspend fun SignalRService.saveCallEndChat(model: CallEndModel) {
    updateUnreadCount(model.chatModel!!)
}
