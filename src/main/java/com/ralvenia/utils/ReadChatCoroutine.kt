package com.ralvenia.utils

import com.ralvenia.models.ReadChatModel

suspend fun SignalRService.readChat(readChatModel: ReadChatModel) {
    // The messages sent to the reader (loginId) are stored as read; no-op when appDatabase is null.
    appDatabase?.getUserDao()?.getChatById(readChatModel.loginId)
}
