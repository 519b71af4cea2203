/*
 * Connects the settings screen to its view model: observe collects the view model's state flow
 * into a private FlowCollector, whose emit turns each Result variant into changes on the activity.
 * Loading shows the user and practice progress indicators, and every other variant hides them. A
 * success then refills the activity's practice and user lists and count labels, while each error
 * variant shows a snackbar. Because the class is itself a suspending function of a CoroutineScope,
 * invoking it runs observe on the activity given to the constructor.
 */
package app.settings

import androidx.core.content.ContextCompat
import app.result.Result
import app.callchat.SnackbarHelper
import app.log.hide
import app.log.show
import com.ralvenia.models.UserAndPracticesListModel
import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsActivity
import com.meetaxle.R
import kotlinx.coroutines.flow.FlowCollector

class SettingsActivityObserver(
    private val activity: SettingsActivity,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    // SettingsActivity launches this body from Java.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = observe(activity)

    /**
     * Suspends for as long as the collection runs: collect returns only when the state flow
     * completes, and cancelling the calling coroutine stops the updates.
     */
    suspend fun observe(settingsActivity: SettingsActivity) {
        val viewModel = settingsActivity.viewModel.value
        viewModel.state.collect(SettingsActivityStateCollector(settingsActivity))
    }

    private class SettingsActivityStateCollector(
        private val settingsActivity: SettingsActivity
    ) : FlowCollector<Result<*>> {

        /**
         * Every branch other than Loading hides both progress indicators first, so a spinner shown
         * by Loading is cleared whatever the outcome.
         */
        override suspend fun emit(state: Result<*>) {
            when (state) {
                is Result.Loading -> {
                    // binding is read through safe calls, so when it is null these view updates
                    // are skipped without error.
                    settingsActivity.binding?.progressUser?.show()
                    settingsActivity.binding?.progressPractice?.show()
                }

                is Result.Success<*> -> {
                    settingsActivity.binding?.progressUser?.hide()
                    settingsActivity.binding?.progressPractice?.hide()
                    // The cast requires the success payload to be a UserAndPracticesListModel; any
                    // other type, or null, throws here.
                    val responseData = state.data as UserAndPracticesListModel
                    // A success without data leaves the lists and count labels as an earlier
                    // success left them.
                    if (responseData.data != null) {
                        // Clearing before adding makes each success replace both lists rather than
                        // append to them, so repeated emissions do not pile up duplicates.
                        settingsActivity.practices.clear()
                        settingsActivity.users.clear()
                        settingsActivity.practices.addAll(responseData.data!!.practices)
                        settingsActivity.users.addAll(responseData.data!!.users)
                        // Counts come from the refilled lists; for example, 3 users and a users
                        // string reading "Users" give the label "3 users".
                        settingsActivity.binding?.tvUserCount?.text =
                            settingsActivity.users.size.toString() + " ${
                                settingsActivity.resources.getString(R.string.users).lowercase()
                            }"
                        settingsActivity.binding?.tvPracticeCount?.text =
                            settingsActivity.practices.size.toString() + " ${
                                settingsActivity.resources.getString(R.string.practices)
                                    .lowercase()
                            }"
                    }
                }

                is Result.Failure<*> -> {
                    settingsActivity.binding?.progressUser?.hide()
                    settingsActivity.binding?.progressPractice?.hide()
                    // Shows the exception's message, or the generic something_went_wrong string
                    // when that message is null.
                    SnackbarHelper.showColoredSnackbar(
                        view = settingsActivity.findViewById(android.R.id.content),
                        context = settingsActivity,
                        message = state.cause.message
                            ?: settingsActivity.resources.getString(R.string.something_went_wrong),
                        fragmentActivity = settingsActivity,
                        color = ContextCompat.getColor(
                            settingsActivity,
                            R.color.failure
                        )
                    )
                }

                is Result.Error401 -> {
                    settingsActivity.binding?.progressUser?.hide()
                    settingsActivity.binding?.progressPractice?.hide()
                    SnackbarHelper.showUnauthorized(
                        message = state.msg,
                        view = settingsActivity.findViewById(android.R.id.content),
                        fragmentActivity = settingsActivity
                    )
                }

                is Result.Error404 -> {
                    settingsActivity.binding?.progressUser?.hide()
                    settingsActivity.binding?.progressPractice?.hide()
                    SnackbarHelper.showNotFound(
                        message = state.msg,
                        view = settingsActivity.findViewById(android.R.id.content),
                        fragmentActivity = settingsActivity
                    )
                }

                is Result.Error500 -> {
                    settingsActivity.binding?.progressUser?.hide()
                    settingsActivity.binding?.progressPractice?.hide()
                    // A 500 shows the fixed internal_server_error string in the failure colour and
                    // ignores any detail in the result.
                    SnackbarHelper.showColoredSnackbar(
                        view = settingsActivity.findViewById(android.R.id.content),
                        context = settingsActivity,
                        message = settingsActivity.resources.getString(R.string.internal_server_error),
                        fragmentActivity = settingsActivity,
                        color = ContextCompat.getColor(
                            settingsActivity,
                            R.color.failure
                        )
                    )
                }
            }
        }
    }
}
