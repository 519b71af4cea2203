/*
 * Copies a joined room's call data, date, participants and call flag into the member DAO's chat
 * info.
 */
package com.ralvenia.utils

import app.log.ViewUtils
import com.ralvenia.models.RoomCreateOrJoinResponse

suspend fun joinRoomUpdate(service: SignalRService, response: RoomCreateOrJoinResponse) {
    if (service.appDatabase == null)
        return
    val chatDao = service.appDatabase!!.getMemberDao() ?: return
    // The creation date is formatted by ViewUtils before storing; recipientId is converted with
    // toInt.
    chatDao.updateChatInfo(
        response.chatModel!!.callData,
        ViewUtils.formatDate(response.chatModel!!.createDate),
        response.initiatorId!!,
        response.recipientId!!.toInt(),
        response.roomId!!,
        response.chatModel!!.isCall
    )
}
