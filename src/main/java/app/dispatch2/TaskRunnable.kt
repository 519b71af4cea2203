/*
 * Runs one deferred UI or call-state update, selected by an integer type, on two untyped values,
 * element and item. run() casts both values to the types that the chosen case expects. A wrong
 * pairing throws ClassCastException before any work is done. Types outside 14 to 21 do nothing.
 * The cases launch coroutines, reorder chat lists, toggle a status label, show toasts and end
 * calls.
 */
package app.dispatch2

import android.content.ContentValues
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.camera.core.ImageCapture
import app.calls.CallTimeoutTimer
import app.chat3.ConversationFragment as ChatListFragment
import app.dispatch.DispatchTask
import app.log.ViewUtils
import app.newchat.GroupCreatedJob
import app.patientchat.ChatRefreshJob
import com.ralvenia.models.ChangeCallMuteStatus
import com.ralvenia.models.ChatData
import com.ralvenia.models.CreateGroupResponse
import com.ralvenia.models.PatientChat
import com.ralvenia.models.RoomCreateOrJoinResponse
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.GroupIncomingCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.IncomingCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.tvCallMutedBy
import com.meetaxle.R
import java.io.File
import java.io.IOException
import java.text.ParseException
import java.util.Objects
import java.util.concurrent.RejectedExecutionException
import org.webrtc.PeerConnection

/**
 * Which argument is the screen changes per case: element for 14, 15, 19 and 20, item for 16, 17,
 * 18 and 21.
 */
class TaskRunnable(val element: Any?, val type: Int, val item: Any?) :

    Runnable {
    override fun run() {
        when (type) {
            14 -> {
                element as NewChatActivity
                item as CreateGroupResponse
                // Starts GroupCreatedJob with the activity and the response, in the coroutine
                // scope that ViewUtils.scopeOf gives for that activity.
                ViewUtils.scopeOf(element).launch(block = GroupCreatedJob(element, item, null))
            }
            15 -> {
                element as ChatListFragment
                item as ChatData
                val filteredChatList = element.filteredChats
                // Matches the filtered entry whose loginId equals the message's recipientId; -1
                // means this user has no listed conversation.
                val chatIndex = filteredChatList.indexOfFirst { it.loginId == item.recipientId }
                if (chatIndex != -1) {
                    val previousChat = filteredChatList[chatIndex]
                    // apply changes the found entry in place, so previousChat and finalChatData
                    // are the same object. For media messages the preview becomes the media name;
                    // otherwise it is the text.
                    val finalChatData = filteredChatList[chatIndex].apply {
                        message = if (item.isMedia) item.mediaName else item.message
                        createDateString = ViewUtils.formatDate(item.createDate)
                    }

                    val chatList = element.allChats
                    // Removing first keeps the chat from being listed twice; either way it ends up
                    // at index 0 of allChats, the top of the list.
                    if (chatList.contains(previousChat)) {
                        chatList.remove(previousChat)
                        chatList.add(0, finalChatData)
                    } else {
                        chatList.add(0, finalChatData)
                    }
                    element.allChatsAdapter?.notifyDataSetChanged()
                } else {
                    // No matching conversation, so details are fetched instead of editing the
                    // list.
                    element.fetchUserDetails()
                }
            }
            16 -> {
                element as PatientChat
                item as PatientChatActivity
                val patientNumber = element.patNum
                // Messages for any patient other than the one currently open are ignored.
                if (patientNumber == item.viewModel.currentPatient()?.patNum) {
                    val chatList = item.chatHistory
                    chatList.add(element)
                    // patientsList must be non-null here. The copy marks the thread as replied and
                    // takes its unread and task flags from the incoming message.
                    val finalPatientsList = item.patientsList!!.copy(
                        isReplied = true,
                        isUnreadMsg = element.isUnreadMsg,
                        isAssignTask = element.isAssignTask,
                        isCompTask = element.isCompTask
                    )
                    item.viewModel.patientsList.value = finalPatientsList
                    item.chatAdapter.setChatList(chatList)
                    val viewModel = item.viewModel
                    viewModel.viewModelScope.launch(block = ChatRefreshJob(viewModel, null))
                    item.scrollToBottom()
                    item.markChatAsRead()
                }
            }
            17 -> {
                element as ChangeCallMuteStatus
                item as VideoCallActivity
                // isMute is nullable; only true shows the label, while false or null hides it.
                if (element.isMute == true){
                    ViewUtils.showView(item.binding.tvCallMutedBy)
                    item.binding.tvCallMutedBy.text = "${element.firstName + " " + element.lastName + " " + item.resources.getString(
                        R.string.muted_this_call
                    )}"
                }else{
                    ViewUtils.hideView(item.binding.tvCallMutedBy)
                }
            }
            18 -> {
                element as RoomCreateOrJoinResponse
                item as VideoCallActivity
                element.let {
                    try {
                        // timeDifference is scaled by 1000, so 45 becomes 45000. The started timer
                        // is kept in countDownTimer.
                        val after = ((element.timeDifference.toLong()) * 1000)
                        item.countDownTimer = CallTimeoutTimer(
                            item,
                            after
                        ).start()
                    } catch (e: ParseException) {
                    }
                }
            }
            19 -> {
                element as GroupIncomingCallActivity
                item as String
                // Shows the given message as a toast, then closes the incoming-call screen.
                AxleApplication.showToast(element, item)
                element.finish()
            }
            20 -> {
                element as IncomingCallActivity
                item as String
                // Same as case 19, for the one-to-one incoming-call screen.
                AxleApplication.showToast(element, item)
                element.finish()
            }
            21 -> {
                element as PeerConnection.IceConnectionState
                item as VoiceCallActivity
                // Compares the enum name without regard to case. DISCONNECTED reuses the muted
                // label to show a reconnecting notice, FAILED ends the call and then releases
                // resources, and CONNECTED hides the label. Other states leave the screen as it
                // is.
                if (element.name.equals("DISCONNECTED", ignoreCase = true)) {
                    ViewUtils.showView(item.binding.tvCallMutedBy)
                    item.binding.tvCallMutedBy.text = item.resources.getString(R.string.reconnecting)
                } else if (element.name.equals("FAILED", ignoreCase = true)) {
                    item.endCall()
                    ViewUtils.log(item.TAG, "onIceConnectionChange: call end")
                    item.releaseCallResources()
                } else if (element.name.equals("CONNECTED", ignoreCase = true)){
                    ViewUtils.hideView(item.binding.tvCallMutedBy)
                }
            }
        }
    }
}
