package app.login.coroutines

import com.ralvenia.views.login.viewmodel.LoginViewModel

/**
 * Suspends until the repository has finished clearing the database.
 */
suspend fun LoginViewModel.clearDb() {
    repository.clearDb()
}
