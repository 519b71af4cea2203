/*
 * Observes the user-access view model's state flow and turns each Result into UI feedback on
 * ChangeUserAccessLevelActivity. The class itself is a suspend function of CoroutineScope, so it
 * can be launched directly as a coroutine body. invoke delegates to observe, which suspends in
 * collect while the flow emits. Each emission goes to UserAccessStateCollector, which toggles the
 * progress indicator and shows snackbars. A successful update also closes the screen one second
 * later.
 */
package app.useraccess.observe

import android.os.Handler
import android.os.Looper
import android.view.View
import app.callchat.SnackbarHelper
import androidx.core.content.ContextCompat
import app.result.Result
import com.ralvenia.models.TokenResponse
import com.ralvenia.views.homeDashboard.profile.views.useraccess.view.ChangeUserAccessLevelActivity
import com.meetaxle.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ObserveUserAccessContinuation(private val screen: ChangeUserAccessLevelActivity) : suspend (CoroutineScope) -> Unit {

    // ChangeUserAccessLevelActivity launches this body from Java, which passes no continuation.
    constructor(screen: ChangeUserAccessLevelActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(screen)

    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = observe(screen)

    suspend fun observe(activity: ChangeUserAccessLevelActivity) {
        val viewModel = activity.viewModel.value
        viewModel.state.collect(UserAccessStateCollector(activity))
    }

    private class UserAccessStateCollector(private val activity: ChangeUserAccessLevelActivity) : FlowCollector<Result<*>?> {
        /**
         * Values that match no branch, including null, change nothing on screen. Loading is
         * matched by equality rather than by type.
         */
        override suspend fun emit(value: Result<*>?) {
            when {
                value == Result.Loading -> {
                    activity.showProgress()
                }

                value is Result.Failure -> {
                    activity.hideProgress()
                    val rootView = activity.findViewById<View>(android.R.id.content)
                    // Falls back to the generic string when the failure's cause has no message.
                    SnackbarHelper.showMessage(rootView, activity, value.cause.message ?: activity.resources.getString(R.string.something_went_wrong), activity, activity.resources.getColor(R.color.failure))
                }

                value is Result.Success -> {
                    activity.hideProgress()

                    // Success data must be a TokenResponse or null, because any other type makes
                    // this cast throw. If its data is false or null, the progress is hidden but no
                    // message appears and the screen stays open.
                    val response = value?.data as TokenResponse?
                    if (response?.data == true) {

                        val rootView = activity.findViewById<View>(android.R.id.content)
                        SnackbarHelper.showMessage(rootView, activity, activity.resources.getString(R.string.user_settings_updated), activity, ContextCompat.getColor(activity, R.color.success))

                        // The one-second delay leaves the success snackbar visible before the
                        // activity finishes.
                        Handler(Looper.getMainLooper()).postDelayed(activity::finish, 1000.toLong())
                    }
                }

                value is Result.Error401 -> {
                    activity.hideProgress()
                    val msg = value.msg
                    // The 401 and 404 branches pass the server's message on to their helpers.
                    SnackbarHelper.showUnauthorized(msg, activity.findViewById(android.R.id.content), activity)
                }

                value is Result.Error404 -> {
                    activity.hideProgress()
                    val msg = value.msg
                    SnackbarHelper.showNotFound(msg, activity.findViewById(android.R.id.content), activity)
                }

                value is Result.Error500 -> {
                    activity.hideProgress()
                    // A 500 result shows a fixed string and ignores any payload.
                    SnackbarHelper.showMessage(activity.findViewById(android.R.id.content), activity, activity.resources.getString(R.string.internal_server_error), activity, activity.resources.getColor(R.color.failure))
                }
            }
        }
    }

}
