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
) : Serializable {
    // The notification screens (Java) call the constructor with the defaults' mask and marker
    // arguments, as the compiled default-argument constructor takes them.
    constructor(notificationName: String, key: String?, isChecked: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) :
        this(notificationName, key, isChecked)
}
