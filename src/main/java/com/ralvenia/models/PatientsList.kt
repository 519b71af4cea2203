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
    val archiveStatus: Boolean? = null
) : Serializable
