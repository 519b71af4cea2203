/*
 * Connects the filter settings screen to its view model's state: observe collects the state flow
 * into a private FlowCollector that drives the activity's loading indicator and snackbars for each
 * Result variant. When a success carries a TokenResponse whose data is true, it shows a
 * confirmation snackbar. About a second later, on the main thread, it runs a
 * BackgroundTaskRunnable built with 0 and the activity. The top-level extension lets the activity
 * start this collection with one suspending call.
 */
package app.settings

import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import app.result.Result
import app.callchat.SnackbarHelper
import com.ralvenia.models.TokenResponse
import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsFilterActivity
import com.meetaxle.R
import kotlinx.coroutines.flow.FlowCollector

class SettingsFilterActivityObserver {

    /**
     * The observer holds no state, so a new instance per call is enough; the call returns only
     * when the state flow completes or its coroutine is cancelled.
     */
    suspend fun observe(settingsFilterActivity: SettingsFilterActivity) {
        val viewModel = settingsFilterActivity.viewModel
        viewModel.state.collect(SettingsFilterActivityStateCollector(settingsFilterActivity))
    }

    private class SettingsFilterActivityStateCollector(
        private val settingsFilterActivity: SettingsFilterActivity
    ) : FlowCollector<Result<*>> {

        override suspend fun emit(state: Result<*>) {
            when (state) {
                // This branch matches Loading by equality rather than by type.
                Result.Loading -> {
                    settingsFilterActivity.showLoading()
                }

                is Result.Success -> {
                    settingsFilterActivity.hideLoading()
                    // The nullable cast lets a null payload through, and the check that follows
                    // then fails, so only the loading indicator is hidden.
                    val responseData = state.data as TokenResponse?
                    if (responseData?.data == true) {
                        SnackbarHelper.showColoredSnackbar(
                            view = settingsFilterActivity.findViewById(android.R.id.content),
                            context = settingsFilterActivity,
                            message = settingsFilterActivity.resources.getString(R.string.user_settings_updated),
                            fragmentActivity = settingsFilterActivity,
                            color = ContextCompat.getColor(settingsFilterActivity, R.color.success)
                        )
                        // postDelayed on the main looper runs the runnable on the main thread
                        // after 1000 milliseconds, which leaves the success snackbar visible in
                        // the meantime.
                        Handler(Looper.getMainLooper()).postDelayed(
                            BackgroundTaskRunnable(0, settingsFilterActivity),
                            1000
                        )
                    }
                }

                is Result.Failure -> {
                    settingsFilterActivity.hideLoading()
                    // Falls back to the something_went_wrong string when the exception has no
                    // message.
                    SnackbarHelper.showColoredSnackbar(
                        view = settingsFilterActivity.findViewById(android.R.id.content),
                        context = settingsFilterActivity,
                        message = state.cause.message
                            ?: settingsFilterActivity.resources.getString(R.string.something_went_wrong),
                        fragmentActivity = settingsFilterActivity,
                        color = ContextCompat.getColor(
                            settingsFilterActivity,
                            R.color.failure
                        )
                    )
                }

                is Result.Error401 -> {
                    settingsFilterActivity.hideLoading()
                    // 401 and 404 pass their own msg text unchanged to the dedicated
                    // SnackbarHelper calls.
                    SnackbarHelper.showUnauthorized(
                        message = state.msg,
                        view = settingsFilterActivity.findViewById(android.R.id.content),
                        fragmentActivity = settingsFilterActivity
                    )
                }

                is Result.Error404 -> {
                    settingsFilterActivity.hideLoading()
                    SnackbarHelper.showNotFound(
                        message = state.msg,
                        view = settingsFilterActivity.findViewById(android.R.id.content),
                        fragmentActivity = settingsFilterActivity
                    )
                }

                is Result.Error500 -> {
                    settingsFilterActivity.hideLoading()
                    // Shows the fixed internal_server_error text whatever the result holds.
                    SnackbarHelper.showColoredSnackbar(
                        view = settingsFilterActivity.findViewById(android.R.id.content),
                        context = settingsFilterActivity,
                        message = settingsFilterActivity.resources.getString(R.string.internal_server_error),
                        fragmentActivity = settingsFilterActivity,
                        color = ContextCompat.getColor(
                            settingsFilterActivity,
                            R.color.failure
                        )
                    )
                }
            }
        }
    }
}

/**
 * Stands in for the observer call that SettingsFilterActivity makes in its lifecycle scope (the
 * first commit names it but lacks it): it collects the view model's state for the activity.
 */
suspend fun SettingsFilterActivity.settingsFilterActivityObserver() = SettingsFilterActivityObserver().observe(this)
