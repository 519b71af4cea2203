/*
 * Bundles a chat notification's payload: message, sender details, recipient or group ids, group
 * details and member list, all nullable and null by default.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

/**
 * Only fromNotification and notificationType are var, so they can be set after construction;
 * fromNotification starts false.
 */
@Keep
data class NotificationChatModel(
    val message: String? = null,
    val userName: String? = null,
    val recipientId: Int? = null,
    val isGroupChat: Boolean? = null,
    val groupId: Int? = null,
    val groupName: String? = null,
    val userImage: String? = null,
    val profileColor: String? = null,
    val memberList: ArrayList<MemberList>? = null,
    val groupDetails: GroupDetails? = null,
    val type: String? = null,
    var fromNotification : Boolean = false,
    var notificationType : String? = null,
) : Serializable
