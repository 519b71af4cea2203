package splashmodel

import app.result.Result
import com.ralvenia.views.splash.viewmodel.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stands in for the splash view model's session check, which the first commit names but lacks:
 * it emits Loading, then the result of the common-list call that a saved token must pass, into the
 * flow that SplashResultCollector reads (a 401 there sends the user back to sign-in).
 */
class SplashViewModelCoroutine(
    private val viewModel: SplashViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.scope.emit(Result.Loading)
        viewModel.scope.emit(viewModel.repository.getCommonList())
    }
}
