/*
 * Stores a rejected call's callData via updateLocalPath for its roomId, sending an empty string
 * when callData is null.
 */
package com.ralvenia.utils

import com.ralvenia.models.CallEndModel

suspend fun SignalRService.updateRejectCallRecord(model: CallEndModel) {
    appDatabase?.getUserDao()?.updateLocalPath(model.chatModel!!.callData ?: "", model.roomId!!)
}
