package app.login.coroutines

import app.result.Result
import com.ralvenia.views.login.viewmodel.LoginViewModel

suspend fun LoginViewModel.loginApi(email: String, password: String) {
    // Observers always see Loading first, then the repository's result.
    emailState.emit(Result.Loading)

    val result = repository.loginApi(email, password)
    emailState.emit(result)
}

/**
 * Stands in for the coroutine body that the login button launches (the first commit lacks it): it
 * runs loginApi(email, password) on the view model.
 */
class LoginApiContinuation(
    private val viewModel: LoginViewModel,
    private val email: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loginApi(email, password)
}
