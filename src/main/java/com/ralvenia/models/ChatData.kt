/*
 * Holds one chat message row: sender name and image, text, target user or group, optional media
 * file fields, read and delivery flags, timestamps, and a uId string. uId is the only field with
 * no default, so every instance must be given one. The primary constructor's defaults fill
 * whatever a caller leaves out. The three secondary constructors each map their own parameter
 * names onto it, turning a null media name, type or path into an empty string where they take one.
 * Fields declared val, such as forDelete, progress and callData, are set only at construction or
 * through copy.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.util.Date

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

) {
    // The forms the chat screen builds a row with before it is sent: NewChatActivity (a text
    // message has no media name, type or path yet), and the initial message and each attachment
    // stored by app.chat2's PreviousMessagesLoadCoroutine and SavePreviousMessageCoroutine.
    constructor(
        id: Int, loginId: Int, firstName: String?, lastName: String?, image: String?, message: String,
        isGroupChat: Boolean, recipientId: Int, groupId: Int, isMedia: Boolean, mediaName: String?,
        mediaType: String?, mediaPath: String?, localMediaPath: String?, isRead: Boolean, createDate: Date,
        uId: String, serverReceiveDate: Date?, status: String?
    ) : this(
        id, loginId, firstName, lastName, image, message, isGroupChat, recipientId, groupId, isMedia,
        mediaName ?: "", mediaType ?: "", mediaPath ?: "", localMediaPath, isRead, createDate, uId,
        serverReceiveDate, null, status
    )

    /**
     * Fills createDate from requestDate, uId from the requestTime string and serverReceiveDate
     * from requestDateTime, and callStatus becomes status. id stays 0, isMedia false and the media
     * strings empty, so a call with requestTime "t1" yields a row with uId "t1" and no media.
     */
    constructor(
        loginId: Int, senderFirstName: String?, senderLastName: String?, recipientPhotoUrl: String?,
        message: String, isGroup: Boolean, recipientId: Int, groupId: Int, isRead: Boolean,
        requestDate: Date, requestTime: String, requestDateTime: Date, callStatus: String?
    ) : this(
        loginId = loginId, firstName = senderFirstName, lastName = senderLastName, image = recipientPhotoUrl,
        message = message, isGroupChat = isGroup, recipientId = recipientId, groupId = groupId,
        isRead = isRead, createDate = requestDate, uId = requestTime, serverReceiveDate = requestDateTime,
        status = callStatus
    )

    /**
     * Maps a file message: isFile sets isMedia, toId becomes recipientId and fromId becomes uId,
     * while a null file_extension turns into an empty mediaType. id stays 0 and isRead false, and
     * fileNameFromPath and filePath must be non-null here.
     */
    constructor(
        loginId: Int, fromFirstName: String?, fromLastName: String?, fromImage: String?, message: String,
        isFile: Boolean, toId: Int, isGroupMessage: Boolean, fileNameFromPath: String, file_extension: String?,
        localFile: String?, filePath: String, timestamp: Date, fromId: String, receivedDate: Date?,
        status: String?, groupId: Int
    ) : this(
        loginId = loginId, firstName = fromFirstName, lastName = fromLastName, image = fromImage,
        message = message, isMedia = isFile, recipientId = toId, isGroupChat = isGroupMessage,
        mediaName = fileNameFromPath, mediaType = file_extension ?: "", localMediaPath = localFile,
        mediaPath = filePath, createDate = timestamp, uId = fromId, serverReceiveDate = receivedDate,
        status = status, groupId = groupId
    )
}
