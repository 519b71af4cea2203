package app.profile.coroutines

import app.result.Result
import com.ralvenia.views.homeDashboard.profile.views.practicesprofile.viewmodel.PracticesProfileViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Stands in for the practice details request that PracticeProfileActivity launches in the view
 * model's scope (the first commit names it but lacks it): it emits Loading, then the result of
 * loading practiceId's details, into the flow that PracticeProfileObserver reads.
 */
class PracticeDetailsCoroutine(
    private val viewModel: PracticesProfileViewModel,
    private val practiceId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.emit(Result.Loading)
        viewModel.uiState.emit(viewModel.repository.getPracticeDetails(practiceId))
    }
}
