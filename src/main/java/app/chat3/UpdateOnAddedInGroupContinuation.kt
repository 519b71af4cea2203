package app.chat3

import com.ralvenia.models.CreateGroupResponse
import com.ralvenia.models.MemberData

/**
 * Stores the members of the group the user was added to under the group id,
 * then reloads the members and refreshes the adapters.
 */
internal suspend fun ConversationFragment.applyAddedInGroup(response: CreateGroupResponse) {
    val chatDao2 = database?.chatDao
    if (chatDao2 != null) {
        val memberList2 = response.memberList
        val groupDetails = response.groupDetails
        // If the chat dao exists but groupDetails is null, this throws.
        chatDao2.addMembers(memberList2, groupDetails!!.groupId)
    }

    // The cast throws when the database is null or getMembers returns something other than an
    // ArrayList.
    val updatedMembers: ArrayList<MemberData> = database?.chatDao?.getMembers() as ArrayList<MemberData>
    members.clear()
    members.addAll(updatedMembers)

    allChatsAdapter?.notifyDataSetChanged()
    favoriteAdapter?.notifyDataSetChanged()
}
