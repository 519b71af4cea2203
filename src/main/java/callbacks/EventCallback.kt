// Stands in for the emoji key listeners ComposePatientChatActivity hands its emoji composer
// (imported as callbacks.EventCallback) but the first commit lacks: kind 17 (backspace) and kind
// 18 (an emoji picked) leave the screen as it is; the composer edits the text itself.
package callbacks

import com.vanniktech.emoji.Emoji
import com.vanniktech.emoji.listeners.OnEmojiBackspaceClickListener
import com.vanniktech.emoji.listeners.OnEmojiClickListener

class EventCallback(val kind: Int) : OnEmojiBackspaceClickListener, OnEmojiClickListener {
    override fun onEmojiBackspaceClick() {
    }

    override fun onEmojiClick(emoji: Emoji) {
    }
}
