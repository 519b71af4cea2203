/*
 * Turns each result emitted by the reset activity's view model into UI feedback on that activity.
 * observe runs inside a coroutine and collects confirmPasswordStateFlow, so it stays suspended
 * until the flow completes or the coroutine is cancelled. Loading shows the animation. A confirmed
 * success shows a snackbar and, one second later, moves to the login screen. Every failure path
 * restores the subtitle, hides the animation and reports a message.
 */
package app.resetpassword

import android.os.Handler
import android.os.Looper
import app.log.hide
import app.log.show
import app.callchat.SnackbarHelper
import app.result.Result
import com.ralvenia.views.homeDashboard.profile.views.resetpw.view.ResetPasswordActivity
import com.meetaxle.R
import com.ralvenia.models.TokenResponse
import com.ralvenia.views.login.view.LoginActivity

object ResetPasswordObserveCoroutine {

    /**
     * The with block lets the branches reach the activity's binding, resources and view model
     * directly; binding is nullable, so each view update is skipped when it is null.
     */
    suspend fun observe(activity: ResetPasswordActivity) {
        with(activity) {
            getViewModel().confirmPasswordStateFlow.collect { result ->
                when (result) {
                    Result.Loading -> binding?.successAnimation?.show()

                    is Result.Success<*> -> when ((result.data as TokenResponse?)?.data) {
                        true-> {
                            SnackbarHelper.showSnackbar(
                                findViewById(android.R.id.content),
                                activity,
                                getString(R.string.password_changed_successfully),
                                activity,
                                resources.getColor(R.color.success)
                            )

                            // The navigation is posted to the main looper with a 1000 ms delay so
                            // the success snackbar is visible before the screen changes.
                            Handler(Looper.getMainLooper()).postDelayed({
                                Common.navigateWithClearedBackstack(
                                    Common.navigate(
                                        activity,
                                        LoginActivity::class.java
                                    )
                                )
                            }, 1000)

                        }
                        else -> {
                            // A rejected change resets the UI the same way as the error branches,
                            // and a snackbar appears only when the response carries a message, so
                            // a null message leaves just the reset.
                            binding?.subtitleText?.text = resources.getString(R.string.logins)
                            binding?.successAnimation?.hide()

                            (result.data as TokenResponse?)?.message?.let {
                                SnackbarHelper.showSnackbar(
                                    findViewById(android.R.id.content),
                                    activity,
                                    it,
                                    activity,
                                    resources.getColor(R.color.failure)
                                )
                            }
                        }
                    }

                    is Result.Error401<*> -> {
                        // For 401 and 404 the message text comes from the result itself, and
                        // SnackbarHelper decides how it is shown.
                        binding?.subtitleText?.text = resources.getString(R.string.logins)
                        binding?.successAnimation?.hide()
                        //update UI for 401
                        SnackbarHelper.showError401(
                            result.msg,
                            findViewById(android.R.id.content),
                            activity
                        )
                    }

                    is Result.Error404<*> -> {
                        binding?.subtitleText?.text = resources.getString(R.string.logins)
                        binding?.successAnimation?.hide()
                        //update UI for 404
                        SnackbarHelper.showError404(
                            result.msg,
                            findViewById(android.R.id.content),
                            activity
                        )
                    }

                    is Result.Error500<*> -> {
                        binding?.subtitleText?.text = resources.getString(R.string.logins)
                        binding?.successAnimation?.hide()
                        // A 500 always shows the fixed server-error string rather than any text
                        // from the result.
                        SnackbarHelper.showSnackbar(
                            findViewById(android.R.id.content),
                            activity,
                            getString(R.string.internal_server_error),
                            activity,
                            resources.getColor(R.color.failure)
                        )
                        //update UI for 500
                    }

                    is Result.Failure<*> -> {
                        // The exception's message is shown when present; otherwise the generic
                        // fallback string is used.
                        binding?.subtitleText?.text = resources.getString(R.string.logins)
                        binding?.successAnimation?.hide()
                        //update UI on failure
                        SnackbarHelper.showSnackbar(
                            findViewById(android.R.id.content),
                            activity,
                            result.cause.message ?: getString(R.string.something_went_wrong),
                            activity,
                            resources.getColor(R.color.failure)
                        )
                    }

                    else -> {}
                }

            }

        }
    }

}
