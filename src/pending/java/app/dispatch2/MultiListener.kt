package app.dispatch2

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import app.bottomsheet3.AppointmentFilterSheet
import camera.CameraRuntime
import capture.CaptureOptionsControl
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
import emoji.EmojiPopupDismissListener
import emoji.EmojiPopupShownListener
import factories.ValueFactory
import app.filter.sheets.FilterBottomSheet
import functions.ValueTransform
import futures.FutureBridge
import listeners.ListenerCallback
import app.log.ViewUtils
import processing.OutputSurfaceEntry
import requests.RepeatingRequestWaiter
import app.bottomsheet2.ReviewFilterSheet
import tasks.CompleteCallback
import tasks.CompleteTask
import tasks.TaskContinuation
import tasks.TaskResultSource
import torch.TorchRequest
import tracking.TaskTracker
import contexts.ContextUtils
import values.LazyValue

/**
 * Shared listener implementation; [type] selects which target [parent] is and what each callback does.
 */
class MultiListener(val type: Int, val parent: Any?) : FutureBridge.CompleterAttacher,
    ValueTransform,
    androidx.camera.core.ImageCapture.i_2.b_2,
    ListenerCallback,
    ActivityResultCallback<Any?>,
    EmojiPopupDismissListener,
    EmojiPopupShownListener,
    NestedScrollView.OnScrollChangeListener,
    LazyValue.Initializer,
    TaskContinuation,
    CompleteCallback {

    /**
     * Each branch casts parent and result to the types its type code expects, and a mismatch
     * throws ClassCastException.
     */
    override fun onActivityResult(result: Any?) {
        when (type) {
            10 -> {
                val p = parent as AppointmentFilterSheet
                // ActivityResult carries no request code, so the one stored on the sheet is passed
                // with it.
                p.handleResult(p.requestCode, result as ActivityResult)
            }

            9 -> {
                val p = parent as FilterBottomSheet
                // The date request code comes from the sheet because ActivityResult holds only a
                // result code and data.
                p.onFilterResult(p.dateRequestCode, result as ActivityResult)
            }
            15 -> {
                val p = parent as SearchPatientChatActivity
                val activityResult = result as ActivityResult
                // -1 is Activity.RESULT_OK
                if (activityResult.resultCode == -1) {
                    // A missing "message" extra throws here, because null cannot be cast to the
                    // non-null PatientChat.
                    val chat = activityResult.data?.getSerializableExtra("message") as PatientChat
                    val intent = Intent()
                    intent.putExtra("message", chat)
                    // The chat is passed back under the same key so this screen's caller reads it
                    // the same way.
                    p.setResult(-1, intent)
                }
                // Finishes on every result code, so a cancel also closes the search screen without
                // setting a result.
                p.finish()
            }
            16 -> {
                val p = parent as ViewAllDocumentsActivity
                val activityResult = result as ActivityResult
                val requestCode = p.requestCode
                val resultCode = activityResult.resultCode
                ViewUtils.log("Status Codes", "Request Code: $requestCode, Result Code: $resultCode")
                // Documents reload only on RESULT_OK, while the codes are logged for every result.
                if (resultCode == -1) {
                    p.refreshDocuments()
                }
            }
            17 -> {
                val p = parent as ReviewFilterSheet
                p.handleResult(p.requestCode, result as ActivityResult)
            }
            12 -> {
                val p = parent as ConversationFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == -1) {
                    val chat = activityResult.data?.getSerializableExtra("message") as PatientChat
                    val fragment = p.D().C(R.id.frame_layout_conversation)
                    // The chat opens only if the frame currently holds the list fragment;
                    // otherwise the result is dropped.
                    if (fragment is ConversationListFragment) {
                        fragment.openChat(chat)
                    }
                }
            }
            else -> {
                // Every type code not listed above lands here and must pair with SplashActivity
                // and a Boolean result, whose value is not read.
                val p = parent as SplashActivity
                result as Boolean
                p.startNextScreen()
            }
        }
    }

    /**
     * The returned string only labels the future; completion happens later through the stored or
     * passed completer.
     */
    override fun attachCompleter(completer: FutureBridge.Completion): String {
        return when (type) {
            5 -> {
                val p = parent as CaptureOptionsControl
                // The work runs on the control's executor, so the completer is resolved there and
                // not on the calling thread.
                p.executor.execute(TaskRunnable(p, 6, completer))
                "addCaptureRequestOptions"
            }
            0 -> {
                val p = parent as ComponentImpl
                p.executor.execute(TaskRunnable(p, 1, completer))
                "updateSessionConfigAsync"
            }
            4 -> {
                val p = parent as RepeatingRequestWaiter
                // The completer is only stored here and is completed later, once the repeating
                // request starts.
                p.mRecurrentStartFuture = completer
                "WaitForRepeatingRequestStart[$p]"
            }
            1 -> {
                val p = parent as TorchRequest
                // Passing true asks for the torch to turn on, and the torch control resolves the
                // completer.
                p.owner.torchControl.updateTorch(completer, true)
                "TorchOn"
            }
            else -> {
                val p = parent as OutputSurfaceEntry
                // Kept so that closing the surface output can complete this future later.
                p.closeCompleter = completer
                "SurfaceOutputImpl close future complete"
            }
        }
    }

    /**
     * Stores the runtime on the shared provider and returns that same instance on every call.
     */
    override fun transform(input: Any?): Any? {
        val context = parent as Context
        val cameraRuntime = input as CameraRuntime?
        val provider = androidx.camera.lifecycle.d_2.f
        provider.e = cameraRuntime
        ContextUtils.applicationContextOf(context)
        return provider
    }

    override fun completeTask(task: CompleteTask): Any? {
        val p = parent as TaskResultSource
        if (task.isSuccessful) {
            p.setResult(task.result)
        } else {
            // An unsuccessful task must carry an exception, or the !! throws NullPointerException.
            p.setException(task.exception!!)
        }
        return null
    }

    override fun onTaskComplete(task: CompleteTask?) {
        val p = parent as TaskTracker.Entry
        // The tracked result is set to null whether the task succeeded or failed.
        p.resultSource.setResult(null)
    }

    override fun resetKeyboardMenu() {
        val p = parent as PatientChatActivity
        val viewBinding = p.binding as HomeFragmentBinding?
        viewBinding?.iconFour?.setImageResource(R.drawable.ic_keyboard)
        // Dismisses the menu only while it is showing.
        if (p.menuKeyboard.isShowing) {
            p.menuKeyboard.dismiss()
        }
    }

    override fun resetEmojiIcon() {
        val p = parent as NewChatActivity
        val viewBinding = p.binding as DashboardBinding?
        viewBinding?.statusIcon?.setImageResource(R.drawable.ic_emoji)
    }

    override fun fetchValue(): Any? {
        val p = parent as ValueFactory
        return p.create()
    }
}
