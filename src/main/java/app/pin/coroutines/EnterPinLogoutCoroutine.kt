package app.pin.coroutines

import app.result.Result
import com.ralvenia.views.pinScreens.viewmodel.EnterPinViewModel

suspend fun EnterPinViewModel.logoutApi() {

    // Loading is emitted before the call so observers can show progress first.
    pinFlow.emit(Result.Loading)
    val result = repository.logoutApi()
    pinFlow.emit(result)
}

/**
 * Stands in for the coroutine body that EnterPinClickListener launches (the first commit names it
 * but lacks it): it runs logoutApi() on the view model.
 */
class EnterPinLogoutCoroutine(
    private val viewModel: EnterPinViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.logoutApi()
}
