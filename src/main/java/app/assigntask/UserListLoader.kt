/*
 * Loads the assignable user list by emitting Loading to the view model's state, awaiting the
 * repository call, then emitting its Result.
 */
package app.assigntask

import app.result.Result
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.assigntask.AssignTaskViewModel

class UserListLoader(private val viewModel: AssignTaskViewModel)
{

    suspend fun run()
    {
        viewModel.state.emit(Result.Loading)
        val result = viewModel.repository.getAssignMessageUserList()
        viewModel.state.emit(result)
    }
}
