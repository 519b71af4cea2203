/*
 * Groups the review lists, cards, chart points, counts and names into one Serializable value.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ReviewData(
        val cards: ArrayList<HygieneCards>,
        val financialChartData: ArrayList<FinancialReviewChartDatum>,
        val reviewData: ArrayList<ReviewDatum>,
        val reviewPracticeWiseData: ArrayList<ReviewDatumPracticeWise>,
        val totalRecentReviews: TotalRecentReviews,
        val reviewCount: ReviewCount,
        val namesList: ArrayList<NameList>) : Serializable
