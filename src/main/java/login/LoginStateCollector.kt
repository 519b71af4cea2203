/*
 * Reacts to the login view model's password state. It is a suspend function type that, when
 * invoked in a coroutine scope, collects passwordState and feeds each Result to a
 * LoginStateHandler. Loading shows the loader. Success schedules chat sync and token-expiry work,
 * then routes to PIN setup or PIN entry and closes the login task. Failure, 401, 404 and 500
 * restore the login button text, hide the loader and show a snackbar, and other Result types are
 * ignored.
 */
package login

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.log.gone
import app.log.printLog
import app.log.visible
import app.result.Result
import app.callchat.SnackbarHelper
import com.ralvenia.models.LoginResponse
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.home.work.ChatSyncWork
import com.ralvenia.utils.service.TokenExpireWork
import com.ralvenia.views.login.view.LoginActivity
import com.ralvenia.views.pinScreens.view.EnterPinActivity
import com.ralvenia.views.pinScreens.view.SetPinActivity
import com.meetaxle.R
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit

// ─────────────────────────────────────────────────────────────────────────────
// Login state collector
// ─────────────────────────────────────────────────────────────────────────────

class LoginStateCollector(private val activity: LoginActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    // The activity launches this body from Java, which passes no continuation.
    constructor(activity: LoginActivity, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    /**
     * The scope argument is unused, and the call returns only when collection of the flow ends.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = observe()

    suspend fun observe() {
        // Every emission in this collection goes to the single handler created here.
        activity.viewModel.value.passwordState
            .collect(LoginStateHandler(activity))
    }

    // ── Inner state handler ───────────────────────────────────────────────────

    private class LoginStateHandler(private val activity: LoginActivity) : FlowCollector<Result<*>> {

        /**
         * binding is nullable, so each UI update below is skipped when it is null.
         */
        override suspend fun emit(value: Result<*>) {
            when (value) {
                is Result.Loading -> activity.binding?.loaders?.visible()

                is Result.Success<*> -> {
                    activity.binding?.loaders?.gone()

                    // A null response still navigates below, and only the work scheduling is
                    // skipped.
                    val response = value.data as LoginResponse?

                    if (response != null) {
                        // Trigger one-off background sync
                        val chatSyncWork = OneTimeWorkRequest.Builder(ChatSyncWork::class.java)
                            .setInputData(workDataOf("loginId" to (response.data?.loginId ?: 0)))
                            .setConstraints(
                                Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build()
                            )
                            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                            .build()
                        // Both requests are enqueued as independent one-off work in one call. Only
                        // the chat sync carries input data, a connected-network constraint and
                        // linear backoff from 10 s, and a missing loginId is sent as 0.
                        WorkManager.getInstance(activity.applicationContext)
                            .enqueue(listOf(chatSyncWork, OneTimeWorkRequest.from(TokenExpireWork::class.java)))
                    }

                    // Route: if no PIN set → PIN setup, else → PIN entry
                    val pin       = response?.data?.pin
                    // Only an explicit pin of 0 leads to setup. A null pin, from a missing
                    // response or data, goes to EnterPinActivity and stores 0 under "pin", while a
                    // pin of 1234 is stored as 1234.
                    val nextIntent = if (pin == 0) {
                        Intent(activity, SetPinActivity::class.java)
                    } else {
                        AxleApplication.getInstance()
                            ?.saveInt(pin ?: 0, "pin")
                        Intent(activity, EnterPinActivity::class.java)
                    }
                    activity.startActivity(nextIntent)
                    // finishAffinity closes this activity and the ones below it in the task, so
                    // back does not return to login.
                    activity.finishAffinity()
                }

                is Result.Failure<*> -> {
                    printLog("ERROR", value.cause.toString())
                    // Every error branch resets the login button text and hides the loader before
                    // it shows its message.
                    activity.binding?.btnLogin?.setText(activity.resources.getString(R.string.logins))
                    activity.binding?.loaders?.gone()
                    // The exception message is shown in the failure colour, falling back to the
                    // generic string when the message is null.
                    SnackbarHelper.showSnackbar(
                        activity.findViewById(android.R.id.content),
                        activity,
                        value.cause.message ?: activity.resources.getString(R.string.something_went_wrong),
                        activity,
                        ContextCompat.getColor(activity, R.color.failure),
                    )
                }

                is Result.Error401 -> {
                    activity.binding?.btnLogin?.setText(activity.resources.getString(R.string.logins))
                    activity.binding?.loaders?.gone()
                    // 401 and 404 pass the server message to their own snackbar helpers.
                    SnackbarHelper.showUnauthorizedSnackbar(value.msg, activity.findViewById(android.R.id.content), activity)
                }

                is Result.Error404 -> {
                    activity.binding?.btnLogin?.setText(activity.resources.getString(R.string.logins))
                    activity.binding?.loaders?.gone()
                    SnackbarHelper.showNotFoundSnackbar(value.msg, activity.findViewById(android.R.id.content), activity)
                }

                is Result.Error500 -> {
                    activity.binding?.btnLogin?.setText(activity.resources.getString(R.string.logins))
                    activity.binding?.loaders?.gone()
                    // Unlike 401 and 404, this branch ignores any server message and always shows
                    // the internal server error string.
                    SnackbarHelper.showSnackbar(
                        activity.findViewById(android.R.id.content),
                        activity,
                        activity.resources.getString(R.string.internal_server_error),
                        activity,
                        ContextCompat.getColor(activity, R.color.failure),
                    )
                }

                else -> { /* no-op */ }
            }
        }
    }
}
