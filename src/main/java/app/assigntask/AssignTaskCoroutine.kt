package app.assigntask

import androidx.lifecycle.viewModelScope
import app.result.Result
import kotlinx.coroutines.launch
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.assigntask.AssignTaskViewModel

class AssignTaskCoroutine(private val viewModel: AssignTaskViewModel, private val message: String, private val priority: Int, private val notify: Boolean, private val userId: Int, private val note: String)
{

    suspend fun run()
    {
        // Loading goes out before the request so observers can react first; the result, success or
        // error, follows on the same flow.
        viewModel.secondaryState.emit(Result.Loading)
        val result = viewModel.repository.assignTask(message, priority, notify, userId, note)
        viewModel.secondaryState.emit(result)
    }

    /** Starts the request in the view model's scope (the click handlers call it from Java). */
    fun launch() = viewModel.viewModelScope.launch { run() }
}
