// Stand in for the coroutine blocks PatientChatActivity launches by class name (the first commit
// carries their bodies as the suspend functions beside this file, or not at all): each runs the
// function it names.
package app.chat5

import app.result.Result.Loading
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatViewModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Collects the chat history states into the screen (observeChat). */
class ChatObserveCoroutine(private val activity: PatientChatActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.observeChat()
}

/** Loads the chat history of the patient in the practice (getPatientChat). */
class GetPatientChatJob(
    private val viewModel: PatientChatViewModel,
    private val patNum: String,
    private val practiceId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getPatientChat(patNum, practiceId)
}

/** Follows the archive and task status results (observeChatStatus). */
class ObserveChatStatusJob(private val activity: PatientChatActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.observeChatStatus()
}

/** Follows the read-state results (observeTokenResponse). */
class ObserveTokenResponseJob(private val activity: PatientChatActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.observeTokenResponse()
}

/**
 * Sends the text, or the text with the media parts, to the patient of the open chat and emits
 * Loading and then the result on readReceiptEvents, which the send observer follows. The patient's phone comes from the loaded details,
 * else from the list entry.
 */
class SendMessageCoroutine(
    private val viewModel: PatientChatViewModel,
    private val isMedia: Boolean,
    private val message: String,
    private val parts: List<MultipartBody.Part>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val patient = viewModel.getPatientsList()
        val phone = viewModel.patientDetails.value?.patPhoneNo ?: patient?.patPhoneNo
        fun part(value: Any?) = (value?.toString() ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
        viewModel.readReceiptEvents.emit(Loading)
        viewModel.readReceiptEvents.emit(
            viewModel.repository.sendChatMessage(
                part(message),
                part(patient?.practiceId),
                part(patient?.patient),
                part(phone),
                part(patient?.smsToAny ?: false),
                part(isMedia),
                part(patient?.patNum),
                parts
            )
        )
    }
}

/**
 * Marks the open patient's chat unread under filterType and emits Loading and then the result on
 * mediaEvents, which observeChatStatus follows (the chat options' UNREAD_MESSAGE).
 */
class UnReadMessageCoroutine(
    private val viewModel: PatientChatViewModel,
    private val filterType: String?,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val patient = viewModel.patientsList.value
        viewModel.mediaEvents.emit(Loading)
        viewModel.mediaEvents.emit(viewModel.repository.unReadMessage(patient?.patNum.toString(), patient?.practiceId ?: 0, filterType))
    }
}

/** Marks the open patient's task complete (completeTask; the chat options' COMPLETE_TASK). */
class CompleteTaskJob(
    private val viewModel: PatientChatViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.completeTask()
}

/** Archives the open patient's chat under filterType (archiveChat; the chat options' ARCHIVE_MESSAGE). */
class ArchiveChatJob(
    private val viewModel: PatientChatViewModel,
    private val filterType: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.archiveChat(filterType)
}
