// Stands in for the listener the first commit's chat row popup and chat screen name (imported as
// listeners.ChatCallback and callbacks.ChatCallback) but lacks: told when the popup's action is
// done, or when the chat screen must close.
package listeners

interface ChatCallback {
    fun onDismiss()
}
