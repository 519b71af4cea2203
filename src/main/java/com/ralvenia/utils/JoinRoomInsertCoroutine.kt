/*
 * Saves a joined room's chat model through the user DAO when one is available.
 */
package com.ralvenia.utils

import com.ralvenia.models.RoomCreateOrJoinResponse

suspend fun joinRoomInsert(service: SignalRService, response: RoomCreateOrJoinResponse) {
    if (service.appDatabase == null)
        return
    val chatDao = service.appDatabase!!.getUserDao() ?: return
    // The response must carry a chat model, or the non-null assertion throws.
    chatDao.updateChat(response.chatModel!!)
}
