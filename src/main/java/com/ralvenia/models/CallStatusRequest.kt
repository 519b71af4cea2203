package com.ralvenia.models

import androidx.annotation.Keep

/**
 * A data class representing a request to check the status of a call.
 *
 * @property loginId The login ID of the user making the request.
 * @property roomId The ID of the room for which the call status is being requested.
 */
@Keep
data class CallStatusRequest(
    var loginId: Int = 0,
    var roomId: String? = null
)
