package app.pin.coroutines

import app.result.Result
import com.ralvenia.views.pinScreens.viewmodel.SetPinViewModel

suspend fun SetPinViewModel.setPinApi(pin: Int) {

    // This goes to confirmFlow, which is separate from the pinFlow that logout uses.
    confirmFlow.emit(Result.Loading)
    val result = repository.setPinApi(pin)
    confirmFlow.emit(result)
}

/**
 * Stands in for the coroutine body that SetPinViewModel launches (the first commit names it but
 * lacks it): it runs setPinApi(pin) on the view model.
 */
class SetPinApiCoroutine(
    private val viewModel: SetPinViewModel,
    private val pin: Int,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.setPinApi(pin)
}
