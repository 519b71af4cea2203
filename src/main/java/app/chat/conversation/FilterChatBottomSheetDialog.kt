package app.chat.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.base.BaseBottomSheetFragment
import com.ralvenia.models.MessageType

/**
 * Stands in for the message type sheet PatientConversationFragment opens from its filter icon (the
 * first commit names it but lacks it): one row per message type of the fragment's shared list; a
 * tap hands the sheet and the chosen type to onSelected.
 */
class FilterChatBottomSheetDialog(
    private val onSelected: (FilterChatBottomSheetDialog, MessageType) -> Unit
) : BaseBottomSheetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext())
        list.orientation = LinearLayout.VERTICAL
        PatientConversationFragment.messageTypes.forEach { type ->
            val row = TextView(requireContext())
            row.text = type.pageValue
            row.setPadding(48, 32, 48, 32)
            row.isSelected = type.isSelected
            row.setOnClickListener { onSelected(this, type) }
            list.addView(row)
        }
        return list
    }
}
