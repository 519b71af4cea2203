/*
 * Serializable holder for a single Int count of recent reviews.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ReviewCount(val recentReviewCount: Int) : Serializable
