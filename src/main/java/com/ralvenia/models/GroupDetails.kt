/*
 * Describes one group; every field has a default, so the no-argument constructor works, and both
 * date fields may be null.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class GroupDetails(
    val groupId : Int = 0,
    val groupName : String = "",
    val createBy : Int = 0,
    val createDate : String? = null,
    val createDateString : String? = null,
) : java.io.Serializable
