package app.callchat

import com.ralvenia.models.CallStatusResponse
import com.ralvenia.models.ChatData
import com.ralvenia.models.GroupDetails
import com.ralvenia.models.GroupRoomCreateOrJoinResponse
import com.ralvenia.models.MemberList
import com.ralvenia.utils.SignalRService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * Stand in for the coroutine bodies that the hub handlers of this package launch (in the
 * decompiled form: a class built with its arguments and a null continuation, handed to launch),
 * which the first commit names but lacks. Each runs the suspend function or save class of this
 * package that does its work.
 */

/** After the online users reply: acknowledges the messages received while offline. */
class OnlineRefreshJob(
    private val service: SignalRService,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checkReceivedMessages(service)
}

/** After the online users reply: sends the messages that were written while offline. */
class OnlineUpdateJob(
    private val service: SignalRService,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checkUnSendMessages(service)
}

/** After the online users reply: sends the read states kept while offline. */
class OnlineSyncJob(
    private val service: SignalRService,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = service.checkOfflineReadChat()
}

/** After the online users reply: the first commit keeps no body for this job, so it does nothing. */
class OnlineCheckJob(
    @Suppress("UNUSED_PARAMETER") service: SignalRService,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/** After the online users reply: the first commit keeps no body for this job, so it does nothing. */
class OnlineFetchJob(
    @Suppress("UNUSED_PARAMETER") service: SignalRService,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/** Saves the chat of a joined group call room. */
class GroupRoomChatSyncJob(
    private val service: SignalRService,
    private val response: GroupRoomCreateOrJoinResponse,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = GroupJoinChatSave(service, response)()
}

/** Saves the call data of a joined group call room. */
class GroupRoomCallSyncJob(
    private val service: SignalRService,
    private val response: GroupRoomCreateOrJoinResponse,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = GroupJoinCallSave(service, response)()
}

/** Saves the members added to a group. */
class GroupMembersUpdateJob(
    private val service: SignalRService,
    private val members: List<MemberList>,
    private val groupDetails: GroupDetails,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AddMembersSave(service, members, groupDetails)()
}

/** Stores the call data the hub returned for a room. */
class CallStatusUpdateJob(
    private val service: SignalRService,
    private val response: CallStatusResponse,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Skipped when the database is missing or the reply has no room id.
        val roomId = response.roomId ?: return
        service.appDatabase?.getUserDao()?.updateCallData(response.callData ?: "", roomId)
    }
}

/** Saves the chats the hub returned in one go. */
class BulkUpdateChatContinuation(
    private val service: SignalRService,
    private val chats: List<ChatData>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = bulkUpdateChats(service, chats)
}

/** Drops the messages of a conversation older than its seventh latest day. */
class CheckSevenDaysData(
    private val service: SignalRService,
    private val item: ChatData,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checkSevenDaysData(service, item)
}

/** Counts a received message as unread unless its chat screen is open. */
class UnreadCountJob(
    private val service: SignalRService,
    private val message: ChatData,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = service.updateUnreadCount(message)
}

/** After the read-status reply: marks the messages with the returned ids as read. */
class UpdateReadMessages(
    private val service: SignalRService,
    private val ids: List<String>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateReadMessages(service, ids)
}
