/*
 * Emits Loading on pinFlow, then whatever result the repository's logout call returns.
 */
package app.pin.coroutines

import app.result.Result
import com.ralvenia.views.pinScreens.viewmodel.SetPinViewModel

suspend fun SetPinViewModel.logoutApi() {

    pinFlow.emit(Result.Loading)
    val result = repository.logoutApi()
    pinFlow.emit(result)
}
