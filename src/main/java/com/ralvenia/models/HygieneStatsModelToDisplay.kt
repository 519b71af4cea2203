/*
 * A mutable value and title pair, both nullable and defaulting to null; it has no @Keep and is not
 * Serializable.
 */
package com.ralvenia.models

data class HygieneStatsModelToDisplay(
    var value : String?  = null,
    var title : String? = null,
)
