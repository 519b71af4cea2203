/*
 * Holds one patient search result row with identity, contact, practice and status details, and can
 * be written with Java serialization.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Archive status defaults to null, while the unread-message and task flags default to false but
 * still accept null.
 */
@Keep
data class SearchPatientList(
        val patNum:String? = null,
        val practiceId:Int? = null,
        val patient: String? = null,
        val birthDate: String? = null,
        val patPhoneNo: String? = null,
        val practiceName: String? = null,
        val archiveStatus: Boolean? = null,
        val isUnreadMsg: Boolean? = false,
        val isAssignTask: Boolean? = false,
        val isCompTask: Boolean? = false
):Serializable
