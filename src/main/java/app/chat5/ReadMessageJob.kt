package app.chat5

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatViewModel

/**
 * Marks the messages of the currently selected patient as read.
 */
internal suspend fun PatientChatViewModel.readMessage() {
    // Nothing is emitted here, and the result of readMessage is discarded.
    repository.apply {
        readMessage(patientsList.value?.patNum.toString(), patientsList.value?.practiceId ?: 0)
    }
}
