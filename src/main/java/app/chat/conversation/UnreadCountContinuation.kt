package app.chat.conversation

import app.result.Result
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.conversation.PatientConversationViewModel

class UnreadCountContinuation(private val viewModel: PatientConversationViewModel
,private val patNum: String) {
    suspend fun run() {
        viewModel.mutableUnreadCountFlow.emit(Result.Loading)
        val result = viewModel.repository.getAllUnreadMessagesCount(patNum)
        viewModel.mutableUnreadCountFlow.emit(result)
    }
}
