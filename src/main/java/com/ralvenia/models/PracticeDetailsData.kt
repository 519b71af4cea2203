/*
 * Holds one practice's details as an immutable record of nullable strings, all defaulting to null,
 * so any subset can be supplied and missing values read as null rather than failing.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming the class and its properties. The data class
 * bases equality and copy on all 30 properties, and Serializable lets an instance travel whole
 * through Java serialization.
 */
@Keep
data class PracticeDetailsData (
    val practiceId: String? = null,
    val practiceName: String? = null,
    val dateopened: String? = null,
    val city: String? = null,
    val practiceColor: String? = null,
    val practiceLogo: String? = null,
    val practiceAddress: String? = null,
    val einCode: String? = null,
    val zipCode: String? = null,
    val phoneNumber: String? = null,
    val urlLogo: String? = null,
    val displayName: String? = null,
    val websiteAddress: String? = null,
    val emailProvider: String? = null,
    val emailSubjectDesc: String? = null,
    val emailAddress: String? = null,
    val emailPassword: String? = null,
    val onlinePayments: String? = null,
    val facebookAddress: String? = null,
    val linkedinAddress: String? = null,
    val twitterAddress: String? = null,
    val instaAddress: String? = null,
    val officeEmail: String? = null,
    val status: String? = null,
    val stateAbbr: String? = null,
    val baAccountId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val statementDesc: String? = null,
    val middleName: String? = null
): Serializable
