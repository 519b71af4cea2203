/*
 * Holds one patient's identifying and contact details; Serializable, and kept whole by code
 * shrinking.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Patient(

    val patientName: String,
    val email: String,
    val patNum: String,
    val practiceId: Int,
    val age: String,
    val birthDate: String
) : Serializable
