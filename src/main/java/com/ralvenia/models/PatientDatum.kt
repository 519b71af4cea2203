/*
 * Wraps a list of patients in one Serializable object that code shrinking keeps.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

@Keep
data class PatientDatum(val patientData: ArrayList<Patient>) : Serializable
