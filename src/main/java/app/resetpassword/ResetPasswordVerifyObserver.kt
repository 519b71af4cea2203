/*
 * Handles the results of the verification-code request on the reset-password screen. observe()
 * collects newPasswordStateFlow from the activity's view model and passes each Result to
 * VerifyCodeStateCollector. A success whose data is true moves the screen to step 3. Any other
 * success counts as a rejected code: the user gets a snackbar, vibration and a shake, and all
 * entry fields are cleared for a fresh attempt. 401, 404, 500 and thrown failures hide the loading
 * state and show a snackbar. Loading is driven through the activity's showLoading/hideLoading.
 */
package app.resetpassword

import android.content.Context
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils
import com.ralvenia.models.TokenResponse
import com.ralvenia.views.homeDashboard.profile.views.resetpw.view.ResetPasswordActivity
import com.meetaxle.R
import app.callchat.SnackbarHelper
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class ResetPasswordVerifyObserver(val activity: ResetPasswordActivity) {
    suspend fun observe() {
        val viewModel = activity.getViewModel()

        // Suspends until the flow completes; each value reaches emit in arrival order.
        viewModel.newPasswordStateFlow.collect(VerifyCodeStateCollector(activity))
    }

    class VerifyCodeStateCollector(private val activity: ResetPasswordActivity) : FlowCollector<Result<*>> {
        override suspend fun emit(value: Result<*>) {
            when (value) {
                Result.Loading -> {
                    activity.showLoading()
                }

                is Result.Success<*> -> {
                    activity.hideLoading()
                    // Null data passes the nullable cast; a value of any other type throws
                    // ClassCastException and ends the collection.
                    val response = value.data as TokenResponse?
                    if (response?.data == true) {
                        activity.showStep(3)
                    } else {
                        // Reached for false or null data alike. The flag is set before any
                        // feedback, so it is already true while the snackbar, vibration and
                        // clearing below run.
                        activity.isTransitioning = true
                        activity.showSnackbar(
                            activity.resources.getString(R.string.invalid_verification_code),
                            "${activity.resources.getString(R.string.invalid_verification_code_message)}",
                        )
                        // The same six fields get the inactive background here and are emptied
                        // further down.
                        activity.binding?.emailEdit?.setBackgroundResource(R.drawable.rounded_et_inactive)
                        activity.binding?.phoneEdit?.setBackgroundResource(R.drawable.rounded_et_inactive)
                        activity.binding?.addressEdit?.setBackgroundResource(R.drawable.rounded_et_inactive)
                        activity.binding?.cityEdit?.setBackgroundResource(R.drawable.rounded_et_inactive)
                        activity.binding?.zipEdit?.setBackgroundResource(R.drawable.rounded_et_inactive)
                        activity.binding?.notesEdit?.setBackgroundResource(R.drawable.rounded_et_inactive)
                        val v = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        // Android reads the array as alternating off/on times in milliseconds:
                        // wait 50, vibrate 100, wait 50, vibrate 100, about 300 ms in total; -1
                        // plays the pattern once without repeating.
                        v.vibrate(longArrayOf(50, 100, 50, 100), -1)
                        activity.binding?.nameLayout?.startAnimation(
                            AnimationUtils.loadAnimation(
                                activity,
                                R.anim.shake,
                            )
                        )
                        // Empties all six fields after the shake starts; showKeyboard then reopens
                        // input so a new entry begins from blank fields.
                        activity.binding?.notesEdit?.setText("")
                        activity.binding?.zipEdit?.setText("")
                        activity.binding?.cityEdit?.setText("")
                        activity.binding?.addressEdit?.setText("")
                        activity.binding?.phoneEdit?.setText("")
                        activity.binding?.emailEdit?.setText("")
                        activity.showKeyboard(activity)
                    }
                }

                is Result.Error401 -> {
                    activity.hideLoading()
                    val baseLayout = activity.findViewById<View>(android.R.id.content)
                    // 401 shows the result's own message as an error.
                    SnackbarHelper.showError(value.msg, baseLayout, activity)
                }

                is Result.Error404 -> {
                    activity.hideLoading()
                    val baseLayout = activity.findViewById<View>(android.R.id.content)
                    // 404 shows value.msg as a warning rather than an error and leaves the fields
                    // untouched.
                    SnackbarHelper.showWarning(value.msg, baseLayout, activity)
                }

                is Result.Error500 -> {
                    activity.hideLoading()
                    val baseLayout = activity.findViewById<View>(android.R.id.content)
                    // Uses a fixed internal-server-error text in the failure colour; any message
                    // in the result is not shown.
                    SnackbarHelper.show(
                        baseLayout,
                        activity,
                        activity.resources.getString(R.string.internal_server_error),
                        activity,
                        activity.resources.getColor(R.color.failure),
                    )
                }

                is Result.Failure -> {
                    activity.hideLoading()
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
