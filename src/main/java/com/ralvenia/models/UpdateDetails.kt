package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Stands in for the model the first commit lacks: one access entry (module, page, inner page and
 * practice) that the settings filter screens collect and UpdateUserDetailRequest sends as
 * userAccess. Equality decides duplicates.
 */
@Keep
data class UpdateDetails(
    val module: String?,
    val pageRole: String?,
    val innerPageRole: String?,
    val practiceId: String?
) : Serializable
