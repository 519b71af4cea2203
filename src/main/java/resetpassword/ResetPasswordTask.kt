package resetpassword

import app.result.Result
import com.ralvenia.views.homeDashboard.profile.views.resetpw.viewmodel.ResetPasswordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stands in for the send-code request that the reset password button (ClickHandler kind 24)
 * launches in the view model's scope (the first commit names it but lacks it): it emits Loading,
 * then the result of sending a verification code to email, into currentPasswordState, which
 * ResetPasswordSendCodeObserver reads.
 */
class ResetPasswordTask(
    private val viewModel: ResetPasswordViewModel,
    private val email: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.currentPasswordState.emit(Result.Loading)
        viewModel.currentPasswordState.emit(viewModel.repository.sendVerificationCode(email))
    }
}
