package app.chat.conversation

import app.result.Result
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.conversation.PatientConversationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stands in for the mark-as-unread request that the chat options (ChatActionListener,
 * ARG_UNREAD_MSG) launch in the view model's scope (the first commit names it but lacks it): it
 * emits Loading, then the result of marking the patient's chat unread under the current filter,
 * into mutableUnreadMessageFlow.
 */
class UnreadMessageCoroutine(
    private val viewModel: PatientConversationViewModel,
    private val patNum: String,
    private val practiceId: Int,
    private val filterType: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableUnreadMessageFlow.emit(Result.Loading)
        viewModel.mutableUnreadMessageFlow.emit(viewModel.repository.unReadMessage(patNum, practiceId, filterType))
    }
}
