/*
 * Holds one practice's review totals, counts for each star level from five to zero, positive and
 * negative tallies, and the average, with every value kept as a String.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from renaming these fields, and any arithmetic on the counts needs
 * them parsed first.
 */
@Keep
data class ReviewDatumPracticeWise(
    val totalReviews: String,
    val practiceId: String,
    val practiceName: String,
    val fiveStar: String,
    val fourStar: String,
    val threeStar: String,
    val twoStar: String,
    val oneStar: String,
    val zeroStar: String,
    val positive: String,
    val negative: String,
    val totalStar: String,
    val average: String,
    val practiceAddress: String,
    val totalAxleReview: String
) : Serializable
