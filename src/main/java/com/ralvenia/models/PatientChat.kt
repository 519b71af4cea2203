package com.ralvenia.models

import java.io.Serializable
import java.util.ArrayList

/**
 * Every field has a default, so a no-argument instance exists. mediaUrls starts empty rather than
 * null, and fromNotification starts false, unlike the other nullable flags.
 */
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

) : Serializable
