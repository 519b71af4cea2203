/*
 * Holds a state name with its practice total, both kept as strings.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class StateDataPracticeCount(
    val state: String,
    val totalPractice: String
) : Serializable
