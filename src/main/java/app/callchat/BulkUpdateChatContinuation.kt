package app.callchat

import com.ralvenia.models.ChatData
import com.ralvenia.utils.SignalRService

/**
 * Saves the given chats through the user dao when the service has a database.
 */
internal suspend fun bulkUpdateChats(service: SignalRService, chats: List<ChatData>) {
    // Does nothing when the database or its user dao is null.
    service.appDatabase?.getUserDao()?.insertChats(chats)
}
