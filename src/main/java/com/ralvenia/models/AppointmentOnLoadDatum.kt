/*
 * Groups the practice, operatory, provider, appointment and date lists into one Serializable value
 * that can be passed as a whole.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

/**
 * Keeps code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class AppointmentOnLoadDatum(
    val practiceList: ArrayList<PracticeOverviewDatum>,
    val operatoryList: ArrayList<OperatoryData>,
    val providerList: ArrayList<ProviderDatum>,
    val appointmentList: ArrayList<AppointmentData>,
    val dateList: ArrayList<String>,
): Serializable
