/*
 * Holds one patient's profile fields as non-null strings, so every value must be supplied, and it
 * is Serializable.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class GeneralProfileData(
    val patient: String,
    val patNum: String,
    val practiceId: String,
    val practiceName: String,
    val agingArBalance: String,
    val pendingTreatment: String,
    val hygDueDate: String,
    val age: String,
    val dateOfBirth: String,
    val gender: String,
    val ssn: String,
    val phoneNumber: String,
    val email: String,
    val patientAddress: String,
) : java.io.Serializable
