/*
 * Holds a practice's id, name and checked flag, all nullable and defaulting to null.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PracticeAccess(
    val practiceId: Int? = null,
    val practiceName: String? = null,
    val isChecked: Boolean? = null,
): Serializable
