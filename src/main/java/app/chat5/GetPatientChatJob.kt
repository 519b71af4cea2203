package app.chat5

import app.result.Result.Loading
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatViewModel

/**
 * Fetches a page of chat history for the given patient and emits it.
 */
internal suspend fun PatientChatViewModel.getPatientChat(id: String, mPage: Int) {
    // Loading is emitted first, then the page result on the same flow.
    typingEvents.emit(Loading)
    typingEvents.emit(repository.getPatientChatHistory(id, mPage))
}
