/*
 * Stores a new group's members in the local chat database under that group's id. Its scope-taking
 * invoke forwards to the plain one, so it can be launched as a coroutine block.
 */
package app.callchat

import com.ralvenia.models.GroupDetails
import com.ralvenia.models.MemberList
import com.ralvenia.utils.SignalRService

class CreateGroupMembersSave(
    private val service: SignalRService,
    private val members: List<MemberList>,
    private val groupDetails: GroupDetails
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Built by the hub handler with a null continuation and launched as the coroutine body.
    constructor(service: SignalRService, members: List<MemberList>, groupDetails: GroupDetails, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(service, members, groupDetails)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Does nothing if the service has no database or the database has no chat DAO.
        service.appDatabase?.chatDao?.addMembers(members, groupDetails.groupId)
    }
}
