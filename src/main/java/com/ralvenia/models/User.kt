package com.ralvenia.models

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key equals its property name; every field may be null.
 */
data class User(
    @SerializedName("loginId") val loginId: Int? = null,
    @SerializedName("userName") val userName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("adminID") val adminID: Int? = null,
    @SerializedName("filePath") val filePath: String? = null
)
