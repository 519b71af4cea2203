/*
 * Calls the chat DAO's moveMember with the group id and the leaving loginId, and does nothing
 * without a database.
 */
package com.ralvenia.utils

import com.ralvenia.models.LeaveGroupParams

suspend fun SignalRService.leaveGroup(leaveGroupParams: LeaveGroupParams) {
    appDatabase?.getChatDao()?.moveMember(leaveGroupParams.groupId, leaveGroupParams.loginId)
}
