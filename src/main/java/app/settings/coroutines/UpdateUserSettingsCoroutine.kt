package app.settings.coroutines

import app.result.Result
import com.ralvenia.models.UpdateUserDetailRequest
import com.ralvenia.views.homeDashboard.profile.views.settings.viewmodel.SettingsFilterViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Emits the loading state, then the repository's result for the settings update.
class UpdateUserSettingsCoroutine (
    val viewModel: SettingsFilterViewModel,
    val request: UpdateUserDetailRequest) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: SettingsFilterViewModel, request: UpdateUserDetailRequest, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, request)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Loading is emitted first so collectors can show progress while the repository call below
        // suspends.
        viewModel.mutableState.emit(Result.Loading)
        // The repository result replaces Loading as the latest state.
        viewModel.mutableState.emit(viewModel.repository.updateUserSettingsDetails(request))
    }
}

/**
 * Stands in for the apply action of the settings filter screens, which the first commit calls but
 * lacks: it sends the pending role changes of loginId through UpdateUserSettingsCoroutine in the
 * view model's scope.
 */
fun SettingsFilterViewModel.updateRoles(loginId: Int, updates: ArrayList<com.ralvenia.models.UpdateDetails>) {
    val request = UpdateUserDetailRequest()
    request.setLoginId(loginId)
    request.setUserAccess(updates)
    val coroutine = UpdateUserSettingsCoroutine(this, request)
    viewModelScope.launch { coroutine() }
}
