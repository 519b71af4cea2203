// Stands in for the named arguments with which ObserveChatMessages builds chat bubbles (the Java
// MessageModel takes none): message, media path, view type, time, status, whether the bubble shows
// media, the media name, the sender, the call data if any, and the bubble's uId.
package app.chat2

import com.ralvenia.models.CallDataModel

fun MessageModel(
    message: String?,
    mediaPath: String?,
    type: Int,
    sentTime: String?,
    chatStatus: String?,
    isUrl: Boolean,
    uuid: String?,
    senderName: String?,
    senderImage: String?,
    profileColor: String?,
    callData: CallDataModel? = null,
    messageId: String? = null
): com.ralvenia.models.MessageModel = com.ralvenia.models.MessageModel(
    message, mediaPath, type, sentTime, chatStatus, isUrl, uuid, senderName, senderImage,
    profileColor, callData, false, messageId
)
