/*
 * Passes the member list and the group's id to the chat DAO's addMembers, and is skipped when
 * appDatabase or the DAO is null.
 */
package com.ralvenia.utils

import com.ralvenia.models.GroupDetails
import com.ralvenia.models.MemberList

suspend fun SignalRService.saveGroupMembers(
    memberList: MutableList<MemberList>,
    groupDetails: GroupDetails
) {
    appDatabase?.getChatDao()?.addMembers(memberList, groupDetails.groupId)
}
