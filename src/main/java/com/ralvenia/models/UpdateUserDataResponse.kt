/*
 * Carries a status string and user profile fields, each nullable and defaulting to null.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinkers from removing or renaming this class.
 */
@Keep
data class UpdateUserDataResponse(

    val status: String? = null,

    val firstName: String? = null,

    val lastName: String? = null,

    val email: String? = null,

    val userName: String? = null,

    val phoneNumber: String? = null,

    val userImage: String? = null

) : Serializable
