/*
 * Holds the parameters for one chat message: the sender loginId, the text, group or recipient
 * targeting, optional media fields, a createDate string and a uId.
 */
package com.ralvenia.models

import androidx.annotation.Keep

/**
 * Every property is nullable with a default (ids 0, flags false, strings null), so a no-argument
 * call gives a fully defaulted instance. The secondary constructor takes non-null ids and flags
 * and renames them onto these properties, for example fileBytes becomes mediaPath and resieverId
 * becomes recipientId.
 */
@Keep
data class CreateChatPrams(
    var loginId: Int? = 0,
    var message: String? = null,
    var isGroupChat: Boolean? = false,
    var groupId: Int? = 0,
    var isMedia: Boolean? = false,
    var mediaName: String? = null,
    var mediaType: String? = null,
    var mediaPath: String? = null,
    var recipientId: Int? = 0,
    var createDate: String? = null,
    var uId: String? = null
) {
    // The names app.chat2's observeChatMessages builds the request with (same order as above).
    constructor(
        senderId: Int, message: String?, isGroup: Boolean, groupId: Int, isMedia: Boolean, fileName: String?,
        ext: String?, fileBytes: String?, resieverId: Int, sentTime: String?, messageId: String?
    ) : this(
        loginId = senderId, message = message, isGroupChat = isGroup, groupId = groupId, isMedia = isMedia,
        mediaName = fileName, mediaType = ext, mediaPath = fileBytes, recipientId = resieverId,
        createDate = sentTime, uId = messageId
    )
}
