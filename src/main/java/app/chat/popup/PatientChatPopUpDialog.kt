package app.chat.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.assigntask.DispatchingClickListener
import app.ui.clicks.ClickDispatcher2
import com.meetaxle.R

/**
 * Stands in for the options dialog of a patient chat row, which the first commit lacks (opened by
 * ShowBlurDialogLambda with the row's patient as "chat_model"): archive, mark unread, assign task
 * and complete task, each reported to listener as ARG_ARCHIVED_MSG, ARG_UNREAD_MSG,
 * ARG_ASSIGN_MSG or ARG_COMPLETE_TASK before the dialog closes.
 */
class PatientChatPopUpDialog : DialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** Told which option was chosen. */
    interface ChatOptionListener {
        fun onOptionSelected(option: String)
    }

    lateinit var listener: ChatOptionListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_patient_chat_options, container, false)
        view.findViewById<View>(R.id.optionArchive).setOnClickListener(ClickHandler(0, this))
        view.findViewById<View>(R.id.optionUnread).setOnClickListener(DispatchingClickListener(2, this))
        view.findViewById<View>(R.id.optionAssign).setOnClickListener {
            listener.onOptionSelected("ARG_ASSIGN_MSG")
            dismiss()
        }
        view.findViewById<View>(R.id.optionComplete).setOnClickListener(ClickDispatcher2(23, this))
        return view
    }
}
