/*
 * Writes initialMessage and the given result into the member record for the activity's chat,
 * passing 0 as the last argument.
 */
package app.chat2

import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity

suspend fun countPreviousMessages(activity: NewChatActivity, result: String?) {
    activity.appDatabase?.getMemberDao()?.updateCallData(
        activity.initialMessage, result, activity.recipientId, activity.groupId, activity.isGroupChat,
        0
    )
}
