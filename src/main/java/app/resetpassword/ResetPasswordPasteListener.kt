/*
 * Lets a digit code be pasted at once into the reset screen's pin inputs, while cut and copy need
 * no handling.
 */
package app.resetpassword

import android.content.ClipboardManager
import android.content.Context
import com.ralvenia.custom.CutCopyPasteEditText
import com.ralvenia.views.homeDashboard.profile.views.resetpw.view.ResetPasswordActivity
import java.util.regex.Pattern

class ResetPasswordPasteListener(private val activity: ResetPasswordActivity) :
    CutCopyPasteEditText.CutCopyPasteListener {
    override fun onCut() {

    }

    override fun onCopy() {

    }

    override fun onPaste() {
        val clipboard =
            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (clipboard.hasPrimaryClip()) {
            val item = clipboard.primaryClip?.getItemAt(0)

            // Gets the clipboard as text.
            val pasteData =
                item!!.text

            // If the clip is all digits, spreads them over the code inputs (at most 6)
            if (Pattern.matches("[0-9]+", pasteData.toString())) {
                // Caps the digits at six, one per pin view: pasting 12345678 fills the fields with
                // 1 to 6 and drops 7 and 8, while any non-digit, as in 12a4, skips the whole
                // paste.
                val size = if (pasteData.length > 6) 6 else pasteData.length
                for (i in 0 until size) {
                    activity.pinViews?.get(i)?.setText(pasteData[i].toString())
                    // Moves each field's cursor past its new digit.
                    activity.pinViews?.get(i)
                        ?.setSelection(activity.pinViews?.get(i)?.text?.length ?: 0)
                }
            }
        }
    }
}
