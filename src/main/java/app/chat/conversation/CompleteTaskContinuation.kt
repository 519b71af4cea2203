package app.chat.conversation

import app.result.Result
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.conversation.PatientConversationViewModel

class CompleteTaskContinuation(private val viewModel: PatientConversationViewModel,
private val taskId: String, private val statusNumber: Int,private val completed: Boolean, private val notes: String, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.mutableCompleteTaskFlow.emit(Result.Loading)
        val result = viewModel.repository.completeTask(taskId,statusNumber,completed,notes)
        viewModel.mutableCompleteTaskFlow.emit(result)
    }
}
