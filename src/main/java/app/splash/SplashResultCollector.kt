/*
 * Decides where the splash screen goes once the start-up result arrives. Loading is ignored. On
 * Success, the stored "pin" integer chooses between pin entry and sign-in after a 1.5 second delay
 * posted on the main looper. A failure is logged. A missing connection shows a snackbar with no
 * navigation, while any other failure or HTTP error hands off to navigateAfterDelay.
 */
package app.splash

import app.log.ViewUtils
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import app.callchat.SnackbarHelper
import app.network.NoInternetException
import app.result.Result
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.splash.view.SplashActivity
import com.ralvenia.views.pinScreens.view.EnterPinActivity
import com.ralvenia.views.login.view.LoginActivity as SignInActivity
import com.meetaxle.R
import kotlinx.coroutines.flow.FlowCollector

internal class SplashResultCollector(
        private val activity: SplashActivity
):FlowCollector<Result<*>>{

    override suspend fun emit(value: Result<*>) {

        when (value) {
            is Result.Loading -> {
                // Returns without acting, so the splash stays on screen until a non-loading result
                // arrives.
                return
            }

            is Result.Success<*> -> {

                // A stored pin other than 0 means one has been set
                val pin = AxleApplication.getInstance()?.getInt("pin")
                // A null result (no application instance) and 0 both count as no pin: a stored
                // 4821 goes to EnterPinActivity, while 0 or null goes to sign-in.
                if (pin != null && pin != 0) {
                    // The Handler is bound to the main looper, so changeActivity runs on the UI
                    // thread 1500 ms later, whatever dispatcher emit runs on.
                    Handler(Looper.getMainLooper()).postDelayed({
                        activity.changeActivity(EnterPinActivity::class.java)
                    }, 1500L)
                } else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        activity.changeActivity(SignInActivity::class.java)
                    }, 1500L)
                }
            }

            is Result.Failure<*> -> {

                ViewUtils.log(
                        "SplashActivity",
                        "observe: ${value.cause}"
                )

                // Only NoInternetException gets a message and no navigation. Every other failure
                // cause navigates after 1000 ms, shorter than the 1500 ms used for the HTTP
                // errors.
                if (value.cause is NoInternetException) {
                    SnackbarHelper.showSnackbar(
                            activity.findViewById(android.R.id.content),
                            activity,
                            activity.resources.getString(R.string.no_internet_connection),
                            activity,
                            ContextCompat.getColor(activity, R.color.failure)
                    )
                } else {
                    SnackbarHelper.navigateAfterDelay(
                            activity,
                            1000L
                    )
                }
            }

            is Result.Error401 -> {
                // 401, 404 and 500 are handled the same way here: no message, just
                // navigateAfterDelay with 1500 ms.
                SnackbarHelper.navigateAfterDelay(
                        activity,
                        1500L
                )
            }

            is Result.Error404 -> {
                SnackbarHelper.navigateAfterDelay(
                        activity,
                        1500L
                )
            }

            is Result.Error500 -> {
                SnackbarHelper.navigateAfterDelay(
                        activity,
                        1500L
                )
            }
        }
    }
}
