/*
 * Runs one patient search: it emits Loading, waits for the repository's getSearchPatient with the
 * text and optional filter, then emits whatever Result comes back, so collectors see progress
 * before the outcome.
 */
package app.chat.search

import app.result.Result
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchPatientViewModel

class SearchPatientsListCoroutine(private val viewModel: SearchPatientViewModel, private val searchText: String, private val filter: String?, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.mutableSearchResults.emit(Result.Loading)
        val result = viewModel.repository.getSearchPatient(searchText, filter)
        viewModel.mutableSearchResults.emit(result)
    }
}
