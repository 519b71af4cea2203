/*
 * Launches a coroutine that either saves a call message through the service or updates stored data
 * for the message.
 */
package com.ralvenia.utils

import com.ralvenia.models.ChatData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.updateMessage(data: ChatData, service: SignalRService, userId: String) {
    launch {
        val message = data.message
        // Media messages are stored under their media name
        val updateMessage = if (data.isMedia) data.mediaName else message
        // A null isCall counts as false, so only an explicit true goes to saveChatMessage.
        val isCall = data.isCall == true
        if (isCall) {
            // Call messages bypass the DAO path, including its database null check.
            service.saveChatMessage(data)
        } else {
            if (service.appDatabase == null)
                return@launch
            val chatDao = service.appDatabase!!.getMemberDao() ?: return@launch
            // The media name or the text is written with the user, login and group identifiers.
            chatDao.updateCallData(
                updateMessage, userId, data.loginId, data.groupId, data.isGroupChat, 0
            )
        }
    }
}
