/*
 * Routes activity-result and emoji-popup callbacks for several screens through one class. The
 * integer type chosen at construction decides how parent is cast and which of its methods receives
 * the result. Each branch casts parent and the result to the types it expects, so a mismatched
 * type and parent pair throws ClassCastException. The emoji callbacks ignore type and cast parent
 * directly.
 */
package app.dispatch2

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import app.bottomsheet3.AppointmentFilterSheet
import app.chat.conversation.PatientConversationFragment as ConversationListFragment
import com.ralvenia.models.PatientChat
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchPatientChatActivity
import com.ralvenia.views.homeDashboard.patient.view.document.ViewAllDocumentsActivity
import com.ralvenia.views.splash.view.SplashActivity
import com.meetaxle.R
import ui.conversation.ConversationFragment
import app.databinding.DashboardBinding
import app.databinding.HomeFragmentBinding
import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener as EmojiPopupDismissListener
import com.vanniktech.emoji.listeners.OnEmojiPopupShownListener as EmojiPopupShownListener
import app.filter.sheets.FilterBottomSheet
import app.log.ViewUtils
import app.bottomsheet2.ReviewFilterSheet

/**
 * Shared listener implementation; [type] selects which target [parent] is and what each callback does.
 */
class MultiListener<T>(val type: Int, val parent: Any?) :
    ActivityResultCallback<T>,
    EmojiPopupDismissListener,
    EmojiPopupShownListener {

    /**
     * Exactly one branch runs per result, and any type other than 9, 10, 12, 15, 16 or 17 falls to
     * the splash branch.
     */
    override fun onActivityResult(result: T) {
        when (type) {
            10 -> {
                val p = parent as AppointmentFilterSheet
                // Types 10, 9 and 17 pass the ActivityResult on unchanged, tagged with the
                // request-code constant the sheet itself exposes, so the sheet's own handler
                // decides what the result means.
                p.handleActivityResult(p.DATE_REQUEST_CODE, result as ActivityResult)
            }

            9 -> {
                val p = parent as FilterBottomSheet
                p.onFilterResult(p.dateRequestCode, result as ActivityResult)
            }
            15 -> {
                val p = parent as SearchPatientChatActivity
                val activityResult = result as ActivityResult
                // -1 is Activity.RESULT_OK
                if (activityResult.resultCode == -1) {
                    // A missing intent or extra gives null, and the non-null cast then throws, so
                    // the launched screen must return a PatientChat under "message".
                    val chat = activityResult.data?.getSerializableExtra("message") as PatientChat
                    val intent = Intent()
                    intent.putExtra("message", chat)
                    // Relays the picked chat under the same "message" key to whichever screen
                    // opened the search.
                    p.setResult(-1, intent)
                }
                // Finishes on any result code, so cancelling the picker also closes the search
                // screen.
                p.finish()
            }
            16 -> {
                val p = parent as ViewAllDocumentsActivity
                val activityResult = result as ActivityResult
                val requestCode = p.requestCode
                val resultCode = activityResult.resultCode
                // Both codes are logged first, and only RESULT_OK triggers a refresh.
                ViewUtils.log("Status Codes", "Request Code: $requestCode, Result Code: $resultCode")
                if (resultCode == -1) {
                    p.refreshDocuments()
                }
            }
            17 -> {
                val p = parent as ReviewFilterSheet
                p.onSheetResult(p.REQUEST_PROVIDER_FILTER, result as ActivityResult)
            }
            12 -> {
                val p = parent as ConversationFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == -1) {
                    val chat = activityResult.data?.getSerializableExtra("message") as PatientChat
                    // The chat opens only if the child currently in frame_layout_conversation is
                    // the conversation list; otherwise the picked chat is dropped.
                    val fragment = p.getChildFragmentManager().findFragmentById(R.id.frame_layout_conversation)
                    if (fragment is ConversationListFragment) {
                        fragment.openChat(chat)
                    }
                }
            }
            else -> {
                val p = parent as SplashActivity
                // The result must be a Boolean or the cast throws, and its value is never read, so
                // navigation proceeds whether it is true or false.
                result as Boolean
                p.navigateNext()
            }
        }
    }

    override fun onEmojiPopupDismiss() {
        // This callback ignores type and casts parent to PatientChatActivity, while
        // onEmojiPopupShown expects NewChatActivity instead.
        val p = parent as PatientChatActivity
        // A null binding skips the icon update, but the keyboard menu is still dismissed.
        val viewBinding = p.binding as HomeFragmentBinding?
        viewBinding?.iconFour?.setImageResource(R.drawable.ic_keyboard)
        // The isShowing check means dismiss is only called on a popup that is displayed.
        if (p.menuKeyboard.isShowing) {
            p.menuKeyboard.dismiss()
        }
    }

    override fun onEmojiPopupShown() {
        val p = parent as NewChatActivity
        // A null binding makes this callback a no-op.
        val viewBinding = p.binding as DashboardBinding?
        viewBinding?.statusIcon?.setImageResource(R.drawable.ic_emoji)
    }
}
