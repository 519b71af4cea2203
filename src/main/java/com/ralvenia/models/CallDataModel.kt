package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A data class representing information about a call.
 *
 * @property isVideoCall Indicates whether the call is a video call.
 * @property callDuration The duration of the call as a string.
 * @property callStatus The status code of the call.
 */
@Keep
data class CallDataModel(
    val isVideoCall: Boolean = false,
    val callDuration: String? = null,
    val callStatus: Int? = null
) : Serializable
