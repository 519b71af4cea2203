/*
 * Holds one chat message with its sender names and image, group, media and read details; every
 * field is mutable and nullable, with a default, so an empty instance can be built.
 */
package com.ralvenia.models

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these properties.
 */
@Keep
data class ReceiveChatParams(
        var id: Int? = 0,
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
        var isRead: Boolean? = false,
        var uId: String? = null,
        var image: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var serverReceiveDate: String? = null
)
