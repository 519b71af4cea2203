package com.ralvenia.utils

import com.ralvenia.models.ReadChatModel

suspend fun SignalRService.readChat(readChatModel: ReadChatModel) {
    // Looks up the chat by loginId; no-op when appDatabase is null.
    appDatabase?.getUserDao()?.getChatById(readChatModel.loginId)
}
