/*
 * Turns each Result it receives into UI on the change-color screen. Every branch except Loading
 * first hides the loading indicator. Success then asks the dashboard to refresh its profile
 * details, and each error case shows a snackbar. observe() passes this collector to collect, so
 * emit runs once for every value the activity receives.
 */
package app.changecolor.coroutines

import androidx.core.content.ContextCompat
import app.callchat.SnackbarHelper
import app.result.Result
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import com.ralvenia.views.homeDashboard.profile.views.changecolor.view.ChangeDefaultColorActivity
import com.meetaxle.R
import kotlinx.coroutines.flow.FlowCollector

internal class ChangeColorResultCollector(
        private val activity: ChangeDefaultColorActivity
):FlowCollector<Result<*>>{

    override suspend fun emit(value: Result<*>) {
        when (value) {
            Result.Loading -> activity.showLoading()

            is Result.Success<*> -> {

                activity.hideLoading()
                // instance is nullable, so when no dashboard instance is held the profile refresh
                // is skipped without any message.
                MainDashboardActivity.instance?.updateProfileDetails()

            }

            is Result.Failure<*> -> {

                activity.hideLoading()
                // Shows the failure's own message, or the generic something-went-wrong string when
                // the cause has no message; the snackbar is anchored on the window's content root
                // view.
                SnackbarHelper.showSnackbar(
                        activity.findViewById(android.R.id.content),
                        activity,
                        value.cause.message ?: activity.resources.getString(
                                R.string.something_went_wrong
                        ),
                        activity,
                        ContextCompat.getColor(activity, R.color.failure)
                )
            }

            is Result.Error401 -> {

                activity.hideLoading()
                // 401 and 404 pass the server's msg to dedicated helpers instead of building a
                // generic snackbar here.
                SnackbarHelper.showError401(
                        value.msg,
                        activity.findViewById(android.R.id.content),
                        activity
                )
            }

            is Result.Error404 -> {

                activity.hideLoading()
                SnackbarHelper.showError404(
                        value.msg,
                        activity.findViewById(android.R.id.content),
                        activity
                )
            }
            is Result.Error500 -> {

                activity.hideLoading()
                // 500 ignores any server text and always shows the fixed internal-server-error
                // string in the failure color.
                SnackbarHelper.showSnackbar(
                        activity.findViewById(android.R.id.content),
                        activity,
                        activity.resources.getString(R.string.internal_server_error),
                        activity,
                        ContextCompat.getColor(activity, R.color.failure)
                )
            }
        }
    }
}
