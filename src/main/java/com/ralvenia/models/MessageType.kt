package com.ralvenia.models

import java.io.Serializable

/**
 * isChecked is var so selection can toggle in place, which changes equals and hashCode.
 */
data class MessageType(
    val pageValue: String? = null,
    var isChecked: Boolean? = null
) :Serializable
{
    // The names PatientConversationFragment and its filter sheet use: the filter key is pageValue
    // and the selection is isChecked.
    val msgType: String
        get() = pageValue ?: ""

    var isSelected: Boolean
        get() = isChecked == true
        set(value) {
            isChecked = value
        }
}
