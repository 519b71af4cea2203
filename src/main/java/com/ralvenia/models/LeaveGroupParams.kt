/*
 * Mutable parameters for leaving a group, with a default for every field.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class LeaveGroupParams(
    var loginId : Int = 0,
    var groupId : Int = 0,
    var createDate : String? = null,
    var uId : String? = null

)
