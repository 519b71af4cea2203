/*
 * Starts a coroutine in the receiver scope that updates a profile's call data.
 */
package com.ralvenia.utils

import com.ralvenia.models.ChatData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.updateCallMessage(data: ChatData, service: SignalRService, userId: String) {
    // The caller returns at once and cannot await the write.
    launch {
        if (service.appDatabase == null)
            return@launch
        val chatDao = service.appDatabase!!.getMemberDao() ?: return@launch
        // A null roomId is passed as an empty string.
        chatDao.updateProfile(data.callData, userId, data.roomId.orEmpty(), data.loginId)
    }
}
