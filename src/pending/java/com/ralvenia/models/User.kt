package com.ralvenia.models

import ie.b_2

/**
 * Each b_2 key equals its property name; every field may be null.
 */
data class User(
    @b_2("loginId") val loginId: Int? = null,
    @b_2("userName") val userName: String? = null,
    @b_2("email") val email: String? = null,
    @b_2("adminID") val adminID: Int? = null,
    @b_2("filePath") val filePath: String? = null
)
