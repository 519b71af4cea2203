/*
 * Marks one conversation as read: it queries the DAO for that conversation's messages, then resets
 * the stored unread count to zero.
 */
package app.chat2

import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity

suspend fun setReadStatus(activity: NewChatActivity) {

        activity.appDatabase?.getUserDao()?.getMessagesBefore(
            recipientId = activity.recipientId,
            groupId = activity.groupId,
            isGroup = activity.isGroupChat
        )

        // Both calls are skipped when appDatabase is null; they use the same three identifying
        // arguments.
        activity.appDatabase?.getMemberDao()?.updateUnreadCount(
            count = 0,
            recipientId = activity.recipientId,
            groupId = activity.groupId,
            isGroup = activity.isGroupChat
        )
}
