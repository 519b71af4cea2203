/*
 * Turns each Result<ArchiveChatResponse> emitted by the view model's sendEventsView flow into
 * feedback on PatientChatActivity. invoke runs observe, which collects the flow into an
 * ArchiveResultCollector holding the same activity. Loading shows the activity's loading
 * indicator, and each other handled outcome hides it first. Only a success whose data flag is true
 * saves a stored flag, shows a success snackbar and closes the screen; every other outcome shows a
 * failure or error snackbar.
 */
package app.chat5

import androidx.core.content.ContextCompat
import kotlinx.coroutines.yield
import app.callchat.SnackbarHelper
import app.result.Result
import com.ralvenia.models.ArchiveChatResponse
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity
import com.meetaxle.R
import kotlinx.coroutines.flow.FlowCollector

internal class PatientChatArchiveObserver(
    private val activity: PatientChatActivity,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Launched as a coroutine block by PatientChatActivity: runs observe().
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = observe()


    class ArchiveResultCollector(
        private val activity: PatientChatActivity
    ) : FlowCollector<Result<ArchiveChatResponse>> {
        override suspend fun emit(value: Result<ArchiveChatResponse>) {
            handleResult(value)
        }

        // Only value.data?.data being exactly true takes the archive path; a null response, a null
        // flag or false all fall to the failure snackbar.
        suspend fun handleResult(value: Result<ArchiveChatResponse>) {
            when (value) {
                is Result.Loading -> {
                    activity.showLoading()
                }

                is Result.Success -> {
                    activity.hideLoading()
                    if (value.data?.data == true) {
                        // If getInstance returns null the flag is skipped, but the snackbar and
                        // finish still run.
                        AxleApplication.getInstance()?.saveBoolean("isChatArchived", true)
                        SnackbarHelper.show(
                            activity.findViewById(android.R.id.content),
                            activity,
                            activity.resources.getString(R.string.str_message_archived_successfully),
                            activity,
                            ContextCompat.getColor(activity, R.color.success)
                        )

                        // Suspends once before the screen is closed.
                        yield()
                        activity.finish()
                    } else {
                        // The server's message is preferred; the generic string is used only when
                        // the response or its message is null.
                        val message = value.data?.message
                            ?: activity.resources.getString(R.string.something_went_wrong)
                        SnackbarHelper.show(
                            activity.findViewById(android.R.id.content),
                            activity,
                            message,
                            activity,
                            ContextCompat.getColor(activity, R.color.failure)
                        )

                    }
                }

                is Result.Failure -> {
                    activity.hideLoading()
                    // A Failure whose cause has no message still gets a readable snackbar through
                    // the same fallback string.
                    val message =
                        value.cause.message ?: activity.resources.getString(R.string.something_went_wrong)
                    SnackbarHelper.show(
                        activity.findViewById(android.R.id.content),
                        activity,
                        message,
                        activity,
                        ContextCompat.getColor(activity, R.color.failure)
                    )
                }

                is Result.Error401 -> {
                    activity.hideLoading()
                    SnackbarHelper.showError(
                        value.msg,
                        activity.findViewById(android.R.id.content),
                        activity
                    )
                }

                is Result.Error404 -> {
                    activity.hideLoading()
                    SnackbarHelper.showNotFound(
                        value.msg,
                        activity.findViewById(android.R.id.content),
                        activity
                    )
                }

                is Result.Error500 -> {
                    activity.hideLoading()
                    // Error500 ignores any server text and always shows the local internal server
                    // error string.
                    val message = activity.resources.getString(R.string.internal_server_error)
                    SnackbarHelper.show(
                        activity.findViewById(android.R.id.content),
                        activity,
                        message,
                        activity,
                        ContextCompat.getColor(activity, R.color.failure)
                    )
                }
            }
        }
    }

    /**
     * collect suspends while the flow keeps emitting and handles each value fully before the next
     * one. It returns only when the flow completes, and it stops early if the calling coroutine is
     * cancelled.
     */
    suspend fun observe() {
        activity.viewModel.sendEventsView
            .collect(ArchiveResultCollector(activity))
    }
}
