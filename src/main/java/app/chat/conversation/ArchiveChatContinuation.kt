package app.chat.conversation

import app.result.Result
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.conversation.PatientConversationViewModel

class ArchiveChatContinuation(private val viewModel: PatientConversationViewModel
,private val patNum: String, private val practiceId: String, private val filterType: String, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.mutableArchiveChatFlow.emit(Result.Loading)
        val request = hashMapOf(
            "patNum" to patNum,
            "practiceId" to practiceId,
            "filterType" to filterType
        )
        val result = viewModel.repository.archiveChat(request)
        viewModel.mutableArchiveChatFlow.emit(result)
    }
}
