/*
 * Saves the activity's initial message into the local chat table as one unsent, unread row for the
 * current recipient or group.
 */
package app.chat2

import com.ralvenia.models.ChatData
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity
import java.util.Date

suspend fun loadPreviousScreenMessage(
    activity: NewChatActivity,
    sendDate: Date,
    sendTime: String,
) {
    // sendDate fills both requestDate and requestDateTime, while the time of day is kept
    // separately as the sendTime string; nothing is inserted if appDatabase is null.
    activity.appDatabase?.getUserDao()?.insertChats(
        listOf(
            ChatData(
                loginId = activity.loginId,
                senderFirstName = activity.senderFirstName,
                senderLastName = activity.senderLastName,
                recipientPhotoUrl = activity.senderImage,
                message = activity.initialMessage,
                isGroup = activity.isGroupChat,
                recipientId = activity.recipientId,
                groupId = activity.groupId,
                isRead = false,
                requestDate = sendDate,
                requestTime = sendTime,
                requestDateTime = sendDate,
                callStatus = "not_sent",
            )
        )
    )
}
