package com.ralvenia.models

import androidx.annotation.Keep
import java.util.Date

/**
 * Keep stops shrinking from renaming these fields. uId is the only required field; createDate and
 * serverReceiveDate default to the moment the object is built.
 */
@Keep
data class ChatData(

    var id: Int = 0,
    var loginId: Int = 0,
    var firstName: String? = null,
    var lastName: String? = null,
    var image: String? = null,
    var message: String = "",
    var isGroupChat: Boolean = false,
    var recipientId: Int = 0,
    var groupId: Int = 0,
    var isMedia: Boolean = false,
    var mediaName: String = "",
    var mediaType: String = "",
    var mediaPath: String = "",
    var localMediaPath: String? = null,
    var isRead: Boolean = false,
    var createDate: Date = Date(),
    var uId: String,
    var serverReceiveDate: Date? = Date(),
    var profileColor: String? = null,
    var status: String? = null,
    var isReceived: Boolean? = true,
    val forDelete: Boolean? = false,
    val isUpload: Boolean? = false,
    val progress: Boolean? = false,
    val isCall: Boolean? = false,
    val callData: String? = null,
    val roomId: String? = null,
    val isGroupChange: Boolean? = false

)
