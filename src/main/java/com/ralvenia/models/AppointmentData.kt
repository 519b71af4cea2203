/*
 * Describes one appointment, with its patient, operatory, provider, practice, timing and
 * confirmation details, all held as strings.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializable lets whole instances be passed, for example in an Intent or Bundle, so every field
 * type must stay serializable.
 */
@Keep
data class AppointmentData(
    val appointmentNum: String,
    val patientName: String,
    val email: String,
    val mobile: String,
    val operatoryNum: String,
    val operatoryName: String,
    val providerNum: String,
    val providerName: String,
    val practiceId: String,
    val practiceName: String,
    val appointmentStartDate: String,
    val appointmentEndDate: String,
    val confirmedStatus: String,
    val procedureDescription: String,
    val birthDate: String
):Serializable
