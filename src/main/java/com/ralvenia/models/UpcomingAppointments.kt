package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Stands in for the model the first commit lacks: one upcoming appointment of a patient, as the
 * patient details answer (upcomingAppointmentsDataNew) carries it and the appointment adapters and
 * AppointmentDetailActivity read it. Every field has a default, so absent JSON fields read "".
 */
@Keep
data class UpcomingAppointments(
    val aptNum: String = "",
    val appointmentDate: String = "",
    val startTime: String = "",
    val endTime: String = "",
    val procDescript: String = "",
    val procDescriptOnPopup: String = "",
    val confirmStatus: String = "",
    val providerName: String = "",
    val providerFName: String = "",
    val providerLName: String = "",
    val providerAbbr: String = "",
    val operatoryName: String = "",
    val verifierName: String = "",
    val verifierImage: String = "",
    val email: String = "",
    val mobile: String = ""
) : Serializable
