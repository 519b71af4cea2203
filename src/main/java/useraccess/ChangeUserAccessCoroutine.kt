/*
 * Emits Loading and then the repository's update result on mutableState, so collectors see loading
 * before the outcome.
 */
package useraccess

import com.ralvenia.views.homeDashboard.profile.views.useraccess.viewmodel.UserAccessViewModel
import app.access.UserAccessRequest
import app.result.Result

suspend fun changeUserAccess(viewModel: UserAccessViewModel, request: UserAccessRequest)  {
    viewModel.mutableState.emit(Result.Loading)
    val response = viewModel.repository.updateUserAccess(request)
    viewModel.mutableState.emit(response)
}
