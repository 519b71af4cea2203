package app.chat.conversation

import app.bottomsheet.ChatFilterBottomSheetDialog
import com.ralvenia.models.MessageType
import com.ralvenia.models.Practice

/**
 * Stands in for the filter listener the first commit lacks (ActionClickListener hands it to the
 * chat filter sheet of the patient conversations): the chosen message types and practices become
 * the fragment's shared filter lists, the practices are saved for the list requests (ChatRepo
 * sends the checked ones), the first checked message type becomes the list's filter, the unread
 * counts follow the practices and the list reloads from its first page.
 */
class MessageFilterListener(private val fragment: PatientConversationFragment) : ChatFilterBottomSheetDialog.FilterListener {
    override fun onFilterSelected(messageTypeList: ArrayList<MessageType>, practiceList: ArrayList<Practice>) {
        PatientConversationFragment.practices = practiceList
        fragment.savePracticesList(practiceList)
        if (messageTypeList !== PatientConversationFragment.messageTypes) {
            PatientConversationFragment.messageTypes.clear()
            PatientConversationFragment.messageTypes.addAll(messageTypeList)
        }
        fragment.filterType = messageTypeList.firstOrNull { it.isSelected }?.msgType ?: "inbox"
        fragment.page = 0
        fragment.applyPracticeFilter()
        fragment.loadChats(false)
    }
}
