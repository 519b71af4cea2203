package com.ralvenia.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * A data class representing the response for a list of assigned users.
 *
 * @property statusCode The status code of the response.
 * @property message An optional message accompanying the response.
 * @property user The list of assigned users.
 */
data class AssignUserListResponse(
    @SerializedName("statusCode")
    val statusCode: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val user: ArrayList<User> = arrayListOf()
)
