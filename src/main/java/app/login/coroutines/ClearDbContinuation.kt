package app.login.coroutines

import com.ralvenia.views.login.viewmodel.LoginViewModel

/**
 * Suspends until the repository has finished clearing the database.
 */
suspend fun LoginViewModel.clearDb() {
    repository.clearDb()
}

/**
 * Stands in for the coroutine body that LoginViewModel launches when it is built (the first commit
 * names it but lacks it): it runs clearDb() on the view model.
 */
class ClearDbContinuation(
    private val viewModel: LoginViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.clearDb()
}
