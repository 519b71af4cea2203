package com.ralvenia.utils

import com.ralvenia.models.GroupDetails
import com.ralvenia.models.UserAndChatData

suspend fun SignalRService.saveGroupDetails(groupDetails: GroupDetails) {
    // Stores the group as a chat row flagged isGroup; a null createDateString becomes empty.
    appDatabase?.getMemberDao()?.insertUserAndChat(
        UserAndChatData(
            createDateString = groupDetails.createDateString ?: "",
            chatRoomId = groupDetails.groupId,
            groupName = groupDetails.groupName,
            createdBy = groupDetails.createBy,
            createddate = groupDetails.createDate,
            isGroup = true
        )
    )
}
