@file:JvmName("ConversationRows")

package app.chat.conversation

import com.ralvenia.models.PatientChat
import com.ralvenia.models.PatientsList

/*
 * Stands in for the row forms PatientConversationFragment's adapters hand it (the first commit
 * names them but lacks them): a chat row opens as a PatientChat, a task row as a TaskRow.
 */

/** The task row a tap opens: the patient number as an Int, the message date and the practice. */
data class TaskRow(val patientId: Int, val date: String?, val practiceId: Int)

fun toTaskRow(row: PatientsList): TaskRow =
    TaskRow(row.patNum?.toIntOrNull() ?: 0, row.createdDate, row.practiceId ?: 0)

fun toPatientChat(row: PatientsList): PatientChat = PatientChat(
    messageBody = row.messageBody, date = row.createdDate, isFromApp = row.isFromApp, patNum = row.patNum,
    messageId = row.messageId, practiceId = row.practiceId, practiceName = row.practiceName,
    isRead = row.isRead, isUnreadMsg = row.isUnreadMsg, isAssignTask = row.isAssignTask,
    isCompTask = row.isCompTask, smsToAny = row.smsToAny,
    // A row's last message is shown, not a draft: the chat screen sends a handed chat only when
    // fromNotification is false.
    fromNotification = null
)
