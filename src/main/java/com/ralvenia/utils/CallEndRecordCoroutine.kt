package com.ralvenia.utils

import com.ralvenia.models.CallEndModel

suspend fun SignalRService.updateCallEndRecord(model: CallEndModel) {
    // Unlike updateCallEndLocalPath, a null chatModel throws here instead of storing an empty
    // path.
    appDatabase?.getUserDao()?.updateLocalPath(model.chatModel!!.callData ?: "", model.roomId!!)
}
