package com.ralvenia.models

import ie.b_2
import java.util.ArrayList

/**
 * A data class representing the response for a list of assigned users.
 *
 * @property statusCode The status code of the response.
 * @property message An optional message accompanying the response.
 * @property user The list of assigned users.
 */
data class AssignUserListResponse(
    @b_2("statusCode")
    val statusCode: Int? = null,
    @b_2("message")
    val message: String? = null,
    @b_2("data")
    val user: ArrayList<User> = arrayListOf()
)
