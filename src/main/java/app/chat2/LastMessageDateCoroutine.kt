/*
 * Reads a date from the local user DAO for the activity's current chat and stores it in
 * activity.lastMessageId, formatted by ViewUtils.formatDate.
 */
package app.chat2

import app.log.ViewUtils
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity

suspend fun fetchLastMessageDate(activity: NewChatActivity) {
    val msgDate =
        activity.appDatabase?.getUserDao()
            ?.getMessagesAfter(
                activity.recipientId,
                activity.groupId,
                activity.isGroupChat
            )
    // A missing database or no result both leave lastMessageId as an empty string.
    if (msgDate == null) {
        activity.lastMessageId = ""
        return
    }
    ViewUtils.log("NewChatActivity", msgDate.toString())
    activity.lastMessageId = ViewUtils.formatDate(msgDate)
    ViewUtils.log("NewChatActivity", activity.lastMessageId!!)
}
