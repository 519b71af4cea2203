/*
 * Wraps a server reply: status code, message, and ChatData rows, empty by default.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class ChatResponse (
    var statusCode: Int? = null,
    var message: String? = null,
    var data: ArrayList<ChatData> = ArrayList()
)
