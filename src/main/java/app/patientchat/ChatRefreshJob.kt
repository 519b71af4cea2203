package app.patientchat

import app.chat5.readMessage
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stands in for the coroutine body that TaskRunnable (type 16) launches in the view model's scope
 * after a message for the open patient chat arrives, which the first commit names but lacks: it
 * marks the open patient's messages as read (readMessage).
 */
class ChatRefreshJob(
    private val viewModel: PatientChatViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.readMessage()
}
