/*
 * Holds one practice record as read-only fields; equality, copying and the string form come from
 * all sixteen constructor values.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming the class. Serializable works because every
 * field is an Int, String or Boolean.
 */
@Keep
data class Practices(
    val practiceId: Int,
    val practiceName: String,
    val deleteStatus: Boolean,
    val practiceColor: String,
    val practiceLogo: String,
    val dateOpened: String,
    val isOnboarded: Boolean,
    val organization: String,
    val phoneNumber: String,
    val practiceAddress: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val emailAddress: String,
    val officeEmail: String,
    val status: String
) : Serializable
