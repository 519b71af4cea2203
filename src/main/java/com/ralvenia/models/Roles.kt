/*
 * Describes an access role at module, page and inner-page level.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * All three fields are nullable and default to null.
 */
@Keep
data class Roles(
    val module: String? = null,

    val pageRole: String? = null,

    val innerPageRole: String? = null
) : Serializable
