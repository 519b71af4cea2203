/*
 * Mostly read-only Serializable record of one user's account details; userRole is the only
 * property that can be reassigned after construction.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Users(
    val loginId: Int,
    val fullName: String,
    val firstName: String,
    val lastName: String,
    val email: String? = null,
    val phoneNumber: String,
    val filePath: String? = null,
    val createdDate: String,
    val deleteStatus: Boolean,
    val isDisable: Boolean,
    val practiceAccess: String,
    var userRole: String

) : Serializable
