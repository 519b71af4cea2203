package app.settings.coroutines

import app.result.Result
import com.ralvenia.views.homeDashboard.profile.views.settings.viewmodel.SettingsViewModel

// Emits the loading state, then the repository's user and practices list result.
class UserAndPracticesListCoroutine (
    val viewModel: SettingsViewModel) {
    suspend operator fun invoke() {
        // Collectors get Loading before the list request starts.
        viewModel.mutableState.emit(Result.Loading)
        // The repository result replaces Loading.
        viewModel.mutableState.emit(viewModel.repository.getUserAndPracticesList())
    }
}
