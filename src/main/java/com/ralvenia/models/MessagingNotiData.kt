package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * notificationName defaults to empty and key to null; isChecked is mutable selection state.
 */
@Keep
data class MessagingNotiData(
    val notificationName: String = "",
    val key: String? = null,
    var isChecked: Boolean = false
) : Serializable
