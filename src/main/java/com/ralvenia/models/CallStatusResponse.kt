package com.ralvenia.models

import androidx.annotation.Keep

/**
 * A data class representing the response from a call status request.
 *
 * @property roomId The ID of the room associated with the call.
 * @property callData Data related to the call.
 */
@Keep
data class CallStatusResponse(
    val roomId: String? = null,
    val callData: String? = null
)
