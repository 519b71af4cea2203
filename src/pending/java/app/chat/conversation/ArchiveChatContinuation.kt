package app.chat.conversation

import app.result.Result
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.conversation.PatientConversationViewModel

class ArchiveChatContinuation(private val viewModel: PatientConversationViewModel
,private val patNum: String, private val practiceId: String, private val filterType: String) {
    suspend fun run() {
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
