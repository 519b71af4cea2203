package colorupdate

import app.result.Result
import com.ralvenia.views.homeDashboard.profile.views.changecolor.viewmodel.ChangeColorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stands in for the colour save that ChangeDefaultColorActivity launches in the view model's scope
 * (the first commit names it but lacks it): it emits Loading, then the result of saving the profile
 * colour, into the flow that ChangeColorResultCollector reads.
 */
class SaveColorCoroutine(
    private val viewModel: ChangeColorViewModel,
    private val color: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.colorState.emit(Result.Loading)
        viewModel.colorState.emit(viewModel.repository.updateUserProfileColor(color))
    }
}
