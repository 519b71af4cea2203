package com.ralvenia.models

import androidx.annotation.Keep

/**
 * All parameters default, giving a no-arg constructor; ids default to 0, not null.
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
)
