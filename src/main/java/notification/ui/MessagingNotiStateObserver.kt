/*
 * Renders the notification settings view model's UI state on the messaging notification screen.
 * Like the lead observer, it is a suspend function taking a CoroutineScope, and it collects the
 * flow into a private collector. On success it shows the response data in a toast, stores the
 * activity's status under the "notificationStatus" key through the application instance, and
 * closes the screen. On any handled error it restores the action button text, hides the loader and
 * shows a snackbar chosen by the error kind.
 */
package notification.ui

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.callchat.SnackbarHelper
import app.log.hide
import app.log.show
import app.result.Result
import com.ralvenia.models.ApiResponse
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.profile.views.notification.view.MessagingNotiActivity
import com.meetaxle.R
import kotlinx.coroutines.flow.FlowCollector

class MessagingNotiStateObserver(
    private val activity: MessagingNotiActivity
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // MessagingNotiActivity launches this observer as its coroutine body.
    constructor(activity: MessagingNotiActivity, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = observe()

    suspend fun observe() {
        activity.viewModel.value.uiStateFlow
            .collect(MessagingNotiStateCollector(activity))
    }

    private class MessagingNotiStateCollector(
        private val activity: MessagingNotiActivity
    ) : FlowCollector<Result<*>> {
        override suspend fun emit(value: Result<*>) {
            // Loading is matched by equality with Result.Loading, not by type as the other
            // branches are.
            if (value == Result.Loading) {
                activity.binding?.loader?.show()
            } else if (value is Result.Success<*>) {
                activity.binding?.loader?.hide()
                // The button text goes back to the apply label in both the success and the error
                // branches.
                activity.binding?.actionButton?.text = activity.getString(R.string.apply)
                val response: ApiResponse? = (value as Result.Success<ApiResponse>).data
                Toast.makeText(activity, response?.data, Toast.LENGTH_SHORT).show()
                // If getInstance returns null, nothing is saved, but the screen still closes.
                AxleApplication.getInstance()?.saveString("notificationStatus", activity.status)
                activity.navigator.close()
            } else if (value is Result.Error401<*> || value is Result.Error404<*> || value is Result.Error500<*> || value is Result.Failure<*>) {
                // Unlike the lead screen, the button text is reset for a Failure as well.
                activity.binding?.actionButton?.text = activity.getString(R.string.apply)
                activity.binding?.loader?.hide()
                // Inside apply, the bare findViewById and resources calls refer to the activity.
                activity.apply {
                    val rootView: View = findViewById<View>(android.R.id.content)
                    if (value is Result.Error401<*>) {
                        SnackbarHelper.showUnauthorizedError((value as Result.Error401<*>).msg, rootView, activity)
                    } else if (value is Result.Error404<*>) {
                        // A 404 uses the message carried by the result, whereas a 500 uses a fixed
                        // string.
                        SnackbarHelper.showNotFoundError((value as Result.Error404<*>).msg, rootView, activity)
                    } else if (value is Result.Error500<*>) {
                        SnackbarHelper.showSnackbar(
                            rootView, activity,
                            resources.getString(R.string.internal_server_error),
                            activity,
                            ContextCompat.getColor(activity, R.color.failure)
                        )
                    } else {
                        // Only a Failure reaches this branch, so the cast holds. The exception's
                        // message is shown if there is one; otherwise the generic fallback string
                        // is used.
                        SnackbarHelper.showSnackbar(
                            rootView, activity,
                            (value as Result.Failure<*>).cause.message ?: resources.getString(R.string.something_went_wrong),
                            activity,
                            activity.resources.getColor(R.color.failure)
                        )
                    }
                }

            }
        }
    }

}
