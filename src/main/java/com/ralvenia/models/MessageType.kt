package com.ralvenia.models

import java.io.Serializable

/**
 * isChecked is var so selection can toggle in place, which changes equals and hashCode.
 */
data class MessageType(
    val pageValue: String? = null,
    var isChecked: Boolean? = null
) :Serializable
