/*
 * Extension on NewChatActivity that runs two DAO calls for one group id.
 */
package app.chat2

import com.ralvenia.models.LeaveGroupParams
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity

suspend fun NewChatActivity.deleteGroupCoroutine(leaveGroupParams: LeaveGroupParams) {
    appDatabase?.apply {
        getMemberDao()?.apply {
            deleteChat(
                leaveGroupParams.groupId
            )
        }
    }
    // Runs only after deleteChat returns; a null database or DAO silently skips that step.
    appDatabase?.apply {
        getChatDao()?.apply {
            refreshMember(
                leaveGroupParams.groupId
            )
        }
    }
}
