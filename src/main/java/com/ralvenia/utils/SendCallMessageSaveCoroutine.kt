package com.ralvenia.utils

import com.ralvenia.models.CallEndModel

// Stores the call data of the ended call against its room in the local database.
suspend fun sendCallMessageSave(signalRService: SignalRService, callEndModel: CallEndModel) {
    // Throws if chatModel or roomId is null; a null callData is stored as an empty string.
    signalRService.appDatabase?.getUserDao()?.updateLocalPath(callEndModel.chatModel!!.callData ?: "", callEndModel.roomId!!)
}
