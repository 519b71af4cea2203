package app.chat.search

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchPatientChatActivity

class SearchPatientChatObserver(private val activity: SearchPatientChatActivity) {
    suspend operator fun invoke() {
        // Suspends until the flow completes or the launching scope is cancelled.
        activity.viewModel.searchResults.collect(SearchPatientChatCollector(activity))
    }
}
