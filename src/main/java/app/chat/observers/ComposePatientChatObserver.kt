/*
 * Turns the patient search results from the search view model into screen updates on the
 * compose-chat activity. The observer is a suspending function object. When it runs, it collects
 * the view model's searchPatientList flow and hands each emitted Result to SearchResultCollector.
 * The collector toggles the progress bar, stores and displays the patient list on success, or
 * shows a snackbar for each error kind. All state it touches lives on the activity.
 */
package app.chat.observers

import androidx.core.content.ContextCompat
import app.callchat.SnackbarHelper
import app.log.hide
import app.log.show
import app.result.Result
import com.ralvenia.models.SearchPatientList
import com.ralvenia.models.SearchPatientModel
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity
import com.meetaxle.R
import kotlinx.coroutines.flow.FlowCollector
import app.adapters.selection.ComposePatientAdapter
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchPatientViewModel

class ComposePatientChatObserver(val activity: ComposePatientChatActivity, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Collection suspends for as long as the flow keeps emitting, so each Result reaches the
     * collector in emission order. The cast requires the activity's view model to be a
     * SearchPatientViewModel; otherwise a ClassCastException ends the coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        (activity.viewModel.value as SearchPatientViewModel).searchPatientList.collect(
            SearchResultCollector(activity)
        )
    }

    class SearchResultCollector(private val activity: ComposePatientChatActivity) : FlowCollector<Result<out Any>> {
        override suspend fun emit(value: Result<out Any>) {
            when (value) {
                is Result.Loading -> activity.binding?.progressBar?.show()
                is Result.Success<*> -> {
                    activity.binding?.progressBar?.hide()

                    // The same inner list is kept on the activity as searchResults and submitted
                    // to the adapter, so both hold the results of the latest emission.
                    activity.searchResults =
                        (value.data as SearchPatientModel?)?.data as ArrayList<SearchPatientList>
                    (activity.adapter.value as ComposePatientAdapter).submitList((value.data as SearchPatientModel).data)
                }
                is Result.Failure -> {
                    activity.binding?.progressBar?.hide()
                    // Falls back to the generic something-went-wrong string when the failure's
                    // cause carries no message.
                    SnackbarHelper.instance.showSnackbar(
                        activity.findViewById(android.R.id.content),
                        activity,
                        value.cause.message
                            ?: activity.resources.getString(R.string.something_went_wrong),
                        activity,
                        ContextCompat.getColor(
                            activity,
                            R.color.failure
                        )
                    )
                }
                is Result.Error401 -> {
                    activity.binding?.progressBar?.hide()
                    SnackbarHelper.instance.showUnauthorized(
                        value.msg,
                        activity.findViewById(android.R.id.content),
                        activity
                    )
                }
                is Result.Error404 -> {
                    activity.binding?.progressBar?.hide()
                    SnackbarHelper.instance.showNotFound(
                        value.msg,
                        activity.findViewById(android.R.id.content),
                        activity
                    )
                }
                is Result.Error500 -> {
                    activity.binding?.progressBar?.hide()
                    // Server errors always show the fixed internal-server-error string, whatever
                    // the response held.
                    SnackbarHelper.instance.showSnackbar(
                        activity.findViewById(android.R.id.content),
                        activity,
                        activity.resources.getString(
                            R.string.internal_server_error
                        ),
                        activity,
                        ContextCompat.getColor(
                            activity,
                            R.color.failure
                        )
                    )
                }
            }
        }
    }
}
