/*
 * Suspends while collecting the view model's typingEventsView flow into a ChatStateCollector bound
 * to this chat screen.
 */
package app.chat5

import com.ralvenia.models.PatientChatModel
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity
import app.result.Result as ConnectionState

suspend fun PatientChatActivity.observeChat()  {

        viewModel.typingEventsView.collect(ChatStateCollector<ConnectionState<PatientChatModel>>(this))

    }
