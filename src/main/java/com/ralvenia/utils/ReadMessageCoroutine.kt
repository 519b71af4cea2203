/*
 * Passes a read model's recipient, group and group flag to the member DAO's setMuteFlag.
 */
package com.ralvenia.utils

import com.ralvenia.models.ReadChatModel

suspend fun readMessageRecord(service: SignalRService, readModel: ReadChatModel) {
    if (service.appDatabase == null)
        return
    // Returns quietly when either the database or the member DAO is null.
    val chatDao = service.appDatabase!!.getMemberDao() ?: return
    chatDao.setMuteFlag(
        readModel.recipientId,
        readModel.groupId,
        readModel.isGroupChat
    )
}
