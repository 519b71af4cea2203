package app.login.coroutines

import app.result.Result
import com.ralvenia.views.login.viewmodel.LoginViewModel

suspend fun LoginViewModel.loginApi(email: String, password: String) {
    // Observers always see Loading first, then the repository's result.
    emailState.emit(Result.Loading)

    val result = repository.loginApi(email, password)
    emailState.emit(result)
}
