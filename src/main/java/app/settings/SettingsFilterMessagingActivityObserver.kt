/*
 * Connects the messaging filter settings screen to its view model's state: observe collects the
 * state flow into a private FlowCollector whose emit maps each Result variant onto the activity.
 * Loading shows the activity's loading indicator, and every other variant hides it before
 * reacting. A success whose TokenResponse data is true shows a confirmation snackbar. A second
 * later it posts a BackgroundTaskRunnable built with 1 and the activity to the main thread. The
 * top-level extension starts this collection from the activity with one suspending call.
 */
package app.settings

import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import app.result.Result
import app.callchat.SnackbarHelper
import com.ralvenia.models.TokenResponse
import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsFilterMessagingActivity
import com.meetaxle.R
import kotlinx.coroutines.flow.FlowCollector

class SettingsFilterMessagingActivityObserver {

    /**
     * Suspends until the state flow completes or the calling coroutine is cancelled, so nothing
     * after this call runs while updates keep arriving.
     */
    suspend fun observe(settingsFilterMessagingActivity: SettingsFilterMessagingActivity) {
        val viewModel = settingsFilterMessagingActivity.viewModel
        viewModel.state.collect(SettingsFilterMessagingActivityStateCollector(settingsFilterMessagingActivity))
    }

    private class SettingsFilterMessagingActivityStateCollector(
        private val settingsFilterMessagingActivity: SettingsFilterMessagingActivity
    ) : FlowCollector<Result<*>> {

        /**
         * Each branch reacts to one Result variant, and every branch except Loading calls
         * hideLoading before showing anything, so the indicator never outlives a finished request.
         */
        override suspend fun emit(state: Result<*>) {
            when (state) {
                Result.Loading -> {
                    settingsFilterMessagingActivity.showLoading()
                }

                is Result.Success -> {
                    settingsFilterMessagingActivity.hideLoading()
                    // A null payload, or a response whose data is false or null, fails the check
                    // below, and the success then only hides the indicator.
                    val responseData = state.data as TokenResponse?
                    if (responseData?.data == true) {
                        SnackbarHelper.showColoredSnackbar(
                            view = settingsFilterMessagingActivity.findViewById(android.R.id.content),
                            context = settingsFilterMessagingActivity,
                            message = settingsFilterMessagingActivity.resources.getString(R.string.user_settings_updated),
                            fragmentActivity = settingsFilterMessagingActivity,
                            color = ContextCompat.getColor(
                                settingsFilterMessagingActivity,
                                R.color.success
                            )
                        )
                        // The runnable receives 1 here, where the plain filter screen passes 0,
                        // and it runs on the main thread 1000 milliseconds after the snackbar
                        // appears.
                        Handler(Looper.getMainLooper()).postDelayed(
                            BackgroundTaskRunnable(1, settingsFilterMessagingActivity),
                            1000
                        )
                    }
                }

                is Result.Failure -> {
                    settingsFilterMessagingActivity.hideLoading()
                    // Uses the exception's message when present, otherwise the
                    // something_went_wrong string.
                    SnackbarHelper.showColoredSnackbar(
                        view = settingsFilterMessagingActivity.findViewById(android.R.id.content),
                        context = settingsFilterMessagingActivity,
                        message = state.cause.message
                            ?: settingsFilterMessagingActivity.resources.getString(R.string.something_went_wrong),
                        fragmentActivity = settingsFilterMessagingActivity,
                        color = ContextCompat.getColor(
                            settingsFilterMessagingActivity,
                            R.color.failure
                        )
                    )
                }

                is Result.Error401 -> {
                    settingsFilterMessagingActivity.hideLoading()
                    // The msg carried by the 401 result is passed as is to showUnauthorized.
                    SnackbarHelper.showUnauthorized(
                        message = state.msg,
                        view = settingsFilterMessagingActivity.findViewById(android.R.id.content),
                        fragmentActivity = settingsFilterMessagingActivity
                    )
                }

                is Result.Error404 -> {
                    settingsFilterMessagingActivity.hideLoading()
                    SnackbarHelper.showNotFound(
                        message = state.msg,
                        view = settingsFilterMessagingActivity.findViewById(android.R.id.content),
                        fragmentActivity = settingsFilterMessagingActivity
                    )
                }

                is Result.Error500 -> {
                    settingsFilterMessagingActivity.hideLoading()
                    // Server errors always show the fixed internal_server_error text in the
                    // failure colour.
                    SnackbarHelper.showColoredSnackbar(
                        view = settingsFilterMessagingActivity.findViewById(android.R.id.content),
                        context = settingsFilterMessagingActivity,
                        message = settingsFilterMessagingActivity.resources.getString(R.string.internal_server_error),
                        fragmentActivity = settingsFilterMessagingActivity,
                        color = ContextCompat.getColor(
                            settingsFilterMessagingActivity,
                            R.color.failure
                        )
                    )
                }
            }
        }
    }
}

/**
 * Stands in for the observer call that SettingsFilterMessagingActivity makes in its lifecycle
 * scope (the first commit names it but lacks it): it collects the view model's state for the
 * activity.
 */
suspend fun SettingsFilterMessagingActivity.settingsFilterActivityObserver() = SettingsFilterMessagingActivityObserver().observe(this)
