/*
 * Describes one chat message with a patient, with flags for notifications, read state and tasks.
 * The primary constructor takes twenty fields. All of them default to null except mediaUrls, which
 * defaults to an empty list, and fromNotification, which defaults to false. Four more flags live
 * in the class body, so equals, hashCode, copy and toString ignore them, and copy resets them to
 * null. The mask constructor reads only bit 5, which empties mediaUrls (as does a null list), and
 * bit 13, which forces fromNotification to false. For example, mask 32 discards any list passed
 * in.
 */
package com.ralvenia.models

import java.io.Serializable
import java.util.ArrayList

data class PatientChat(
    val messageBody: String? = null,
    var date: String? = null,
    val isMedia: Boolean? = null, val isFromApp: Boolean? = null,
    val patNum: String? = null, val mediaUrls: ArrayList<String> = ArrayList(),
    val messageId: Int? = null, val mediaName: String? = null, val sentBy: String? = null,
    val messageType: Int? = null, val messageBy: Int? = null, val practiceId: Int? = null,
    val practiceName: String? = null, var fromNotification: Boolean? = false,
    var notificationType: String? = null,
    var isRead: Boolean? = null,
    var isUnreadMsg: Boolean? = null,
    var isAssignTask: Boolean? = null,
    var isCompTask: Boolean? = null,
    var smsToAny: Boolean? = null

) : Serializable {
    // A message just sent from this screen (PatientChatSendObserver): sent, not loaded from the
    // history, and whether the patient's task can be acted on and its icon shown.
    var isSent: Boolean? = null
    var isPreviousMessage: Boolean? = null
    var canPerformTaskAction: Boolean? = null
    var canShowTaskIcon: Boolean? = null

    /**
     * Takes the first thirteen data fields plus the four body flags. The notification, read and
     * task fields keep their defaults, and mediaUrls must be non-null here.
     */
    constructor(
        messageBody: String?, date: String?, isMedia: Boolean?, isFromApp: Boolean?, patNum: String?,
        mediaUrls: ArrayList<String>, messageId: Int?, mediaName: String?, sentBy: String?, messageType: Int?,
        messageBy: Int?, practiceId: Int?, practiceName: String?, isSent: Boolean?, isPreviousMessage: Boolean?,
        canPerformTaskAction: Boolean?, canShowTaskIcon: Boolean?
    ) : this(
        messageBody = messageBody, date = date, isMedia = isMedia, isFromApp = isFromApp, patNum = patNum,
        mediaUrls = mediaUrls, messageId = messageId, mediaName = mediaName, sentBy = sentBy,
        messageType = messageType, messageBy = messageBy, practiceId = practiceId, practiceName = practiceName
    ) {
        // Runs after the primary constructor has set these four flags to null, so the values
        // passed in are the ones that remain.
        this.isSent = isSent
        this.isPreviousMessage = isPreviousMessage
        this.canPerformTaskAction = canPerformTaskAction
        this.canShowTaskIcon = canShowTaskIcon
    }

    // The form the Java screens (ComposePatientChatActivity) build a draft with: every field, then
    // a mask whose bit i means "field i takes its default" (the last argument is unused).
    constructor(
        messageBody: String?, date: String?, isMedia: Boolean?, isFromApp: Boolean?, patNum: String?,
        mediaUrls: ArrayList<String>?, messageId: Int?, mediaName: String?, sentBy: String?, messageType: Int?,
        messageBy: Int?, practiceId: Int?, practiceName: String?, fromNotification: Boolean?,
        notificationType: String?, isRead: Boolean?, isUnreadMsg: Boolean?, isAssignTask: Boolean?,
        isCompTask: Boolean?, smsToAny: Boolean?, mask: Int, unused: Any?
    ) : this(
        messageBody, date, isMedia, isFromApp, patNum,
        if (mask and (1 shl 5) != 0 || mediaUrls == null) ArrayList() else mediaUrls,
        messageId, mediaName, sentBy, messageType, messageBy, practiceId, practiceName,
        if (mask and (1 shl 13) != 0) false else fromNotification,
        notificationType, isRead, isUnreadMsg, isAssignTask, isCompTask, smsToAny
    )
}
