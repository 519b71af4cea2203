/*
 * Pairs a practice's id and name with a selection flag.
 */
package com.ralvenia.models

import java.io.Serializable

/**
 * isChecked starts true, so new instances count as selected.
 */
data class Practice(
    val practiceId: Int? = null,
    val practiceName: String? = null,
    var isChecked: Boolean = true,
) : Serializable
