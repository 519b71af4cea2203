package passwordupdate

import app.result.Result
import com.ralvenia.views.homeDashboard.profile.views.resetpw.viewmodel.ResetPasswordViewModel

/**
 * Stands in for the coroutine body that ResetPasswordClickListener launches (the first commit
 * names it but lacks it): it sets the new password for the email and puts Loading, then the
 * result, into the view model's confirmPasswordState.
 */
class PasswordUpdateAction(
    private val viewModel: ResetPasswordViewModel,
    private val email: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.confirmPasswordState.value = Result.Loading
        viewModel.confirmPasswordState.value = viewModel.repository.resetPassword(email, password)
    }
}
