/*
 * Carries a chat response's status code, message and ChatDataModel payload, each possibly null.
 */
package com.ralvenia.models

data class PatientChatModel(
    val statusCode: Int? = null,
    val message: String? = null,
    val data: ChatDataModel? = null

)
