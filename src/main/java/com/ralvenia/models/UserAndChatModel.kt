/*
 * Pairs a status code and an optional message with a nullable UserDetailsAndGroupDetails payload.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class UserAndChatModel(var statusCode: Int = 0,
                           var message: String? = null,
                           var data: UserDetailsAndGroupDetails? = null
)
