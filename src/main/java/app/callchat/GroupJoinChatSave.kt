/*
 * Writes the chat model from a create-or-join response into the local user table; the model must
 * be non-null.
 */
package app.callchat

import com.ralvenia.models.GroupRoomCreateOrJoinResponse
import com.ralvenia.utils.SignalRService

class GroupJoinChatSave(
    private val service: SignalRService,
    private val response: GroupRoomCreateOrJoinResponse
) {
    suspend operator fun invoke() {
        service.appDatabase?.userDao?.updateChat(response.chatModel!!)
    }
}
