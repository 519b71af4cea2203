package app.callchat

import com.ralvenia.models.GroupDetails
import com.ralvenia.models.MemberList
import com.ralvenia.utils.SignalRService

class CreateGroupMembersSave(
    private val service: SignalRService,
    private val members: List<MemberList>,
    private val groupDetails: GroupDetails
) {
    /**
     * Stores the members under the new group's id. Skipped when appDatabase or chatDao is null.
     */
    suspend operator fun invoke() {
        service.appDatabase?.chatDao?.addMembers(members, groupDetails.groupId)
    }
}
