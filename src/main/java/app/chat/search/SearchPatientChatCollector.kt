/*
 * Turns each Result from a patient search into UI changes on SearchPatientChatActivity: Loading
 * swaps the clear icon for the progress bar, Success swaps back and hands the results to the
 * patient adapter, and each error case swaps back and reports the problem in a snackbar over the
 * content view. Binding access is null-safe, so view updates are skipped when the binding is null.
 */
package app.chat.search

import android.view.View
import app.callchat.SnackbarHelper
import kotlinx.coroutines.flow.FlowCollector
import app.log.hide
import app.log.show
import app.result.Result
import androidx.core.content.ContextCompat
import com.ralvenia.models.SearchPatientModel
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchPatientChatActivity
import com.meetaxle.R

class SearchPatientChatCollector(private val activity: SearchPatientChatActivity) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when (value) {
            is Result.Loading -> {
                activity.binding?.clearIcon?.hide()
                activity.binding?.progressBar?.show()
            }

            is Result.Success<*> -> {
                activity.binding?.progressBar?.hide()
                activity.binding?.clearIcon?.show()
                // The cast throws ClassCastException if data is some other type, while null data
                // or a null inner list passes null to submitList.
                activity.getPatientAdapter().submitList((value.data as SearchPatientModel?)?.data)
            }

            is Result.Failure -> {
                activity.binding?.clearIcon?.show()
                activity.binding?.progressBar?.hide()
                // A Failure whose cause has no message falls back to the generic
                // something_went_wrong text.
                SnackbarHelper.showSnackbar(
                    activity.findViewById<View>(android.R.id.content),
                    activity,
                    value.cause.message
                        ?: activity.resources.getString(R.string.something_went_wrong),
                    activity,
                    ContextCompat.getColor(activity, R.color.failure)
                )
            }

            is Result.Error401 -> {
                activity.binding?.clearIcon?.show()
                activity.binding?.progressBar?.hide()
                SnackbarHelper.showErrorSnackbar(
                    value.msg,
                    activity.findViewById<View>(android.R.id.content), activity
                )
            }

            is Result.Error404 -> {
                activity.binding?.clearIcon?.show()
                activity.binding?.progressBar?.hide()
                SnackbarHelper.showWarningSnackbar(
                    value.msg,
                    activity.findViewById<View>(android.R.id.content), activity
                )
            }

            is Result.Error500 -> {
                activity.binding?.clearIcon?.show()
                activity.binding?.progressBar?.hide()
                // Unlike the 401 and 404 cases, which show the server's msg, a 500 always shows
                // the fixed internal_server_error text in the failure colour.
                SnackbarHelper.showSnackbar(
                    activity.findViewById<View>(android.R.id.content),
                    activity,
                    activity.resources.getString(R.string.internal_server_error),
                    activity,
                    ContextCompat.getColor(activity, R.color.failure)
                )
            }
        }
    }
}
