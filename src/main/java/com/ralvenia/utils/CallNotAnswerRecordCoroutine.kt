/*
 * Stores a call's data as its room's chat local path when a database exists.
 */
package com.ralvenia.utils

import com.ralvenia.models.CallEndModel

suspend fun callNotAnswerRecord(service: SignalRService, model: CallEndModel) {
    if (service.appDatabase == null)
        return
    val chatDao = service.appDatabase!!.getUserDao() ?: return
    // Null callData is stored as an empty string; a null chatModel or roomId throws.
    chatDao.updateLocalPath(model.chatModel!!.callData ?: "", model.roomId!!)
}
