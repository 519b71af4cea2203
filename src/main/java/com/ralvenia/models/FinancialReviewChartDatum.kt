/*
 * One chart row of a review total and an average for a number, name and year, all strings.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FinancialReviewChartDatum(
    val number: String,
    val name: String,
    val totalReviews: String,
    val average: String,
    val year: String
) : Serializable
