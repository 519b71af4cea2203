// Stands in for the emoji-shown listener ComposePatientChatActivity hands its emoji composer
// (imported as listeners.ActionListener) but the first commit lacks: kind 11 turns the screen's
// emoji key into the keyboard key while the emoji keyboard shows.
package listeners

import app.databinding.ComposePatientChatBinding
import com.meetaxle.R
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity
import com.vanniktech.emoji.listeners.OnEmojiPopupShownListener

class ActionListener(val kind: Int, val target: Any?) : OnEmojiPopupShownListener {
    override fun onEmojiPopupShown() {
        when (kind) {
            11 -> ((target as ComposePatientChatActivity).binding as ComposePatientChatBinding?)
                ?.emojiButton?.setImageResource(R.drawable.ic_keyboard)
        }
    }
}
