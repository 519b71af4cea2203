// Stands in for the default arguments of the chat bubble model that NewChatActivity builds with
// Kotlin's named locationUniqueId (MessageModel is a Java class here, which takes neither): the call
// data and the group-change flag default to none, and locationUniqueId is the bubble's uId.
package com.ralvenia.views.homeDashboard.home.views.chat

import com.ralvenia.models.CallDataModel

fun MessageModel(
    message: String?,
    mediaPath: String?,
    messageType: Int,
    messageTime: String?,
    status: String?,
    setProgress: Boolean,
    mediaName: String?,
    senderName: String?,
    senderImage: String?,
    profileColor: String?,
    callData: CallDataModel? = null,
    isGroupChange: Boolean = false,
    locationUniqueId: String? = null
): com.ralvenia.models.MessageModel = com.ralvenia.models.MessageModel(
    message, mediaPath, messageType, messageTime, status, setProgress, mediaName, senderName,
    senderImage, profileColor, callData, isGroupChange, locationUniqueId
)
