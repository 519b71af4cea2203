package app.chat2

import com.ralvenia.models.LeaveGroupParams
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stands in for the coroutine body that the leave-group reply handler (app.callchat) launches in
 * the chat screen's scope as DeleteGroupCoroutine, which the first commit names but lacks: it runs
 * deleteGroupCoroutine on the screen.
 */
class DeleteGroupCoroutine(
    private val activity: NewChatActivity,
    private val leaveGroupParams: LeaveGroupParams,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.deleteGroupCoroutine(leaveGroupParams)
}
