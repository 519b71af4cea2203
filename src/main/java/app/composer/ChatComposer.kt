// Stands in for the emoji popup that the chat screens build field by field from the root view and
// the message field (imported as app.composer.ChatComposer, compose.ChatComposer and
// emoji.ChatComposer) but the first commit lacks. It keeps the listeners the screens set and
// whether the emoji keyboard shows: toggle() shows or hides it and tells the listeners that take
// the popup's shown and dismissed events; no emoji grid is drawn.
package app.composer

import android.view.View
import android.widget.EditText
import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener
import com.vanniktech.emoji.listeners.OnEmojiPopupShownListener

class ChatComposer(val rootView: View?, val editText: EditText?) {
    @JvmField var updateListener: Any? = null
    @JvmField var audioCallback: Any? = null
    @JvmField var callback: Any? = null
    @JvmField var keyboardChatListener: Any? = null
    @JvmField var keyboardListener: Any? = null
    @JvmField var emojiClickListener: Any? = null
    @JvmField var dismissListener: Any? = null
    @JvmField var shownListener: Any? = null
    @JvmField var backspaceListener: Any? = null

    // The same events as plain functions, for the Kotlin screens that set them in an apply block.
    var onEmojiPopupShown: (() -> Unit)? = null
    var onSoftKeyboardClose: (() -> Unit)? = null
    var onSoftKeyboardOpen: (() -> Unit)? = null
    var onEmojiClick: (() -> Unit)? = null
    var onEmojiPopupDismiss: (() -> Unit)? = null

    var isShowing: Boolean = false
        private set

    private fun listeners(): List<Any?> = listOf(
        updateListener, audioCallback, callback, keyboardChatListener, keyboardListener,
        emojiClickListener, dismissListener, shownListener, backspaceListener
    )

    fun toggle() {
        if (isShowing) dismiss() else show()
    }

    fun show() {
        if (isShowing) return
        isShowing = true
        editText?.requestFocus()
        onEmojiPopupShown?.invoke()
        listeners().filterIsInstance<OnEmojiPopupShownListener>().distinct().forEach { it.onEmojiPopupShown() }
    }

    fun dismiss() {
        if (!isShowing) return
        isShowing = false
        onEmojiPopupDismiss?.invoke()
        listeners().filterIsInstance<OnEmojiPopupDismissListener>().distinct().forEach { it.onEmojiPopupDismiss() }
    }
}
