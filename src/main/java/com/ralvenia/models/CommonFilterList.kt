package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A titled filter group whose mutable subArray holds its CommonFilterSub options.
 */
@Keep
data class CommonFilterList(
    var title: String,
    var value: String,
    var subArray: ArrayList<CommonFilterSub>
) :
    Serializable
