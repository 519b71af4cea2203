/*
 * Renders the lead view model's state on the lead details screen. The observer is itself a suspend
 * function taking a CoroutineScope, so it can run as a coroutine body. Invoking it collects the
 * state flow into a private collector, and that collection suspends for as long as the flow keeps
 * emitting. Loading shows the loader, and every other handled state hides it. Success opens the
 * thank-you screen only when the response's data flag is true. 401, 404 and 500 errors reset the
 * helper text, report the error and mark the first field inactive; a Failure only shows a
 * snackbar.
 */
package app.lead.listeners

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.callchat.SnackbarHelper
import app.log.hide
import app.log.show
import app.result.Result
import com.ralvenia.models.TokenResponse
import com.ralvenia.views.beforeLoginModule.ThankYouActivity
import com.ralvenia.views.beforeLoginModule.lead.view.NewLeadDetailsActivity
import com.meetaxle.R
import kotlinx.coroutines.flow.FlowCollector

class NewLeadStateObserver(
    private val activity: NewLeadDetailsActivity
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // NewLeadDetailsActivity launches this observer as its coroutine body.
    constructor(activity: NewLeadDetailsActivity, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    /**
     * The scope argument is ignored, so all the work happens in observe.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = observe()

    suspend fun observe() {
        activity.viewModel.state
            .collect(NewLeadStateCollector(activity))
    }

    /**
     * Each branch touches the binding through safe calls, so a null binding skips the view updates
     * without throwing.
     */
    private class NewLeadStateCollector(
        private val activity: NewLeadDetailsActivity
    ) : FlowCollector<Result<*>> {
        override suspend fun emit(value: Result<*>) {
            if (value is Result.Loading) {
                activity.binding?.loader?.show()
            } else if (value is Result.Success<*>) {
                activity.binding?.loader?.hide()
                // A null response, or a data flag that is false or null, leaves the user on the
                // form with only the loader hidden.
                val response: TokenResponse? = (value as Result.Success<*>).data as TokenResponse?
                if (response?.data == true) {
                    activity.startActivity(Intent(activity, ThankYouActivity::class.java))
                    // Finishing the activity removes the form from the back stack, so going back
                    // from the thank-you screen does not return to it.
                    activity.finish()
                }
            } else if (value is Result.Error401<*> || value is Result.Error404<*> || value is Result.Error500<*> || value is Result.Failure<*>) {
                activity.binding?.loader?.hide()
                if (value is Result.Error401<*>) {
                    // The helper text is reset on 401, 404 and 500 errors but not on a Failure.
                    activity.binding?.helperText?.text = activity.resources.getString(R.string.submit)
                    val rootView: View = activity.findViewById<View>(android.R.id.content)
                    // The error message carried by the 401 result is passed to the snackbar
                    // helper, with the content root as its anchor.
                    SnackbarHelper.showUnauthorizedError((value as Result.Error401<*>).msg, rootView, activity)
                    activity.binding?.firstLayout?.setBackgroundResource(R.drawable.rounded_et_inactive)
                } else if (value is Result.Error404<*>) {
                    activity.binding?.helperText?.text = activity.resources.getString(R.string.submit)
                    // A 404 uses a dialog with fixed strings, unlike the snackbars used for the
                    // other errors.
                    activity.showErrorDialog(activity.resources.getString(R.string.error), activity.resources.getString(R.string.invalid_request))
                    activity.binding?.firstLayout?.setBackgroundResource(R.drawable.rounded_et_inactive)
                } else if (value is Result.Error500<*>) {
                    activity.binding?.helperText?.text = activity.resources.getString(R.string.submit)
                    val rootView: View = activity.findViewById<View>(android.R.id.content)
                    SnackbarHelper.showSnackbar(
                        rootView, activity,
                        activity.resources.getString(R.string.internal_server_error),
                        activity,
                        ContextCompat.getColor(activity, R.color.failure)
                    )
                    activity.binding?.firstLayout?.setBackgroundResource(R.drawable.rounded_et_inactive)
                } else if (value is Result.Failure<*>) {
                    SnackbarHelper.showSnackbar(
                        activity.findViewById<View>(android.R.id.content),
                        activity,
                        (value as Result.Failure<*>).cause.message ?: activity.resources.getString(R.string.something_went_wrong),
                        activity,
                        ContextCompat.getColor(activity, R.color.failure)
                    )
                }
            }
        }
    }
}
