package app.chat2

// Stands in for the calls observeChatMessages and setReadStatus make that the first commit holds
// under other names: the coroutines it launches (the suspend functions of the files with those
// names), the scope it launches them in, and the DAO calls with named or reordered arguments.

import androidx.lifecycle.lifecycleScope
import app.chat.db.ChatDao
import app.chat.db.ChatDao3
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity
import kotlinx.coroutines.CoroutineScope
import java.util.Date

/** The scope the chat screen's coroutines run in: the activity's lifecycle scope. */
fun getScope(activity: NewChatActivity): CoroutineScope = activity.lifecycleScope

suspend fun PreviousMessagesLoadCoroutine(activity: NewChatActivity, sendDate: Date, sendTime: String) =
    loadPreviousScreenMessage(activity, sendDate, sendTime)

suspend fun PreviousMessagesCountCoroutine(activity: NewChatActivity, result: String?) =
    countPreviousMessages(activity, result)

suspend fun SavePreviousMessageCoroutine(activity: NewChatActivity, pos: Int, type1: String?, currentTimeMillis: Date, fromId: String) =
    activity.savePreviousMessageCoroutine(pos, type1.orEmpty(), currentTimeMillis, fromId)

suspend fun UpdatePreviousMessageCoroutine(activity: NewChatActivity, pos: Int, type1: String) =
    activity.updatePreviousMessageCoroutine(pos, type1)

suspend fun LastMessageDateCoroutine(activity: NewChatActivity) = fetchLastMessageDate(activity)

/** Marks the conversation's messages read (ChatDao.markMessagesRead). */
suspend fun ChatDao.getMessagesBefore(recipientId: Int, groupId: Int, isGroup: Boolean) {
    updateReadStatus(recipientId, groupId, isGroup)
}

/**
 * The date of the conversation's oldest stored message, or null when it has none: the scroll
 * listener asks the server for the messages before it, as it does later with a loaded page's first.
 */
suspend fun ChatDao.getMessagesAfter(recipientId: Int, groupId: Int, isGroup: Boolean): Date? =
    getUnreadMessages(recipientId, groupId, isGroup)?.firstOrNull()

suspend fun ChatDao3.updateUnreadCount(count: Int, recipientId: Int, groupId: Int, isGroup: Boolean) {
    updateUnreadCount(count, recipientId, groupId, isGroup)
}

/** The hub call observeChatMessages makes with the request named `model`. */
fun com.ralvenia.utils.SignalRService.sendMessage(model: com.ralvenia.models.CreateChatPrams) = sendMessage(model)
