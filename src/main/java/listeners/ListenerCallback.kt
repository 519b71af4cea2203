// Stands in for the keyboard listener NewChatActivity hands its emoji composer (imported as
// listeners.ListenerCallback) but the first commit lacks: kind 11 closes the chat screen's emoji
// keyboard when the soft keyboard closes.
package listeners

import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity
import com.vanniktech.emoji.listeners.OnSoftKeyboardCloseListener

class ListenerCallback(val kind: Int, val target: Any?) : OnSoftKeyboardCloseListener {
    override fun onKeyboardClose() {
        when (kind) {
            11 -> (target as NewChatActivity).composer?.dismiss()
        }
    }
}
