/*
 * Runs one of several UI or service actions picked by an integer case, with two untyped arguments
 * cast to the types that case expects. Callers build a DispatchTask with arguments matching the
 * case and hand it to whatever runs Runnables. The cases cover: a SignalR error toast, a group
 * chat update after a group response, moving a patient chat to the top, video call connection
 * state, a voice call timer, and CameraX binding. Arguments of the wrong type make the casts throw
 * ClassCastException.
 */
package app.dispatch

import android.graphics.Typeface
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface
import androidx.lifecycle.lifecycleScope
import app.ui.listeners.CallTimeoutTimer
import app.chat3.ConversationFragment
import app.chat3.applyAddedInGroup
import app.chat.conversation.PatientConversationFragment
import app.databinding.TakePhotoBinding
import app.log.hide
import app.log.logError
import app.log.show
import com.ralvenia.models.CreateGroupResponse
import com.ralvenia.models.PatientChat
import com.ralvenia.models.RoomCreateOrJoinResponse
import com.ralvenia.utils.AxleApplication
import com.ralvenia.utils.SignalRService
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity
import com.ralvenia.views.homeDashboard.profile.views.changecolor.view.TakePhotoActivity
import com.meetaxle.R
import java.text.ParseException
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.launch
import org.webrtc.PeerConnection
import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame
import org.webrtc.VideoSource

/**
 * Represents a encapsulation of a method call and its supplied arguments.
 * [caseId] selects the action that is run with [first] and [second].
*/

class DispatchTask constructor(
    val first: Any?,
    val caseId: Int,
    val second: Any?
) : Runnable {
    override fun run() {
        // A caseId with no branch falls through, so run() does nothing.
        when (caseId) {
            16 -> {
                val methodName = first as String
                val service = second as SignalRService
                // The log entry puts the method name in front of the localized error text, and the
                // toast shows only that text.
                logError(
                    "SIGNALR_ERROR",
                    methodName + " " + service.resources.getString(R.string.something_went_wrong)
                )
                AxleApplication.showToast(
                    service,
                    service.resources.getString(R.string.something_went_wrong)
                )
                return
            }
            17 -> {
                val fragment = first as ConversationFragment
                val data = second as CreateGroupResponse
                // Only group chats whose groupId equals the response's group id match. A null
                // groupDetails never matches, so index stays -1.
                val index = fragment.allChats.indexOfFirst { chat ->
                    val groupDetails = data.groupDetails
                    groupDetails != null && chat.groupId == groupDetails.groupId && chat.isGroupChat
                }
                // The group update runs only for a chat already in the list. It is launched in the
                // fragment's lifecycleScope, so it is cancelled once that lifecycle is destroyed.
                if (index != -1) {
                    fragment.lifecycleScope.launch {
                        fragment.applyAddedInGroup(data)
                    }
                }
                return
            }
            18 -> {
                val fragment = first as PatientConversationFragment
                val patientChat = second as PatientChat
                val patientList = fragment.patients
                // A patient matches only when patNum, smsToAny and practiceId are all equal.
                val position = patientList.indexOfFirst { patient ->
                    patient.patNum == patientChat.patNum &&
                        patient.smsToAny == patientChat.smsToAny &&
                        patient.practiceId == patientChat.practiceId
                }
                // An unknown chat resets paging to the first page and reloads the list, and
                // nothing is patched in place.
                if (position == -1) {
                    fragment.page = 0
                    fragment.loadChats(false)
                } else {
                    val patient = patientList[position]
                    // copy keeps every other field of the existing entry and replaces only the
                    // message and status fields. A null isRead becomes false.
                    val updatedPatient = patientList[position].copy(
                        messageBody = patientChat.messageBody,
                        createdDate = patientChat.date,
                        isRead = patientChat.isRead ?: false,
                        isUnreadMsg = patientChat.isUnreadMsg,
                        isAssignTask = patientChat.isAssignTask,
                        isCompTask = patientChat.isCompTask
                    )
                    // The entry moves to the front: a match at position 3 is removed and the
                    // updated copy is inserted at 0, so entries 0 to 2 shift down by one.
                    patientList.remove(patient)
                    patientList.add(0, updatedPatient)
                    // toList hands the adapter a new list rather than the mutable list itself.
                    fragment.patientListAdapter.updateList(patientList.toList())
                    fragment.onPatientListUpdated()
                }
                return
            }
            19 -> {
                val state = first as PeerConnection.IceConnectionState
                val videoCallActivity = second as VideoCallActivity
                // The enum name is compared case-insensitively. States other than these three
                // leave the UI unchanged.
                if (state.name.equals("DISCONNECTED", ignoreCase = true)) {
                    videoCallActivity.binding.tvCallMutedBy.show()
                    videoCallActivity.binding.tvCallMutedBy.text =
                        videoCallActivity.resources.getString(R.string.reconnecting)
                } else if (state.name.equals("FAILED", ignoreCase = true)) {
                    // A failed connection ends the call and then finishes the activity.
                    videoCallActivity.endVideoCall()
                    videoCallActivity.endCallAndFinish()
                } else if (state.name.equals("CONNECTED", ignoreCase = true)) {
                    videoCallActivity.binding.tvCallMutedBy.hide()
                }
                return
            }
            20 -> {
                val response = first as RoomCreateOrJoinResponse
                val voiceCallActivity = second as VoiceCallActivity
                try {
                    // timeDifference is treated as seconds and turned into milliseconds, for
                    // example 90 becomes 90000.
                    val millis = response.timeDifference.toLong() * 1000
                    // The started timer is kept on the activity.
                    voiceCallActivity.callTimer = CallTimeoutTimer(voiceCallActivity, millis).start()
                } catch (e: ParseException) {
                    // ignored
                }
                return
            }
            21 -> {
                val cameraProviderFuture = first as com.google.common.util.concurrent.ListenableFuture<*>
                val takePhotoActivity = second as TakePhotoActivity
                // get() blocks until the provider future completes.
                val cameraProvider = cameraProviderFuture.get() as androidx.camera.lifecycle.ProcessCameraProvider

                // Preview
                val previewBuilder = androidx.camera.core.Preview.Builder()
                val previewConfig = previewBuilder.useCaseConfig
                // The preview config is validated before the use case is built.
                androidx.camera.core.impl.ImageOutputConfig.validateConfig(previewConfig)
                val preview = previewBuilder.build()
                // The surface provider is null when the activity's binding is null.
                val surfaceProvider =
                    (takePhotoActivity.binding as TakePhotoBinding?)?.viewCamera?.surfaceProvider
                preview.setSurfaceProvider(surfaceProvider)

                // Image capture
                takePhotoActivity.imageCapture = androidx.camera.core.ImageCapture.Builder().build()

                // Bind Lifecycle
                try {
                    // Clearing earlier bindings first means the preview and capture use cases are
                    // not added on top of ones already bound.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(
                        takePhotoActivity, takePhotoActivity.cameraSelector,
                        preview, takePhotoActivity.imageCapture
                    )
                } catch (exc: Exception) {
                    // Binding failures are only logged, so the activity stays open without a
                    // camera.
                    logError("CameraXGFG", "Use case binding failed $exc")
                }
                return
            }
        }
    }
}
