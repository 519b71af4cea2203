/*
 * Updates the reset-password screen from the results of the send-code request. observe() gets the
 * activity's view model and collects currentPasswordStateFlow, passing each emitted Result to
 * SendCodeStateCollector. The collector turns each Result variant into UI changes on the
 * activity's binding: it shows or hides the loading animation, moves to step 2 on a confirmed
 * success, and otherwise shows an error snackbar. All state it touches belongs to the activity
 * given at construction.
 */
package app.resetpassword

import android.view.View
import com.ralvenia.models.TokenResponse
import com.ralvenia.views.homeDashboard.profile.views.resetpw.view.ResetPasswordActivity
import com.meetaxle.R
import app.callchat.SnackbarHelper
import app.log.hide
import app.log.show
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class ResetPasswordSendCodeObserver(private val activity: ResetPasswordActivity) {
    /**
     * Suspends the calling coroutine and returns only if the flow completes; values reach emit one
     * at a time, in the order they arrive.
     */
    suspend fun observe() {
        val viewModel = activity.getViewModel()

        viewModel.currentPasswordStateFlow.collect(SendCodeStateCollector(activity))
    }

    /**
     * Holds nothing but the activity reference, so a new instance per observe() call carries no
     * state between collections.
     */
    class SendCodeStateCollector(private val activity: ResetPasswordActivity) : FlowCollector<Result<*>> {
        override suspend fun emit(value: Result<*>) {
            when (value) {
                Result.Loading -> {
                    // Every binding access goes through ?., so a null binding means no UI change
                    // and no exception.
                    activity.binding?.loadingAnimation?.show()
                }

                is Result.Success<*> -> {
                    activity.binding?.loadingAnimation?.hide()
                    // The nullable cast lets null data through, but data of any other type throws
                    // ClassCastException out of emit and ends the collection.
                    val response = value.data as TokenResponse?
                    if (response?.data == true) {
                        activity.binding?.titleText?.text = activity.resources.getString(R.string.send_code)
                        activity.binding?.loadingAnimation?.hide()
                        activity.showStep(2)
                    }
                }

                is Result.Error401 -> {
                    // Each error branch restores the title text and marks the input layout
                    // inactive so the user can correct it and resend; 401 shows the message
                    // carried by the result.
                    activity.binding?.titleText?.text = activity.resources.getString(R.string.send_code)
                    activity.binding?.loadingAnimation?.hide()
                    val baseLayout = activity.findViewById<View>(android.R.id.content)
                    SnackbarHelper.showError(value.msg, baseLayout, activity)
                    activity.binding?.firstNameLayout?.setBackgroundResource(R.drawable.rounded_et_inactive)
                }

                is Result.Error404 -> {
                    activity.binding?.titleText?.text = activity.resources.getString(R.string.send_code)
                    activity.binding?.loadingAnimation?.hide()
                    // Unlike 401, this branch ignores value.msg and shows a fixed invalid
                    // email/phone title and message.
                    activity.showSnackbar(
                        activity.resources.getString(R.string.invalid_email_phone),
                        activity.resources.getString(R.string.invalid_email_phone_message),
                    )
                    activity.binding?.firstNameLayout?.setBackgroundResource(R.drawable.rounded_et_inactive)
                }

                is Result.Error500 -> {
                    activity.binding?.titleText?.text = activity.resources.getString(R.string.send_code)
                    activity.binding?.loadingAnimation?.hide()
                    val baseLayout = activity.findViewById<View>(android.R.id.content)
                    // Server errors show a fixed internal-server-error text in the failure colour,
                    // not any message from the result.
                    SnackbarHelper.show(
                        baseLayout,
                        activity,
                        activity.resources.getString(R.string.internal_server_error),
                        activity,
                        activity.resources.getColor(R.color.failure),
                    )
                    activity.binding?.firstNameLayout?.setBackgroundResource(R.drawable.rounded_et_inactive)
                }

                is Result.Failure -> {
                    // Uses a generic string when the exception has no message; the title and input
                    // background are left unchanged.
                    activity.binding?.loadingAnimation?.hide()
                    val baseLayout = activity.findViewById<View>(android.R.id.content)
                    SnackbarHelper.show(
                        baseLayout,
                        activity,
                        value.cause.message ?: activity.resources.getString(R.string.something_went_wrong),
                        activity,
                        activity.resources.getColor(R.color.failure),
                    )
                }
            }
        }
    }
}
