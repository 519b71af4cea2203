package app.chat5

import app.result.Result.Loading
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatViewModel

/**
 * Marks a task as complete for the current patient chat.
 */
internal suspend fun PatientChatViewModel.completeTask() {
    scrollEvents.emit(Loading)
    // With no selected patient, this sends "null", 0 and false, and the request still goes out.
    scrollEvents.emit(repository.completeTask(
        patientsList.value?.patNum.toString(),
        patientsList.value?.practiceId ?: 0,
        patientsList.value?.smsToAny == true,
        patientsList.value?.taskDescription.toString())
    )
}
