/*
 * Wraps collection of the search view model's searchPatientList as a suspend block run in a
 * CoroutineScope, routing every emission through a fresh SearchPatientChatCollector for the
 * activity.
 */
package app.chat.search

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchPatientChatActivity
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchPatientViewModel

class SearchPatientChatObserver(private val activity: SearchPatientChatActivity, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        (activity.viewModel.value as SearchPatientViewModel).searchPatientList.collect(SearchPatientChatCollector(activity))
    }
}
