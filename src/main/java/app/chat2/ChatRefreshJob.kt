package app.chat2

import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stands in for the coroutine body that ChatSyncCallback launches in the chat screen's scope when
 * the group details sheet reports that members were added (AddMembersActivity's isSuccess), which
 * the first commit names but lacks: it reloads the open group's members into the screen and redraws
 * its header as after a member leaves (TaskRunnable3 19, with nobody left out).
 */
class ChatRefreshJob(
    private val activity: NewChatActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val memberRepository = activity.appDatabase?.chatDao ?: return
        val members = memberRepository.getMembersByGroup(activity.groupId)
        activity.memberList.clear()
        activity.memberList.addAll(members)
        app.dispatch2.TaskRunnable3(activity, 19, com.ralvenia.models.LeaveGroupParams(0, activity.groupId)).run()
    }
}
