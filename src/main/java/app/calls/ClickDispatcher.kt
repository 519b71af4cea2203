/*
 * Routes clicks from many screens through one View.OnClickListener: the action code fixed at
 * construction picks a branch in onClick, and that branch casts target to the type it expects and
 * works on it. Most branches navigate, go back or dismiss a dialog. The call branches switch local
 * audio or video tracks and send the new state to the peer through SignalR. The document branches
 * show a blocking progress dialog and start download tasks. The dispatcher keeps no state of its
 * own; what it reads and writes lives on the target, the shared AxleApplication instance or the
 * documents directory, and a target that does not match the action's type makes the cast throw
 * ClassCastException.
 */
package app.calls

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.camera.core.CameraSelector
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.airbnb.lottie.LottieAnimationView
import com.ralvenia.models.ChangeCallMuteStatus
import com.ralvenia.models.ChangeVideoCameraStatus
import com.ralvenia.models.SendCallMessageRequest
import com.ralvenia.utils.AxleApplication
import com.ralvenia.utils.SignalRService
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.IncomingCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity
import com.ralvenia.views.homeDashboard.patient.view.commlog.view.AddCommlogActivity
import com.ralvenia.views.homeDashboard.patient.view.commlog.view.SelectFilterByCommlogActivity
import com.ralvenia.views.homeDashboard.patient.view.document.OpenDocumentActivity
import com.ralvenia.views.homeDashboard.patient.view.document.ViewAllDocumentsActivity
import com.ralvenia.views.homeDashboard.profile.views.changecolor.view.TakePhotoActivity
import com.ralvenia.views.homeDashboard.profile.views.editprofile.view.EditProfileActivity
import com.ralvenia.views.homeDashboard.profile.views.notification.view.MessagingNotiActivity
import com.ralvenia.views.homeDashboard.profile.views.notification.view.NotificationActivity
import com.ralvenia.views.homeDashboard.profile.views.practicesprofile.view.PracticesActivity
import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsActivity
import com.ralvenia.views.homeDashboard.review.view.SelectRatingActivity
import com.ralvenia.views.pinScreens.view.EnterPinActivity
import com.ralvenia.views.pinScreens.view.SetPinActivity
import com.ralvenia.views.pinScreens.viewmodel.SetPinViewModel
import com.google.gson.Gson
import com.meetaxle.R
import com.microsoft.signalr.HubConnectionState
import org.webrtc.MediaStreamTrack
import app.callchat.CameraErrorLogger
import app.callchat.CameraStatusHandler
import app.callchat.DocumentDownloadTask
import app.callchat.FileDownloadTask
import app.callchat.ActionConsumer
import app.callchat.ResultConsumer
import app.bottomsheet2.ArchiveSheet
import app.bottomsheet2.ReviewFilterSheet
import app.callbacks.CallbackAdapter
import app.log.ViewUtils
import app.network.AppConstants
import app.patient.detail.CommlogFragment
import app.patient.detail.SearchPatientFragment
import app.pin.coroutines.logoutApi
import app.profile.ProfileFragment
import app.review.dashboard.ReviewOverviewFragment
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn
import app.search.SearchHolder
import app.photopicker.PhotoPickerFragment
import kotlinx.coroutines.launch

/**
 * Shared click listener: [action] selects the handler, [target] is the screen or holder it acts on.
 */
class ClickDispatcher(val action: Int, val target: Any) : View.OnClickListener {

    /**
     * The choice rests on action alone and the view parameter is never read, so one dispatcher can
     * be attached to any view. Each branch finishes on the click thread, except the logout branch,
     * which launches a coroutine, and the download branches, which hand work to task objects
     * started with execute().
     */
    override fun onClick(view: View?) {
        when (action) {
            19 -> {
                val activity = target as EnterPinActivity
                // Passes empty input with false to the PIN view model; what that input means is
                // left to applyPinInput.
                activity.getViewModel().applyPinInput("", false)
            }
            16 -> {
                val fragment = target as ReviewFilterSheet
                // The listener is told before the dialog is dismissed; when the sheet has no
                // dialog, only the callback runs.
                fragment.callback.onFilterApplied()
                val dialog = fragment.dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            10 -> {
                val activity = target as TakePhotoActivity
                val selector: CameraSelector = activity.cameraSelector
                val defaultCamera: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                // Toggles between the two default cameras. Example: DEFAULT_BACK_CAMERA becomes
                // DEFAULT_FRONT_CAMERA, and any selector not equal to the back default, including
                // a custom one, becomes the back default.
                val newSelector: CameraSelector = if (selector == defaultCamera) {
                    CameraSelector.DEFAULT_FRONT_CAMERA
                } else {
                    defaultCamera
                }
                activity.cameraSelector = newSelector
                // Back camera keeps the stored flashMode and brings the icon and imageCapture in
                // line with it; mode 2 gets the no-flash icon and any other mode gets the flash
                // icon.
                if (newSelector == defaultCamera) {
                    val view: View?
                    if (activity.flashMode == 2) {
                        view = activity.binding?.flashButton
                        view?.setBackgroundResource(R.drawable.ic_without_flash)
                    } else {
                        view = activity.binding?.flashButton
                        view?.setBackgroundResource(R.drawable.ic_flash)
                    }
                    activity.imageCapture?.setFlashMode(activity.flashMode)
                } else {
                    // Front camera forces flashMode to 2 in both the field and imageCapture.
                    // Example: back with a flash mode other than 2, then front, then back again
                    // restores mode 2, not the earlier mode.
                    activity.flashMode = 2
                    activity.imageCapture?.setFlashMode(2)
                    val view: View? = activity.binding?.flashButton
                    view?.setBackgroundResource(R.drawable.ic_without_flash)
                }
                // Called last, once the selector and flash mode are already stored on the
                // activity.
                activity.startCamera()
            }
            17 -> {
                val fragment = target as ReviewOverviewFragment
                // Pops the host activity's back stack instead of finishing it; requireActivity
                // throws IllegalStateException if the fragment is not attached.
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }
            9 -> {
                val fragment = target as PhotoPickerFragment
                // Reports null with true to the listener before dismissing, in the same order as
                // the filter sheet branch.
                fragment.listener.onPhotoPicked(null, true)
                val dialog: Dialog? = fragment.dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            20 -> {
                val activity = target as SetPinActivity
                val viewModel: SetPinViewModel = activity.getViewModel()
                // logoutApi is a suspend call, so it runs in viewModelScope; the click returns at
                // once and the call is cancelled if the view model is cleared first.
                viewModel.viewModelScope.launch { viewModel.logoutApi() }
            }
            18 -> {
                val activity = target as SelectRatingActivity
                // Result code 2 with an empty Intent is set before finish so the calling screen
                // receives it as this activity's result.
                activity.setResult(2, Intent())
                activity.finish()
            }
            0 -> {
                val activity = target as VideoCallActivity
                // Until the call is answered a click does nothing at all, neither the icon nor the
                // track changes.
                if (activity.isCallAnswered) {
                    // candidate1 holds the state before the click: true disables the track and
                    // shows the disabled icon, false enables it. A null localVideoTrack still gets
                    // the icon and flag changed.
                    val candidate1: Boolean = activity.isLocalVideoOn
                    if (candidate1) {
                        activity.binding.ivVideo.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_video_call_disable))
                        val videoTrack: MediaStreamTrack? = activity.localVideoTrack
                        if (videoTrack != null) {
                            videoTrack.setEnabled(false)
                        }
                    } else {
                        activity.binding.ivVideo.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_video_call_enable))
                        val videoTrack: MediaStreamTrack? = activity.localVideoTrack
                        if (videoTrack != null) {
                            videoTrack.setEnabled(true)
                        }
                    }
                    // The flag is flipped after the track is switched. Example: on true
                    // disables the track, flips the flag to false, and cameraOff below becomes
                    // true.
                    activity.isLocalVideoOn = !candidate1
                    // Runs after the flag flip so the placeholder sees the new video state.
                    activity.updateRemoteVideoPlaceholder()
                    val camera: ChangeVideoCameraStatus = ChangeVideoCameraStatus()
                    // The sender takes ids from its own incomingRequest and the receiver from the
                    // application's sendCallRequest. A null anywhere in either chain leaves that
                    // id null instead of throwing.
                    if (activity.isSender) {
                        val incoming: SendCallMessageRequest? = activity.incomingRequest
                        camera.initiatorId = incoming?.initiatorId
                        camera.recipientId = incoming?.recipientId
                        camera.roomId = incoming?.roomId
                    } else {
                        val companion: AxleApplication.Companion = AxleApplication.Companion
                        val application1: AxleApplication? = companion.getInstance()
                        camera.initiatorId = application1?.sendCallRequest?.initiatorId
                        val application2: AxleApplication? = companion.getInstance()
                        camera.recipientId = application2?.sendCallRequest?.recipientId
                        val application3: AxleApplication? = companion.getInstance()
                        camera.roomId = application3?.sendCallRequest?.roomId
                    }
                    camera.sender = activity.isSender
                    camera.cameraOff = !activity.isLocalVideoOn
                    // The status is sent only when the application, its SignalR service and a hub
                    // connection all exist and the connection is CONNECTED; a missing application
                    // or service drops the message without logging.
                    val serviceApp: AxleApplication? = AxleApplication.Companion.getInstance()
                    if (serviceApp != null) {
                        val service: SignalRService? = serviceApp.signalRService
                        if (service != null) {
                            val connection1: AxleApplication? = AxleApplication.Companion.getInstance()
                            if (connection1?.hubConnection != null) {
                                val connection2: AxleApplication? = AxleApplication.Companion.getInstance()
                                val connectionState: HubConnectionState? = connection2?.hubConnection?.connectionState
                                if (connectionState == HubConnectionState.CONNECTED) {
                                    try {
                                        // The model is serialized to JSON and passed as a single
                                        // string argument to the hub method CameraStatus, with a
                                        // String reply expected.
                                        val jsonPayload: String = Gson().toJson(camera)
                                        ViewUtils.log("CAMERA_STATUS", jsonPayload)
                                        val invokeApp: AxleApplication? = AxleApplication.Companion.getInstance()
                                        val invocation1 = invokeApp?.hubConnection?.invoke(String::class.java, "CameraStatus", jsonPayload)
                                        if (invocation1 != null) {
                                            // The returned Single is wrapped in this order: a
                                            // success hook built on the service's
                                            // CameraStatusHandler, then an error-to-value mapping,
                                            // then an error hook with CameraErrorLogger;
                                            // subscribe() attaches the chain with no further
                                            // observer.
                                            val callback1: SingleDoOnSuccess<String> = SingleDoOnSuccess<String>(invocation1, ActionConsumer(CameraStatusHandler(service), 1))
                                            val callback2 = SingleOnErrorReturn<String>(callback1, CallbackAdapter(4) as io.reactivex.rxjava3.functions.Function<Throwable, String>, null)
                                            val callback: SingleDoOnError<String> = SingleDoOnError<String>(callback2, ResultConsumer(CameraErrorLogger.instance, 1))
                                            callback.subscribe()
                                        }
                                    } catch (err: Exception) {
                                        // An exception from serialization or invoke is printed and
                                        // logged, and the click returns without asking for a
                                        // reconnect.
                                        err.printStackTrace()
                                        ViewUtils.log("TestingSignalR_Call_Camera_Exp", Unit.toString())
                                    }
                                    return
                                }
                            }
                            // Reached when the hub connection is null or not CONNECTED: a
                            // reconnect is requested, and this camera status is not kept to be
                            // sent later.
                            service.reconnect()
                            ViewUtils.log("TestingSignalR", "Not connected changeVideoCameraStatus")
                            return
                        }
                        return
                    }
                    return
                }
                return
            }
            3 -> {
                val activity = target as AddCommlogActivity
                // Going through the back dispatcher lets any registered OnBackPressedCallback run
                // before the default handling.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                val activity = target as IncomingCallActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
            14 -> {
                val activity = target as SettingsActivity
                // The practices screen opens only when the count label is neither empty nor
                // exactly "0 practices"; a null label turns into the text "null" through toString
                // and passes both checks.
                val practiceText: CharSequence? = activity.binding?.tvPracticeCount?.text
                val currentPracticeText: String = practiceText.toString()
                if (!(currentPracticeText == "")) {
                    val practiceCountText: CharSequence? = activity.binding?.tvPracticeCount?.text
                    val currentPracticeCountText: String = practiceCountText.toString()
                    if (!(currentPracticeCountText == "0 practices")) {
                        val intent: Intent = Intent(activity, PracticesActivity::class.java)
                        // The list is passed under the extra key practiceList, which is the key
                        // the receiving screen has to read.
                        intent.putExtra("practiceList", activity.practices)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        return
                    }
                    return
                }
                return
            }
            2 -> {
                val activity = target as VoiceCallActivity
                // The mic branch uses isForeground as the current mic state. Example: true turns
                // audioTrack off and shows ic_mic_disable, the flag becomes false, and mute.mute
                // becomes true.
                if (activity.callAnswered) {
                    if (activity.isForeground) {
                        val audioTrack: MediaStreamTrack? = activity.audioTrack
                        if (audioTrack != null) {
                            audioTrack.setEnabled(false)
                        }
                        (activity.binding.micToggle as ImageView).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_mic_disable))
                    } else {
                        (activity.binding.micToggle as ImageView).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_mic_enable))
                        val audioTrack: MediaStreamTrack? = activity.audioTrack
                        if (audioTrack != null) {
                            audioTrack.setEnabled(true)
                        }
                    }
                    activity.isForeground = !activity.isForeground
                    val mute: ChangeCallMuteStatus = ChangeCallMuteStatus()
                    // Ids come from callRequest for the sender and from the application's
                    // sendCallRequest otherwise, as in the video branch.
                    if (activity.isSender) {
                        val config: SendCallMessageRequest? = activity.callRequest
                        mute.initiatorId = config?.initiatorId
                        mute.recipientId = config?.recipientId
                        mute.roomId = config?.roomId
                    } else {
                        val companion: AxleApplication.Companion = AxleApplication.Companion
                        val application1: AxleApplication? = companion.getInstance()
                        mute.initiatorId = application1?.sendCallRequest?.initiatorId
                        val application2: AxleApplication? = companion.getInstance()
                        mute.recipientId = application2?.sendCallRequest?.recipientId
                        val application3: AxleApplication? = companion.getInstance()
                        mute.roomId = application3?.sendCallRequest?.roomId
                    }
                    mute.sender = activity.isSender
                    mute.mute = !activity.isForeground
                    // Unlike the video branch, no hub state is checked here; the model goes
                    // straight to sendCallMuteStatus, and a null application or service means
                    // nothing is sent.
                    val app: AxleApplication? = AxleApplication.Companion.getInstance()
                    if (app != null) {
                        val service: SignalRService? = app.signalRService
                        if (service != null) {
                            service.sendCallMuteStatus(mute)
                        }
                    }
                }
            }
            4 -> {
                val activity = target as SelectFilterByCommlogActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
            5 -> {
                val activity = target as OpenDocumentActivity
                // The !! on forms and previewLink throws NullPointerException when either is null,
                // before any dialog is created.
                val previewUrl: String = activity.forms?.previewLink!!
                // The dialog is shown first, then its window is dimmed to 0.8 and given the
                // loading layout; it is indeterminate and cannot be cancelled by back or by an
                // outside touch.
                activity.progressDialog = ProgressDialog(activity, R.style.DialogStyle)
                activity.progressDialog!!.show()
                activity.progressDialog!!.getWindow()!!.setDimAmount(0.8f)
                activity.progressDialog!!.setContentView(R.layout.loading_dialog)
                activity.progressDialog!!.setIndeterminate(true)
                activity.progressDialog!!.setCancelable(false)
                activity.progressDialog!!.setCanceledOnTouchOutside(false)
                val progressDialog: ProgressDialog = activity.progressDialog as ProgressDialog
                // The file name is the text after the last slash: x/y/a.pdf gives a.pdf, and with
                // no slash lastIndexOf returns -1, so the whole link is used.
                val fileName: String = previewUrl.substring(previewUrl.lastIndexOf('/') + 1)
                val previewLink: String = activity.forms?.previewLink!!
                val destPath: String = AppConstants.insuranceDocumentsDir + "/" + fileName
                // mkdirs creates the documents directory when it is missing; its result is
                // ignored, so an existing directory is fine.
                java.io.File(AppConstants.insuranceDocumentsDir).mkdirs()
                val binding = activity.binding
                val holder: ConstraintLayout? = binding?.contentLayout
                val emptyWrap: ConstraintLayout? = binding?.loaderLayout
                // The animation view stays null when binding is null, and the task then receives
                // null for all three views.
                var viewTarget: LottieAnimationView? = null
                if (binding != null) {
                    viewTarget = binding.loadingAnimation
                }
                FileDownloadTask(activity, previewLink, destPath, progressDialog, holder, emptyWrap, viewTarget).execute()
            }
            8 -> {
                val fragment = target as SearchPatientFragment
                (fragment.binding.searchInput as EditText).setText("")
                fragment.filteredPatients.clear()
                fragment.filteredPatients.addAll(fragment.recentPatients)
                fragment.updateEmptyState()
                fragment.dataAdapter.notifyDataSetChanged()
                return
            }
            6 -> {
                val activity = target as ViewAllDocumentsActivity
                // isActivityVisible is read from the class, not from this instance; when it is
                // true the click only shows the wait_for_loading toast.
                val isVisible: Boolean = ViewAllDocumentsActivity.isActivityVisible
                if (isVisible) {
                    AxleApplication.Companion.showToast(activity, activity.resources.getString(R.string.wait_for_loading))
                } else {
                    if (activity.selectedList.isEmpty()) {
                        return
                    }
                    activity.progressDialog = ProgressDialog(activity, R.style.DialogStyle)
                    activity.progressDialog!!.show()
                    activity.progressDialog!!.getWindow()!!.setDimAmount(0.8f)
                    activity.progressDialog!!.setContentView(R.layout.loading_dialog)
                    activity.progressDialog!!.setIndeterminate(true)
                    activity.progressDialog!!.setCancelable(false)
                    activity.progressDialog!!.setCanceledOnTouchOutside(false)
                    val progressDialog: ProgressDialog = activity.progressDialog as ProgressDialog
                    val selectedList: ArrayList<String> = activity.selectedList
                    // An empty selection returns before the dialog is shown, so no task is
                    // started here.
                    val total: Int = selectedList.size
                    java.io.File(AppConstants.insuranceDocumentsDir).mkdirs()
                    // One DocumentDownloadTask starts per selected link, each given the total and
                    // its own index. Example: three links start tasks with indexes 0, 1 and 2,
                    // total 3, all sharing the single progressDialog.
                    for (idx in 0 until total) {
                        val imgUrl: String = selectedList[idx]
                        val filename: String = imgUrl.substring(imgUrl.lastIndexOf('/') + 1)
                        val previewLink: String = selectedList[idx]
                        val destPath: String = AppConstants.insuranceDocumentsDir + "/" + filename
                        val container: ConstraintLayout? = activity.binding?.contentLayout
                        val loader: ConstraintLayout? = activity.binding?.loaderLayout
                        val totalPages: Int = selectedList.size
                        DocumentDownloadTask(activity, previewLink, destPath, progressDialog, container, loader, totalPages, idx).execute()
                        // resetSelection runs once, on the last iteration, after every task has
                        // been started.
                        if (idx == selectedList.size - 1) {
                            activity.resetSelection()
                        }
                    }
                }
            }
            11 -> {
                val activity = target as NotificationActivity
                // Uses the same slide-in-right transition as the other forward navigations in this
                // listener.
                activity.startActivity(Intent(activity, MessagingNotiActivity::class.java))
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            12 -> {
                val activity = target as PracticesActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
            7 -> {
                val fragment = target as CommlogFragment
                // The activity is started from the fragment, but the transition is set on the host
                // activity because overridePendingTransition is an Activity method.
                fragment.startActivity(Intent(fragment.requireActivity(), ViewAllDocumentsActivity::class.java))
                fragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            13 -> {
                val fragment = target as ProfileFragment
                fragment.startActivity(Intent(fragment.requireActivity(), EditProfileActivity::class.java))
                fragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            15 -> {
                // Only dismisses; no callback runs, unlike the filter and photo picker sheets.
                val sheet = target as ArchiveSheet
                val dialog: Dialog? = sheet.dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
                return
            }
            else -> {
                // Any action not matched above, including unknown codes, lands here and needs a
                // SearchHolder target; the text is cleared and onSearchCleared is called only when
                // the holder has an input view.
                val holder = target as SearchHolder
                val editText: EditText? = holder.searchInput
                if (editText != null) {
                    editText.text?.clear()
                    holder.onSearchCleared()
                }
            }
        }
    }
}
