package app.chat.conversation

import app.bottomsheet.ChatFilterBottomSheetDialog
import com.ralvenia.models.MessageType
import com.ralvenia.models.Practice

/**
 * Stands in for the filter listener the first commit lacks (ActionClickListener hands it to the
 * chat filter sheet of the patient conversations): the chosen message types and practices become
 * the fragment's shared filter lists, the unread counts follow the practices and the list reloads.
 */
class MessageFilterListener(private val fragment: PatientConversationFragment) : ChatFilterBottomSheetDialog.FilterListener {
    override fun onFilterSelected(messageTypeList: ArrayList<MessageType>, practiceList: ArrayList<Practice>) {
        PatientConversationFragment.practices = practiceList
        if (messageTypeList !== PatientConversationFragment.messageTypes) {
            PatientConversationFragment.messageTypes.clear()
            PatientConversationFragment.messageTypes.addAll(messageTypeList)
        }
        fragment.applyPracticeFilter()
        fragment.loadChats(false)
    }
}
