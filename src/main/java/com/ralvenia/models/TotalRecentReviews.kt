/*
 * Holds a recent review and a Google review total, both as strings.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TotalRecentReviews(
    val recentReview: String,
    val totalGoogleReview: String
) : Serializable
