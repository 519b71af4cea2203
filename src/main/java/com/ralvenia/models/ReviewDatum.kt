/*
 * Describes one review as plain values: times, rating and links are strings, flags are booleans,
 * and the record and practice ids are integers.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ReviewDatum(
        val practiceName: String,
        val archive: Boolean,
        val updateTime: String,
        val createTime: String,
        val starRating: String,
        val comment: String,
        val profilePhotoUrl: String,
        val reviewId: String,
        val displayName: String,
        val location: String,
        val replyComment: String,
        val google: String,
        val isFlagged: Boolean,
        val phoneNumber: String,
        val officeEmail: String,
        val googleAccount: String,
        val tabName: String,
        val replyUpdateTime : String,
        val recordId: Int,
        val practiceId: Int
        ) : Serializable
