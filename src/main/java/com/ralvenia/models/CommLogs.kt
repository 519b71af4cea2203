/*
 * Holds one immutable note entry with electId, date-time and user fields, all non-null strings, so
 * it supports Java serialization.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CommLogs(
    val id: String,
    val note: String,
    val electId: String,
    val commDateTime: String,
    val userName: String,
    val userImage: String
) : Serializable
