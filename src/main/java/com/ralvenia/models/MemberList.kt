/*
 * Holds one group membership: which group, which member, who added them, and whether muted.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MemberList(
    val id: Int? = null,
    val groupId: Int? = null,
    val memberId: Int? = null,
    val addedBy: Int? = null,
    val isMute: Boolean = false,
) : Serializable
