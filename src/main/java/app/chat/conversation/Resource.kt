package app.chat.conversation

import com.ralvenia.models.MessageType
import com.ralvenia.models.PatientsList

/**
 * Stands in for the state type PatientConversationFragment collects from its view model (the first
 * commit names it but lacks it): Success carries data, Error a message, Loading nothing. Unlike
 * app.result.Result, an Error and a Success both carry a message.
 */
sealed class Resource<T>(open val data: T? = null, val message: String? = null) {
    class Success<T>(override val data: T, message: String? = null) : Resource<T>(data, message)
    class Error<T>(message: String?, data: T? = null) : Resource<T>(data, message)
    class Loading<T> : Resource<T>()
}

/** One page of patient chats for a filter; pageCount - page == 1 means the last page was reached. */
data class PatientListPage(
    val error: Boolean = false,
    val patientsList: List<PatientsList> = emptyList(),
    val pageCount: Int = 0
)

/** The chat filters with the selected filter type and the first page of chats under it. */
data class ChatFilterPage(
    val error: Boolean = false,
    val type: String = "inbox",
    val pageCount: Int = 0,
    val messageTypes: List<MessageType> = emptyList(),
    val patientsList: List<PatientsList> = emptyList()
)

/** The number of new entries that make the list reload. */
data class RefreshListData(val resLen: Int = 0)

/** The answer of an archive or token check: whether it failed and whether the token expired. */
data class ConversationStatus(val error: Boolean = false, val isTokenExpired: Boolean = false)
