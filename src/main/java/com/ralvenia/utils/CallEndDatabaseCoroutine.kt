/*
 * Writes a call-end model's callData to the user DAO's updateLocalPath, keyed by its roomId.
 */
package com.ralvenia.utils

import com.ralvenia.models.CallEndModel

suspend fun SignalRService.updateCallEndLocalPath(model: CallEndModel) {
    // A null chatModel or callData sends an empty string, and the roomId check runs only when the
    // DAO exists.
    appDatabase?.getUserDao()?.updateLocalPath(model.chatModel?.callData ?: "", model.roomId!!)
}
