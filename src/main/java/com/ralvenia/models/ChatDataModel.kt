/*
 * Pairs a chat history list with user details; either may be null.
 */
package com.ralvenia.models

import java.util.ArrayList

data class ChatDataModel(
    val userChatHistoryData: ArrayList<PatientChat>? = null,
    val userData: PatientDetails? = null
)
