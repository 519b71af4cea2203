/*
 * Maps each result on the view model's scrollEventsView to feedback on the chat screen. Loading
 * shows progress. Success sets the stored isRefreshList flag, shows a green snackbar and then
 * closes the activity. Each failure kind hides the progress and shows a red or dedicated snackbar
 * while keeping the screen open. collect suspends until the flow completes or the collecting
 * coroutine is cancelled, and result types not covered by the when do nothing.
 */
package app.chat5

import androidx.core.content.ContextCompat
import kotlinx.coroutines.yield
import app.callchat.SnackbarHelper
import app.result.Result.Error401
import app.result.Result.Error404
import app.result.Result.Error500
import app.result.Result.Failure
import app.result.Result.Loading
import app.result.Result.Success
import com.ralvenia.utils.AxleApplication
import com.ralvenia.models.TokenResponse
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity
import com.meetaxle.R

internal suspend fun PatientChatActivity.observeTokenResponse() {
    viewModel.scrollEventsView.collect { event ->
        when(event){
            is Loading -> showProgress()
            is Success<*> -> {
                hideProgress()
                AxleApplication.getInstance()?.saveBoolean("isRefreshList", true)
                // The safe cast means a Success whose data is not a TokenResponse, or whose
                // message is null, falls back to the generic success string.
                SnackbarHelper.getInstance().showSnackbar(findViewById(android.R.id.content),
                    this@observeTokenResponse,
                    (event.data as? TokenResponse)?.message ?: resources.getString(R.string.success),
                    this@observeTokenResponse,
                    ContextCompat.getColor(this@observeTokenResponse, R.color.success))
                // The snackbar is requested before yield and finish, and yield lets other ready
                // coroutines on this dispatcher run before the screen closes.
                yield()
                finish()
            }
            is Failure<*> -> {
                hideProgress()
                SnackbarHelper.getInstance().showSnackbar(findViewById(android.R.id.content),
                    this@observeTokenResponse,
                    event.cause.message ?: resources.getString(R.string.something_went_wrong),
                    this@observeTokenResponse,
                    ContextCompat.getColor(this@observeTokenResponse, R.color.failure))
            }
            is Error401<*> -> {
                hideProgress()
                // For 401 and 404, the event's msg goes to dedicated helpers instead of the plain
                // showSnackbar call used for the other errors.
                SnackbarHelper.getInstance().showUnauthorized(
                    event.msg,
                    findViewById(android.R.id.content),
                    this@observeTokenResponse
                )
            }
            is Error404<*> -> {
                hideProgress()
                SnackbarHelper.getInstance().showNotFound(
                    event.msg,
                    findViewById(android.R.id.content),
                    this@observeTokenResponse
                )
            }
            is Error500<*> -> {
                hideProgress()
                // The event's content is not read here; the fixed internal server error text is
                // always shown.
                SnackbarHelper.getInstance().showSnackbar(findViewById(android.R.id.content),
                    this@observeTokenResponse,
                    resources.getString(R.string.internal_server_error),
                    this@observeTokenResponse,
                    ContextCompat.getColor(this@observeTokenResponse, R.color.failure))
            }
        }
    }
}
