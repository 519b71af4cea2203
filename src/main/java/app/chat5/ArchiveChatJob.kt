package app.chat5

import app.result.Result.Loading
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatViewModel

/**
 * Sends the archive request for the selected patient and emits its result.
 *
 * @param status Filter type sent with the request
 */
internal suspend fun PatientChatViewModel.archiveChat(status: String) {
    sendEvents.emit(Loading)
    val hm = HashMap<String, String>()
    // With no selected patient, toString() sends the text "null" for both ids.
    hm["patNum"] = patientsList.value?.patNum.toString()
    hm["practiceId"] = patientsList.value?.practiceId.toString()
    hm["filterType"] = status
    sendEvents.emit(repository.archiveChat(hm))
}
