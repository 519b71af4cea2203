/*
 * Saves a group's details as a group-chat UserAndChatData row through the member DAO, and does
 * nothing when appDatabase or the DAO is null.
 */
package com.ralvenia.utils

import com.ralvenia.models.GroupDetails
import com.ralvenia.models.UserAndChatData

suspend fun SignalRService.saveGroupDetails(groupDetails: GroupDetails) {
    // A null createDateString is stored as an empty string, and isGroupChat is always true here.
    appDatabase?.getMemberDao()?.insertUserAndChat(
        UserAndChatData(
            createDateString = groupDetails.createDateString ?: "",
            groupId = groupDetails.groupId,
            groupName = groupDetails.groupName,
            createBy = groupDetails.createBy,
            createDate = groupDetails.createDate,
            isGroupChat = true
        )
    )
}
