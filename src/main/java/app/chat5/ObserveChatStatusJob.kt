/*
 * Turns each result emitted on the view model's mediaEventsView into screen feedback: a progress
 * indicator while loading, then either closing the activity on success or a snackbar on any error.
 * Every branch after Loading calls hideProgress first, so the spinner is cleared whatever the
 * outcome. collect suspends for as long as the flow keeps emitting, so this must run in a
 * coroutine bound to the activity's lifetime. Result types not listed in the when are ignored.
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
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity
import com.meetaxle.R

internal suspend fun PatientChatActivity.observeChatStatus() {
    viewModel.mediaEventsView.collect { event ->
        when(event){
            is Loading -> showProgress()
            is Success<*> -> {
                hideProgress()
                // The safe call skips storing the isRefreshList flag if getInstance returns null.
                // The flag is written before finish so it is already set when the screen closes.
                AxleApplication.getInstance()?.saveBoolean("isRefreshList", true)
                // yield gives other coroutines ready on the same dispatcher a turn before the
                // activity is finished.
                yield()
                finish()
            }
            is Failure<*> -> {
                hideProgress()
                // Shows the exception's message, or the generic string when that message is null.
                SnackbarHelper.getInstance().showSnackbar(findViewById(android.R.id.content),
                    this@observeChatStatus,
                    event.cause.message ?: resources.getString(R.string.something_went_wrong),
                    this@observeChatStatus,
                    ContextCompat.getColor(this@observeChatStatus, R.color.failure))
            }
            is Error401<*> -> {
                hideProgress()
                SnackbarHelper.getInstance().showUnauthorized(
                    event.msg,
                    findViewById(android.R.id.content),
                    this@observeChatStatus
                )
            }
            is Error404<*> -> {
                hideProgress()
                SnackbarHelper.getInstance().showNotFound(
                    event.msg,
                    findViewById(android.R.id.content),
                    this@observeChatStatus
                )
            }
            is Error500<*> -> {
                hideProgress()
                // The server error case ignores the event's content and always shows the fixed
                // internal server error text.
                SnackbarHelper.getInstance().showSnackbar(findViewById(android.R.id.content),
                    this@observeChatStatus,
                    resources.getString(R.string.internal_server_error),
                    this@observeChatStatus,
                    ContextCompat.getColor(this@observeChatStatus, R.color.failure))
            }
        }
    }
}
