// Stands in for the keyboard listener ComposePatientChatActivity hands its emoji composer
// (imported as listeners.ActionCallback) but the first commit lacks: kind 11 closes the screen's
// media picker when the soft keyboard opens, as the staff chat screen does.
package listeners

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity
import com.vanniktech.emoji.listeners.OnSoftKeyboardOpenListener

class ActionCallback(val kind: Int, val target: Any?) : OnSoftKeyboardOpenListener {
    override fun onKeyboardOpen(keyBoardHeight: Int) {
        when (kind) {
            11 -> {
                val popup = (target as ComposePatientChatActivity).menuKeyboard
                if (popup != null && popup.isShowing) popup.dismiss()
            }
        }
    }
}
