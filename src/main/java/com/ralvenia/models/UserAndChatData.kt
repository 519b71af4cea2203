/*
 * Holds one chat entry with person fields, group fields, the last message, an unread count and
 * call details; isGroupChat flags which kind it is, and the nullable fields stay null when they
 * are absent.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops R8 or ProGuard from removing or renaming the class, and because every property has a
 * default, Kotlin also generates a no-argument constructor.
 */
@Keep
data class UserAndChatData(
    val id: Int = 0,
    val loginId: Int = 0,
    var firstName: String = "",
    var lastName: String = "",
    var phoneNumber: String = "",
    var email: String = "",
    var image: String = "",
    var isFavorite: Boolean = false,
    var isDelete: Boolean = false,
    var message: String = "",
    var unReadMessageCount: Int = 0,
    var createDate: String?= null,
    var createDateString : String="",
    var isGroupChat: Boolean = false,
    var groupId: Int = 0,
    var profileColor: String = "",
    var status: String? = null,
    var groupName: String = "",
    var createBy: Int = 0,
    var isMute: Boolean =false,
    var isCall: Boolean? = false,
    var callData: String? = null,
    val roomId: String? = null,
    val initiatorId: Int? = null
):Serializable
