/*
 * Wraps one required, non-null display name as a Serializable value.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class NameList(
    val displayName: String
) : Serializable
