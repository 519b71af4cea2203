// Stands in for the progress helper that the chat row popup holds as blurHelper (imported as
// helpers.ChatSubmitter and submit.ChatSubmitter) but the first commit lacks: submit() covers the
// screen with a spinner while the popup's request runs, hide() takes it away.
package helpers

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

class ChatSubmitter(private val context: Context) {
    private var dialog: Dialog? = null

    fun submit() {
        val current = dialog ?: Dialog(context).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setContentView(ProgressBar(context))
            it.setCancelable(false)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog = it
        }
        if (!current.isShowing) current.show()
    }

    fun hide() {
        dialog?.let { if (it.isShowing) it.dismiss() }
    }
}
