package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only messageId, messageBody and createdDate are var. smsToAny is never null; the other flags are
 * nullable, so null stays distinct from their defaults.
 */
@Keep
data class PatientsList(
    var messageId: Int? = null,
    var messageBody: String? = null,
    var createdDate: String? = null,
    val patNum: String? = null,
    val patPhoneNo: String? = null,
    val isFromApp: Boolean? = null,
    val practiceId: Int? = null,
    val patient: String? = null,
    val practiceName: String? = null,
    val isRead: Boolean? = null,
    val taskDescription: String? = null,
    val assignedDate: String? = null,
    val userPracticeName: String? = null,
    val userName: String? = null,
    val userImagePath: String? = null,
    val userEmail: String? = null,
    val smsToAny: Boolean = false,
    val isUnreadMsg: Boolean? = false,
    val isAssignTask: Boolean? = false,
    val isCompTask: Boolean? = false,
    val archiveStatus: Boolean? = null,
    // Whether this screen has replied to the thread (PatientChatSendObserver sets it on a send).
    val isReplied: Boolean? = null
) : Serializable {
    // The form the Java screens (ComposePatientChatActivity, SearchResultHandler) build one with:
    // every field but isReplied, then a mask whose bit i means "field i takes its default" (the
    // last argument is unused).
    constructor(
        messageId: Int?, messageBody: String?, createdDate: String?, patNum: String?, patPhoneNo: String?,
        isFromApp: Boolean?, practiceId: Int?, patient: String?, practiceName: String?, isRead: Boolean?,
        taskDescription: String?, assignedDate: String?, userPracticeName: String?, userName: String?,
        userImagePath: String?, userEmail: String?, smsToAny: Boolean, isUnreadMsg: Boolean?,
        isAssignTask: Boolean?, isCompTask: Boolean?, archiveStatus: Boolean?, mask: Int, unused: Any?
    ) : this(
        messageId, messageBody, createdDate, patNum, patPhoneNo, isFromApp, practiceId, patient, practiceName,
        isRead, taskDescription, assignedDate, userPracticeName, userName, userImagePath, userEmail,
        if (mask and (1 shl 16) != 0) false else smsToAny,
        if (mask and (1 shl 17) != 0) false else isUnreadMsg,
        if (mask and (1 shl 18) != 0) false else isAssignTask,
        if (mask and (1 shl 19) != 0) false else isCompTask,
        archiveStatus
    )

    // The names PatientConversationFragment builds a thread to open with (from a notification or
    // a task): the last message's text, date and id, and the unread and task flags.
    constructor(
        patNum: String?, lastChatMessage: String? = null, lastChatDate: String? = null, lastMessageId: Int? = null,
        isFromApp: Boolean? = null, practiceName: String? = null, practiceId: Int? = null,
        isUnread: Boolean? = false, isAssigned: Boolean? = false, isCompleted: Boolean? = false
    ) : this(
        messageId = lastMessageId, messageBody = lastChatMessage, createdDate = lastChatDate, patNum = patNum,
        isFromApp = isFromApp, practiceId = practiceId, practiceName = practiceName, isUnreadMsg = isUnread,
        isAssignTask = isAssigned, isCompTask = isCompleted
    )
}
