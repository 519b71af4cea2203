/*
 * Bundles the practiceAccess and messagingPracticeAccess lists with a roles list into one
 * Serializable value.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserDatas(
    val practiceAccess:ArrayList<PracticeAccess>,
    val  messagingPracticeAccess:ArrayList<PracticeAccess>,
    val roles:ArrayList<Roles>
):Serializable
