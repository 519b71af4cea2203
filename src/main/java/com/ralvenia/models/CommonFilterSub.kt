package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One filter option with a practiceId and a mutable isChecked flag, Serializable so a
 * CommonFilterList holding it can be serialized.
 */
@Keep
data class CommonFilterSub(
    var subArrayTitle: String,
    var subArrayValue: String,
    var practiceId: Int,
    var isChecked: Boolean
) :
    Serializable
