package app.pin.coroutines

import app.result.Result
import com.ralvenia.views.pinScreens.viewmodel.SetPinViewModel

suspend fun SetPinViewModel.setPinApi(pin: Int) {

    // This goes to confirmFlow, which is separate from the pinFlow that logout uses.
    confirmFlow.emit(Result.Loading)
    val result = repository.setPinApi(pin)
    confirmFlow.emit(result)
}
