/*
 * Pairs user-and-chat entries with member entries in one Serializable object; both lists default
 * to empty and can be swapped out.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserDetailsAndGroupDetails(
    var userList: ArrayList<UserAndChatData> = ArrayList(),
    var memberList: ArrayList<MemberList> = ArrayList()

) : Serializable
