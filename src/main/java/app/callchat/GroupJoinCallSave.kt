/*
 * Records a group call from a create-or-join response in the local chat table. It formats the
 * chat's creation date and converts the group and initiator ids to Int; every response field used
 * must be non-null.
 */
package app.callchat

import app.log.ViewUtils
import com.ralvenia.models.GroupRoomCreateOrJoinResponse
import com.ralvenia.utils.SignalRService

class GroupJoinCallSave(
    private val service: SignalRService,
    private val response: GroupRoomCreateOrJoinResponse
) {
    suspend operator fun invoke() {
        service.appDatabase?.memberDao?.upsertChatData(
            response.chatModel!!.callData,
            ViewUtils.formatDate(response.chatModel!!.createDate),
            response.groupId!!.toInt(),
            response.roomId!!,
            response.chatModel!!.isCall,
            response.initiatorId!!.toInt()
        )
    }
}
