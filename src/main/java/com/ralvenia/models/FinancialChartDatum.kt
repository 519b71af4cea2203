/*
 * A serializable row of financial figures for a number, name and year, with every value stored as
 * a string.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FinancialChartDatum(
	val number: String,
	val name: String,
	val adjustedProduction: String,
	val totalCollection: String,
	val treatmentAcceptance: String,
	val year: String
):Serializable
