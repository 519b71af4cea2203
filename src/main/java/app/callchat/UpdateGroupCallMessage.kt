/*
 * Stores a chat's call data with its sender, room and group through the member DAO; a null room id
 * becomes an empty string.
 */
package app.callchat

import com.ralvenia.models.ChatData
import com.ralvenia.utils.SignalRService

suspend fun updateGroupCallMessage(
    it: ChatData,
    signalRService: SignalRService,
    senderId: String
) {
    signalRService.appDatabase?.getMemberDao()
        ?.insertMessage(it.callData, senderId, it.roomId ?: "", it.groupId)
}
