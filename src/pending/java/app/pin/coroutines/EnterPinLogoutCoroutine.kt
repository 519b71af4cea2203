package app.pin.coroutines

import app.result.Result
import com.ralvenia.views.pinScreens.viewmodel.EnterPinViewModel

suspend fun EnterPinViewModel.logoutApi() {

    // Loading is emitted before the call so observers can show progress first.
    pinFlow.emit(Result.Loading)
    val result = repository.logoutApi()
    pinFlow.emit(result)
}
