/*
 * Saves a newly created group as one group-chat row in the local member table, copying its id,
 * name, creator and creation date. It can be called directly or launched as a coroutine block,
 * because it also implements the suspending function type that takes a CoroutineScope. That invoke
 * ignores the scope.
 */
package app.callchat

import com.ralvenia.models.GroupDetails
import com.ralvenia.models.UserAndChatData
import com.ralvenia.utils.SignalRService

class CreateGroupLocalSave(
    private val service: SignalRService,
    private val groupDetails: GroupDetails
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Built by the hub handler with a null continuation and launched as the coroutine body.
    constructor(service: SignalRService, groupDetails: GroupDetails, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(service, groupDetails)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        service.appDatabase?.memberDao?.updateUserAndChatList(
            arrayListOf(
                UserAndChatData(
                    groupId = groupDetails.groupId,
                    groupName = groupDetails.groupName,
                    createBy = groupDetails.createBy,
                    createDate = groupDetails.createDate,
                    createDateString = groupDetails.createDateString ?: "",
                    isGroupChat = true
                )
            )
        )
    }
}
