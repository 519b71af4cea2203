package com.ralvenia.models

/**
 * A data class representing the response from an archive chat request.
 *
 * @property statusCode The status code of the response.
 * @property message An optional message accompanying the response.
 * @property data A boolean indicating the result of the archive operation (if applicable).
 */
data class ArchiveChatResponse(
    var statusCode: Int = 0,
    var message: String? = null,
    var data: Boolean? = null
)
