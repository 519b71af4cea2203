/*
 * Serializable group member record where memberId is read-only and the other fields are mutable;
 * all fields have defaults, so MemberData() builds an empty member.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MemberData(
    val memberId:Int =0,
    var groupId:Int = 0,
    var firstName:String? = null,
    var lastName:String? = null,
    var profileColor:String? = null,
    var image:String?=null,
    var addedBy:Int? = null,
    var addedFirstName:String? = null,
    var addedLastName:String? = null
):Serializable
