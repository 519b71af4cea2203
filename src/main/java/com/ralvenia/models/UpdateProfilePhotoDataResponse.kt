package com.ralvenia.models

import androidx.annotation.Keep

/**
 * Stands in for the data of the profile photo update answer, which the first commit lacks
 * (UpdateProfilePhotoResponse.data): whether the update succeeded and the photo's new address,
 * null when the photo was removed.
 */
@Keep
data class UpdateProfilePhotoDataResponse(
    val status: Boolean? = null,
    val url: String? = null
)
