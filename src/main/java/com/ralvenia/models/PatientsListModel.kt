/*
 * Wraps a status code, message and optional list of patients.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class PatientsListModel(
    var statusCode: Int? = null,
    var message: String? = null,
    var data: List<PatientsList>? = null,
)
