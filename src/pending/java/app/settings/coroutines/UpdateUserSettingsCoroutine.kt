package app.settings.coroutines

import app.result.Result
import com.ralvenia.models.UpdateUserDetailRequest
import com.ralvenia.views.homeDashboard.profile.views.settings.viewmodel.SettingsFilterViewModel

// Emits the loading state, then the repository's result for the settings update.
class UpdateUserSettingsCoroutine (
    val viewModel: SettingsFilterViewModel,
    val request: UpdateUserDetailRequest) {
    suspend operator fun invoke() {
        // Loading is emitted first so collectors can show progress while the repository call below
        // suspends.
        viewModel.mutableState.emit(Result.Loading)
        // The repository result replaces Loading as the latest state.
        viewModel.mutableState.emit(viewModel.repository.updateUserSettingsDetails(request))
    }
}
