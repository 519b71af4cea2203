/*
 * Groups ten lists of CommonFilterList entries, one per named category, into a single Serializable
 * value with data-class equality and copying.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

@Keep
data class ProfileData(
    val analytics: ArrayList<CommonFilterList>,
    val collections: ArrayList<CommonFilterList>,
    val eligibility: ArrayList<CommonFilterList>,
    val engagement: ArrayList<CommonFilterList>,
    val forms: ArrayList<CommonFilterList>,
    val messaging: ArrayList<CommonFilterList>,
    val payments: ArrayList<CommonFilterList>,
    val reviews: ArrayList<CommonFilterList>,
    val treatments: ArrayList<CommonFilterList>,
   val virtualTerminal:ArrayList<CommonFilterList>
) : Serializable {
}
