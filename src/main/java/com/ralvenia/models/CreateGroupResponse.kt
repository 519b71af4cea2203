/*
 * Pairs optional group details with a required, non-null member list.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class CreateGroupResponse(val groupDetails: GroupDetails? = null,
                               val memberList: List<MemberList>)
