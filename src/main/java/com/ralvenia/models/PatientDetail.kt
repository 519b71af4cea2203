/*
 * Groups a patient's profile with its appointment, insurance, communication log, form, card and
 * transaction lists as one serializable value.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Java serialization fails unless every nested element type is also serializable.
 */
@Keep
data class PatientDetail(
    val generalProfileData: GeneralProfileData,
    val upcomingAppointmentsDataNew: ArrayList<UpcomingAppointments>,
    val insuranceCarrierData: ArrayList<InsuranceData>,
    val commlogData: ArrayList<CommLogs>,
    val formsData: ArrayList<Forms>,
    val cardDetailsData: ArrayList<CardDetailsData>,
    val transactionsData: ArrayList<TransactionsData>
) : Serializable
