/*
 * Carries a login id, group id and mute status, each defaulting to zero or false.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class MuteGroupRequest(
    val loginId: Int? = 0,
    val groupId: Int? = 0,
    val isMuteStatus: Boolean? = false,
)
