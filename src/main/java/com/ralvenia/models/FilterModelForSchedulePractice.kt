/*
 * A selectable practice entry with an id, name, address and checked flag; it implements
 * Serializable.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FilterModelForSchedulePractice(
    var practiceId: String,
    var practiceName: String,
    var practiceAddress: String,
    var isChecked: Boolean
) : Serializable
