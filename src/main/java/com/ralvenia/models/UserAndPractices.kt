/*
 * Bundles lists of Users and Practices into one Serializable value.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserAndPractices(
    val users:ArrayList<Users>,
    val practices:ArrayList<Practices>
):Serializable
