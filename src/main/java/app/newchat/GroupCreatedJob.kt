package app.newchat

import com.ralvenia.models.CreateGroupResponse
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stands in for the coroutine body that TaskRunnable (type 14) launches in the chat screen's scope
 * when the hub reports members added to the open group, which the first commit names but lacks: it
 * stores the reported members under the group id, then reloads the group's members into the screen
 * and redraws its header as after a member leaves (TaskRunnable3 19, with nobody left out).
 */
class GroupCreatedJob(
    private val activity: NewChatActivity,
    private val response: CreateGroupResponse,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val groupDetails = response.groupDetails ?: return
        val memberRepository = activity.appDatabase?.chatDao ?: return
        memberRepository.addMembers(response.memberList, groupDetails.groupId)
        val members = memberRepository.getMembersByGroup(groupDetails.groupId)
        activity.memberList.clear()
        activity.memberList.addAll(members)
        app.dispatch2.TaskRunnable3(activity, 19, com.ralvenia.models.LeaveGroupParams(0, groupDetails.groupId)).run()
    }
}
