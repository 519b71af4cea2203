/*
 * Holds optional patient, phone number and archive-status values, each defaulting to null.
 */
package com.ralvenia.models

data class PatientDetails(
    val patient: String? = null,
    val patPhoneNo: String? = null,
    val archiveStatus: Boolean? = null
)
