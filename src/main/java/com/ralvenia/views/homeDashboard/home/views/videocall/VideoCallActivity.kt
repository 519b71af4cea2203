/*
 * Runs one side of a WebRTC video call on Android. It builds the call screen, starts the front
 * camera and microphone, and then either places an outgoing call through the SignalR service or,
 * on the receiving side, answers a stored offer straight away. Signalling data comes in through
 * the application object (sendCallRequest, sendCandidates) and goes out through signalRService
 * calls. The companion's instance and currentRoomId let other code reach the live screen and check
 * which room a call-end message belongs to. Flags such as isSender, isCallAnswered and isCallEnded
 * steer the lifecycle callbacks, and teardown always goes through endCallAndFinish.
 */
package com.ralvenia.views.homeDashboard.home.views.videocall

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.PowerManager
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.log.ViewUtils
import app.callchat.SnackbarHelper
import app.databinding.VideoCallBinding
import app.assigntask.DispatchingClickListener
import app.chat.popup.ClickHandler
import app.calls.CallEndDialogListener
import app.calls.CallScreenFlags
import app.calls.CallScreenWake
import app.calls.CallWindowUtils
import app.calls.IncomingCallWindowFlags
import app.calls.VideoCallClickListener
import app.calls.ClickDispatcher
import app.calls.CallPeerObserver2
import app.calls.AnswerSdpObserver
import app.camera.DefaultCameraCapturer
import app.sdp.DateConverter as SdpHolder
import com.ralvenia.baseComponents.BaseActivityWithoutBinding
import com.ralvenia.models.CallEndModel
import com.ralvenia.models.CandidateModel
import com.ralvenia.models.ChangeVideoPausedStatus
import com.ralvenia.models.SendCallMessageRequest
import com.ralvenia.models.SendCallRequest
import com.ralvenia.models.SendCandidateModel
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.home.views.voicecall.IncomingCallActivity
import com.meetaxle.R
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera1Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RendererCommon
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

class VideoCallActivity : BaseActivityWithoutBinding() {

    /**
     * Set only on the receiving path of onCreate; endCallAndFinish turns the speaker off and
     * restores MODE_NORMAL through null-safe calls, so those calls do nothing on the caller side.
     */
    var audioManager: AudioManager? = null
    var countDownTimer: CountDownTimer? = null
    /**
     * When true, endVideoCall returns before building or sending anything.
     */
    @JvmField
    var isEnding: Boolean = false

    /**
     * Built once in onCreate with EGL-backed codec factories; every source, track and the peer
     * connection are created from it.
     */
    @JvmField var peerConnectionFactory: PeerConnectionFactory? = null
    /**
     * On the receiving path onCreate creates it, and stopPeerConnection closes it and sets it to
     * null; after that, addIceCandidate and addTransceivers do nothing because they call through
     * ?.
     */
    @JvmField var peerConnection: PeerConnection? = null
    /**
     * Shared GL context for all three renderers, both codec factories and the surface texture
     * helper; endCallAndFinish releases it only after releasing the renderers that draw with it.
     */
    private var eglBase: EglBase? = null
    @JvmField var audioTrack: AudioTrack? = null
    @JvmField var localVideoTrack: VideoTrack? = null
    @JvmField var remoteVideoTrack: VideoTrack? = null
    /**
     * Opened on the first front camera, or on the first device when no front camera exists;
     * onPause stops it and onResume restarts it at 640x480 and 30 fps, once the call is answered.
     */
    @JvmField var cameraCapturer: DefaultCameraCapturer? = null
    /**
     * Owns the capture thread that turns camera frames into textures in the shared EGL context;
     * endCallAndFinish disposes it and sets it to null.
     */
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    var isRemoteVideoPausedState = false
    /**
     * Set true by initCallInitiator and reset to false by stopPeerConnection.
     */
    @JvmField var isPeerConnectionClosed = false
    /**
     * Set true on the receiving path after the local tracks are attached and before the remote
     * offer is applied; stopPeerConnection resets it.
     */
    @JvmField
    var isConnectionStarted = false
    /**
     * Read from the "recipientId" extra with a default of 0; onCreate sends the outgoing call only
     * when this is non-zero.
     */
    var recipientId = 0
    /**
     * True on the calling side. It selects where endVideoCall, onPause and onResume take ids from:
     * incomingRequest for the caller, the application's sendCallRequest for the receiver.
     */
    @JvmField
    var isSender = false
    /**
     * Set true in onCreate on the receiving side; it gates the paused-status messages in onPause
     * and onResume and is copied into the call-end message.
     */
    @JvmField var isCallAnswered = false
    /**
     * Used only when isSender is true; if it is null, endVideoCall falls back to the login id and
     * recipientId for the ids, but the room id stays null.
     */
    @JvmField var incomingRequest: SendCallMessageRequest? = null
    var recipientName: String? = null
    var recipientProfileColor: String? = null
    var recipientImage: String? = null
    /**
     * Looping outgoing ringtone, created only on the caller side; onDestroy stops it if playing,
     * then resets and releases it.
     */
    @JvmField var ringtonePlayer: MediaPlayer? = null
    /**
     * A full wake lock acquired with no timeout in onCreate; it stays held until endCallAndFinish
     * releases it.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    @JvmField var isOutgoingCall = false
    /**
     * Together with isRemoteFullScreen, picks which of the two paused overlays
     * updateRemoteVideoPlaceholder shows.
     */
    @JvmField var isRemoteVideoPaused = false
    /**
     * Set as the first step of endCallAndFinish; onPause and onResume return early once it is
     * true, and onDestroy uses it to decide whether to end the call itself.
     */
    var isCallEnded = false
    lateinit var binding: VideoCallBinding
    /**
     * Counts candidates passed to sendIceCandidate for the debug log; the receiving path resets it
     * to 0 when it answers.
     */
    @JvmField var iceCandidateCount = 0

    /**
     * When true, updateRemoteVideoPlaceholder shows the "no remote view" overlay in whichever slot
     * the remote video occupies.
     */
    @JvmField var isRemoteViewHidden = false
    @JvmField val logTag = "VideoCallActivity"

    @JvmField
    var isLocalFullScreen = true
    /**
     * When false, updateRemoteVideoPlaceholder shows the local placeholder in the slot opposite
     * the remote video.
     */
    @JvmField var isLocalVideoOn = true
    /**
     * Decides slot placement: true means the remote video fills the screen and the local video
     * sits in the small view; false means the reverse.
     */
    @JvmField var isRemoteFullScreen = true

    /**
     * Static hooks through which code outside the activity reaches the running call.
     */
    companion object {
        /**
         * Assigned in onCreate only after setContentView has set up binding; onDestroy clears it
         * only when the call has ended.
         */
        @JvmField
        var instance: VideoCallActivity? = null

        /**
         * Filled from sendCallRequest.roomId when the receiver answers. onCallEnded ignores end
         * messages for any other room, and onDestroy resets it to an empty string.
         */
        @JvmStatic
        var currentRoomId: String? = null

        /**
         * Copies the routing fields of the request into a SendCandidateModel, attaches the
         * candidate and sends it over SignalR. The counter is raised before the try block, so a
         * failed send is still counted.
         */
        @JvmStatic
        fun sendIceCandidate(video_call_activity: VideoCallActivity, iceCandidate: IceCandidate,
            sendCallMessageRequest: SendCallMessageRequest
        ) {

            // Increase the ICE candidate counter
            video_call_activity.iceCandidateCount++
            ViewUtils.logDebug(video_call_activity.logTag,
                "sendIceCandidate ${video_call_activity.isSender} ${video_call_activity.iceCandidateCount}")

            // Any exception while building or sending is only logged, under the text "sendOffer
            // failed", and the method returns normally.
            try {
                // Create the model object to be sent
                val sendCandidateModel = SendCandidateModel().apply {
                    this.recipientId = sendCallMessageRequest.recipientId
                    this.initiatorId = sendCallMessageRequest.initiatorId
                    this.roomId = sendCallMessageRequest.roomId
                    this.isInitiatorPresent = sendCallMessageRequest.isInitiatorPresent
                    this.isRecipientPresent = sendCallMessageRequest.isRecipientPresent
                    this.firstName = sendCallMessageRequest.firstName
                    this.lastName = sendCallMessageRequest.lastName
                    this.filePath = sendCallMessageRequest.filePath
                    this.profileColor = sendCallMessageRequest.profileColor
                    // The sender flag comes from the activity, not from the request, so the peer
                    // learns which side produced the candidate.
                    this.isSender = video_call_activity.isSender
                    this.isVideoCall = sendCallMessageRequest.isVideoCall
                }

                // Create the ICE candidate details object
                val candidateDetails = CandidateModel().apply {
                    // The mapping sdpMLineIndex→label, sdpMid→id, sdp→candidate is the one
                    // addIceCandidate reads back on the other side.
                    this.type = "candidate"
                    this.label = iceCandidate.sdpMLineIndex
                    this.id = iceCandidate.sdpMid
                    this.candidate = iceCandidate.sdp
                }

                sendCandidateModel.candidateDetails = candidateDetails

                // Send ICE candidate through SignalR
                AxleApplication.instance?.signalRService?.sendCandidate(sendCandidateModel)

            } catch (e: Exception) {
                ViewUtils.logDebug(video_call_activity.logTag, "sendOffer failed. $e")
            }
        }

    }

    /**
     * The positive button hands the decision to CallEndDialogListener with code 1; the negative
     * button has no listener, so it just dismisses the dialog.
     */
    override fun showEndCallDialog() {
        AlertDialog.Builder(this)
            .setTitle(resources.getString(R.string.app_name))
            .setMessage(resources.getString(R.string.call_end_alert_message))
            .setPositiveButton(
                android.R.string.yes, CallEndDialogListener(this, 1)
            )
            .setNegativeButton(android.R.string.no, null)
            .setIcon(R.drawable.ic_app_icon_round)
            .show()
    }

    /**
     * Rebuilds an IceCandidate from a received CandidateModel. The label is turned into a string,
     * parsed as a Double and truncated, so a label that arrives as 1 or as 1.0 both give m-line
     * index 1.
     */
    fun addIceCandidate(
        candidate: CandidateModel?
    ) {
        ViewUtils.logDebug(logTag, "addIceCandidate")
        peerConnection?.addIceCandidate(
            IceCandidate(
                candidate?.id.toString(),
                candidate?.label.toString().toDouble().toInt(),
                candidate?.candidate.toString()
            )
        )
    }

    /**
     * Adds one receive-only audio transceiver and one receive-only video transceiver. The
     * receiving path calls it after applying the remote offer and before createAnswer; it depends
     * on the unified-plan semantics set in onCreate.
     */
    fun addTransceivers() {
        ViewUtils.logInfo(logTag, "addTransceivers")
        // Add audio transceiver
        val audioTransceiverInit =
            RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY)
        peerConnection?.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO, audioTransceiverInit)

        // Add video transceiver
        val videoTransceiverInit =
            RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY)
        peerConnection?.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO, videoTransceiverInit)
    }

    /**
     * Builds the call-end message. Example: a caller with no incomingRequest, login id 12 and
     * recipientId 34 sends initiator "12" and recipient "34" with a null room. Only when both ids
     * are present does it close the peer connection and send the message; it never finishes the
     * activity itself.
     */
    fun endVideoCall() {
        if (isEnding){
            return
        }
        val sendCallMessageRequest = CallEndModel()
        ViewUtils.logDebug("end_video_call_data", incomingRequest.toString())
        ViewUtils.logDebug("end_video_incoming_request", AxleApplication.instance?.sendCallRequest.toString())
        // Marks the call as outgoing whenever the caller ends it.
        if (isSender) {
            isOutgoingCall = true
            if (incomingRequest == null) {
                sendCallMessageRequest.initiatorId = AxleApplication.instance?.getInt("loginId").toString()
                sendCallMessageRequest.recipientId = recipientId.toString()
            } else {
                sendCallMessageRequest.initiatorId = incomingRequest?.initiatorId
                sendCallMessageRequest.recipientId = incomingRequest?.recipientId
            }
            // For the caller, the room comes from incomingRequest even when the ids came from the
            // fallback, so it is null whenever incomingRequest is null.
            sendCallMessageRequest.roomId = incomingRequest?.roomId
        } else {
            sendCallMessageRequest.initiatorId = AxleApplication.instance?.sendCallRequest?.initiatorId
            sendCallMessageRequest.recipientId = AxleApplication.instance?.sendCallRequest?.recipientId
            sendCallMessageRequest.roomId = AxleApplication.instance?.sendCallRequest?.roomId
        }
        // The initiator is checked before the recipient, so only the first missing id is reported;
        // on either failure the peer connection stays open and nothing is sent.
        if (sendCallMessageRequest.initiatorId.isNullOrEmpty()) {
            AxleApplication.showToast(this, resources.getString(R.string.initiator_id_not_available))
        } else if (sendCallMessageRequest.recipientId.isNullOrEmpty()) {
            AxleApplication.showToast(this, resources.getString(R.string.recipient_id_not_available))
        } else {
            sendCallMessageRequest.isSender = isSender
            sendCallMessageRequest.isVideoCall = true
            sendCallMessageRequest.isCallAnswered = isCallAnswered
            // The local connection is closed before the end message is sent, so no further media
            // flows while the peer is being told.
            stopPeerConnection()
            AxleApplication.instance?.signalRService?.sendCallEnd(sendCallMessageRequest)
        }
    }

    /**
     * Ends the call only when the message's room equals currentRoomId. Kotlin's != on nullable
     * strings is null-safe, so a null room in the message with a null currentRoomId also matches
     * and ends the call.
     */
    fun onCallEnded(sendCallMessageRequest: CallEndModel) {
        ViewUtils.logDebug("djskjds_data", sendCallMessageRequest.roomId ?: "test")
        ViewUtils.logDebug("djskjds_room", currentRoomId?: "test2")
        if (sendCallMessageRequest.roomId != currentRoomId){
            return
        }
        endCallAndFinish()
    }

    /**
     * Tears the call down in dependency order. The flag is set first, so lifecycle callbacks
     * triggered by finish() stop sending status. Renderers are released before the EGL context
     * they draw with, and then the camera and texture helper are disposed. The incoming-call
     * screen is finished along with this one.
     */
    fun endCallAndFinish() {
        isCallEnded = true
        // Checking isHeld avoids releasing a wake lock that is not held, which PowerManager
        // rejects with an exception.
        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
        }
        stopPeerConnection()
        audioManager?.isSpeakerphoneOn = false
        audioManager?.mode = AudioManager.MODE_NORMAL
        binding.localGlSurfaceView.release()
        binding.localGlSurfaceViewBeforeCall.release()
        binding.remoteGlSurfaceView.release()
        eglBase?.release()
        eglBase = null
        cameraCapturer?.dispose()
        surfaceTextureHelper?.dispose()
        surfaceTextureHelper = null
        // Shuts down the internal tracer that onCreate enabled when initializing
        // PeerConnectionFactory.
        PeerConnectionFactory.shutdownInternalTracer()
        IncomingCallActivity.instance?.finish()
        finish()
    }

    /**
     * Clears all six overlays so that updateRemoteVideoPlaceholder always starts from a blank
     * state and only shows what the current flags call for.
     */
    fun hideNoViewPlaceholders() {
        ViewUtils.hideView(binding.noSmallLocalViewAvailable)
        ViewUtils.hideView(binding.noSmallRemoteViewAvailable)
        ViewUtils.hideView(binding.noFullLocalViewAvailable)
        ViewUtils.hideView(binding.noFullRemoteViewAvailable)
        ViewUtils.hideView(binding.remoteVideoPausedFull)
        ViewUtils.hideView(binding.remoteVideoPausedSmall)
    }

    /**
     * Places each overlay in the slot its video occupies. Example: the remote video is full
     * screen, the remote view is hidden and the local video is off; this shows
     * noFullRemoteViewAvailable and noSmallLocalViewAvailable. With isRemoteFullScreen false, the
     * same flags show the small remote and full local placeholders.
     */
    fun updateRemoteVideoPlaceholder() {
        hideNoViewPlaceholders()
        if (isRemoteFullScreen) {
            if (isRemoteViewHidden) {
                ViewUtils.showView(binding.noFullRemoteViewAvailable)
            }
            if (!isLocalVideoOn) {
                ViewUtils.showView(binding.noSmallLocalViewAvailable)
            }
            if (isRemoteVideoPaused) {
                ViewUtils.showView(binding.remoteVideoPausedFull)
            }
        } else {
            if (isRemoteViewHidden) {
                ViewUtils.showView(binding.noSmallRemoteViewAvailable)
            }
            if (!isLocalVideoOn) {
                ViewUtils.showView(binding.noFullLocalViewAvailable)
            }
            if (isRemoteVideoPaused) {
                ViewUtils.showView(binding.remoteVideoPausedSmall)
            }
        }
    }

    // Shows the call over the lock screen and keeps the screen on, or undoes it
    fun setShowOverLockscreen(show: Boolean) {
        // Android 8.1 and later use the helper calls; earlier releases set the four equivalent
        // window flags directly.
        if (show) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                CallWindowUtils.showOverLockscreen(this)
                CallScreenWake.turnScreenOn(this)
            } else {
                window.addFlags(
                    WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                )
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // The hide path on newer releases clears the lock-screen and turn-screen-on settings
            // through two separate helpers, matching the two calls in the show branch.
            CallScreenFlags.clearShowOverLockscreen(this)
            IncomingCallWindowFlags.clearTurnScreenOn(this)
        } else {
            // Older releases clear the same four flags the show branch sets, keep-screen-on
            // included.
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }
    }

    /**
     * Resets both connection flags and closes the connection. Because the reference is set to
     * null, a repeated call only resets the flags. Tracks, sources and the factory are left for
     * endCallAndFinish and the factory owner.
     */
    fun stopPeerConnection() {
        ViewUtils.logInfo(logTag, "stopPeerConnection")
        isConnectionStarted = false
        isPeerConnectionClosed = false
        if (peerConnection != null) {
            peerConnection?.close()
            peerConnection = null
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requestWindowFeature must run before any content is set, so it comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Add window flags for this activity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Does the same as setShowOverLockscreen(true), so the call can show over a locked
            // screen as soon as it opens.
            CallWindowUtils.showOverLockscreen(this)
            CallScreenWake.turnScreenOn(this)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }

        // Inflate the layout and bind every required child view
        val view: View = layoutInflater.inflate(R.layout.activity_video_call, null, false)
        // Builds the exception for a missing child, naming it by its full resource name in
        // package:id/entry form, such as the one for iv_mic.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        // Each lookup casts to the expected widget type: a missing view throws the
        // NullPointerException above, and a view of the wrong type throws ClassCastException, so a
        // layout mismatch fails at startup.
        val callerImageView = ViewUtils.findChildViewById(view, R.id.caller_imageView) as CircleImageView?
            ?: throw missingView(R.id.caller_imageView)
        val clRecipientDetails = ViewUtils.findChildViewById(view, R.id.cl_recipient_details) as ConstraintLayout?
            ?: throw missingView(R.id.cl_recipient_details)
        val ivBack = ViewUtils.findChildViewById(view, R.id.iv_back) as ImageView?
            ?: throw missingView(R.id.iv_back)
        val ivCameraRotate = ViewUtils.findChildViewById(view, R.id.iv_camera_rotate) as ImageView?
            ?: throw missingView(R.id.iv_camera_rotate)
        val ivDisableVideo = ViewUtils.findChildViewById(view, R.id.iv_disable_video) as ImageView?
            ?: throw missingView(R.id.iv_disable_video)
        val ivEndCall = ViewUtils.findChildViewById(view, R.id.iv_end_call) as ImageView?
            ?: throw missingView(R.id.iv_end_call)
        val ivImageAb = ViewUtils.findChildViewById(view, R.id.iv_image_ab) as TextView?
            ?: throw missingView(R.id.iv_image_ab)
        val ivImageAbRecipient = ViewUtils.findChildViewById(view, R.id.iv_image_ab_recipient) as TextView?
            ?: throw missingView(R.id.iv_image_ab_recipient)
        val ivImageAbRemote = ViewUtils.findChildViewById(view, R.id.iv_image_ab_remote) as TextView?
            ?: throw missingView(R.id.iv_image_ab_remote)
        val ivMic = ViewUtils.findChildViewById(view, R.id.iv_mic) as ImageView?
            ?: throw missingView(R.id.iv_mic)
        val ivProfilePic = ViewUtils.findChildViewById(view, R.id.iv_profile_pic) as CircleImageView?
            ?: throw missingView(R.id.iv_profile_pic)
        val ivProfilePicRemote = ViewUtils.findChildViewById(view, R.id.iv_profile_pic_remote) as CircleImageView?
            ?: throw missingView(R.id.iv_profile_pic_remote)
        val ivVideo = ViewUtils.findChildViewById(view, R.id.iv_video) as CircleImageView?
            ?: throw missingView(R.id.iv_video)
        val localGlSurfaceView = ViewUtils.findChildViewById(view, R.id.local_gl_surface_view) as SurfaceViewRenderer?
            ?: throw missingView(R.id.local_gl_surface_view)
        val localGlSurfaceViewBeforeCall =
            ViewUtils.findChildViewById(view, R.id.local_gl_surface_view_before_call) as SurfaceViewRenderer?
                ?: throw missingView(R.id.local_gl_surface_view_before_call)
        val noFullLocalViewAvailable =
            ViewUtils.findChildViewById(view, R.id.no_full_local_view_available) as ConstraintLayout?
                ?: throw missingView(R.id.no_full_local_view_available)
        val noFullRemoteViewAvailable =
            ViewUtils.findChildViewById(view, R.id.no_full_remote_view_available) as ConstraintLayout?
                ?: throw missingView(R.id.no_full_remote_view_available)
        val noSmallLocalViewAvailable =
            ViewUtils.findChildViewById(view, R.id.no_small_local_view_available) as ConstraintLayout?
                ?: throw missingView(R.id.no_small_local_view_available)
        val noSmallRemoteViewAvailable =
            ViewUtils.findChildViewById(view, R.id.no_small_remote_view_available) as ConstraintLayout?
                ?: throw missingView(R.id.no_small_remote_view_available)
        val noVideoLocalImageView =
            ViewUtils.findChildViewById(view, R.id.no_video_local_image_view) as CircleImageView?
                ?: throw missingView(R.id.no_video_local_image_view)
        val noVideoLocalInitial = ViewUtils.findChildViewById(view, R.id.no_video_local_initial) as TextView?
            ?: throw missingView(R.id.no_video_local_initial)
        val noVideoLocalName = ViewUtils.findChildViewById(view, R.id.no_video_local_name) as TextView?
            ?: throw missingView(R.id.no_video_local_name)
        val noVideoRecipientImageView =
            ViewUtils.findChildViewById(view, R.id.no_video_recipient_image_view) as CircleImageView?
                ?: throw missingView(R.id.no_video_recipient_image_view)
        val noVideoRecipientInitial = ViewUtils.findChildViewById(view, R.id.no_video_recipient_initial) as TextView?
            ?: throw missingView(R.id.no_video_recipient_initial)
        val noVideoRecipientName = ViewUtils.findChildViewById(view, R.id.no_video_recipient_name) as TextView?
            ?: throw missingView(R.id.no_video_recipient_name)
        val remoteGlSurfaceView = ViewUtils.findChildViewById(view, R.id.remote_gl_surface_view) as SurfaceViewRenderer?
            ?: throw missingView(R.id.remote_gl_surface_view)
        val remoteVideoPausedFull = ViewUtils.findChildViewById(view, R.id.remote_video_paused_full) as ConstraintLayout?
            ?: throw missingView(R.id.remote_video_paused_full)
        val remoteVideoPausedSmall =
            ViewUtils.findChildViewById(view, R.id.remote_video_paused_small) as ConstraintLayout?
                ?: throw missingView(R.id.remote_video_paused_small)
        val tvCallMutedBy = ViewUtils.findChildViewById(view, R.id.tv_call_muted_by) as TextView?
            ?: throw missingView(R.id.tv_call_muted_by)
        val tvCallerName = ViewUtils.findChildViewById(view, R.id.tv_caller_name) as TextView?
            ?: throw missingView(R.id.tv_caller_name)
        // This view is looked up only to check that it exists; it is not passed to the binding.
        ViewUtils.findChildViewById(view, R.id.tv_video_paused) as TextView?
            ?: throw missingView(R.id.tv_video_paused)
        val videoViewContainer = ViewUtils.findChildViewById(view, R.id.video_view_container) as CardView?
            ?: throw missingView(R.id.video_view_container)

        // The arguments are positional and must follow VideoCallBinding's parameter order; the
        // root must be a ConstraintLayout or the cast throws.
        binding = VideoCallBinding(
            view as ConstraintLayout, callerImageView, clRecipientDetails, ivBack,
            ivCameraRotate, ivDisableVideo, ivEndCall, ivImageAb, ivImageAbRecipient,
            ivImageAbRemote, ivMic, ivProfilePic, ivProfilePicRemote, ivVideo,
            localGlSurfaceView, localGlSurfaceViewBeforeCall, noFullLocalViewAvailable, noFullRemoteViewAvailable,
            noSmallLocalViewAvailable, noSmallRemoteViewAvailable, noVideoLocalImageView, noVideoLocalInitial,
            noVideoLocalName, noVideoRecipientImageView, noVideoRecipientInitial, noVideoRecipientName,
            remoteGlSurfaceView, remoteVideoPausedFull, remoteVideoPausedSmall, tvCallMutedBy,
            tvCallerName, videoViewContainer
        )
        setContentView(binding.root)
        // Published only after binding is assigned, so other code reaching instance never meets an
        // uninitialised lateinit binding.
        instance = this
        // Missing extras fall back to 0, null and false, so a launch without extras behaves as the
        // receiving side and sends no outgoing call.
        if (intent != null) {
            recipientId = intent.getIntExtra("recipientId", 0)
            recipientName = intent.getStringExtra("recipientName")
            recipientProfileColor = intent.getStringExtra("recipientProfileColor")
            recipientImage = intent.getStringExtra("recipientImage")
            isSender = intent.getBooleanExtra("isSender", false)
        }
        // On the caller side the video toggle starts disabled and the outgoing ringtone loops
        // until onDestroy. If the raw resource is missing or playback cannot start,
        // MediaPlayer.create returns null and the ?. calls do nothing.
        if (isSender) {
            ViewUtils.showView(binding.ivDisableVideo)
            binding.ivVideo.isEnabled = false
            ringtonePlayer = MediaPlayer.create(this, resources.getIdentifier("outgoing_ringtone", "raw", packageName))

            try {
                ringtonePlayer?.isLooping = true
                ringtonePlayer?.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A full wake lock keeps the screen and CPU on for the whole call; endCallAndFinish
        // releases it.
        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = pm.newWakeLock(
            PowerManager.FULL_WAKE_LOCK,
            "$packageName:VideoCallTag"
        )
        wakeLock?.acquire()

        binding.tvCallerName.text = recipientName
        // The recipient's picture is loaded into three places: the calling header, the no-video
        // placeholder and the small remote avatar. A missing image or colour is passed as an empty
        // string.
        SnackbarHelper.loadProfileImage(
            this, recipientImage ?: "", binding.callerImageView,
            binding.ivImageAbRecipient, binding.tvCallerName.text.toString(), recipientProfileColor ?: ""
        )
        binding.noVideoRecipientName.text = recipientName
        SnackbarHelper.loadProfileImage(
            this, recipientImage ?: "", binding.noVideoRecipientImageView,
            binding.noVideoRecipientInitial, binding.noVideoRecipientName.text.toString(), recipientProfileColor ?: ""
        )
        SnackbarHelper.loadProfileImage(
            this, recipientImage ?: "", binding.ivProfilePicRemote,
            binding.ivImageAbRemote, binding.noVideoRecipientName.text.toString(), recipientProfileColor ?: ""
        )

        // The same VideoCallClickListener class serves three views, told apart by codes 0, 1 and
        // 2: camera rotate, back, and a tap on the local renderer.
        binding.ivCameraRotate.setOnClickListener(
            VideoCallClickListener(this, 0)
        )

        // Created before the factory and the renderers because both take its context.
        eglBase = EglBase.create()

        // Initialize PeerConnectionFactory globals.
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(this)

                .setEnableInternalTracer(true).createInitializationOptions()
        )

        // Create PeerConnectionFactory
        val options = PeerConnectionFactory.Options().apply {
            networkIgnoreMask = 16
            disableNetworkMonitor = true
        }

        // The encoder factory is built on the EGL context with the Intel VP8 and H.264
        // high-profile options both false, and the decoder factory shares the same context.
        peerConnectionFactory = PeerConnectionFactory.builder().setOptions(options)
            .setVideoEncoderFactory(DefaultVideoEncoderFactory(eglBase?.eglBaseContext, false, false))
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(eglBase?.eglBaseContext))
            .createPeerConnectionFactory()

        // The end-call, mic and video buttons each get a dispatcher holding this activity and its
        // own numeric code: 9, 6 and 0 respectively.
        binding.ivEndCall.setOnClickListener(DispatchingClickListener(9, this))

        binding.ivMic.setOnClickListener(ClickHandler(6, this))

        binding.ivVideo.setOnClickListener(ClickDispatcher(0, this))

        binding.ivBack.setOnClickListener(VideoCallClickListener(this, 1))

        // Every renderer is initialised on the shared EGL context before any track is attached to
        // it. Media-overlay z-order keeps it above other surfaces, and mirroring is off.
        binding.localGlSurfaceView.init(eglBase?.eglBaseContext, null)
        binding.localGlSurfaceView.setZOrderMediaOverlay(true)
        binding.localGlSurfaceView.setMirror(false)

        binding.localGlSurfaceViewBeforeCall.init(eglBase?.eglBaseContext, null)
        binding.localGlSurfaceViewBeforeCall.setZOrderMediaOverlay(true)
        binding.localGlSurfaceViewBeforeCall.setMirror(false)

        binding.remoteGlSurfaceView.init(eglBase?.eglBaseContext, null)
        binding.remoteGlSurfaceView.setZOrderMediaOverlay(true)
        binding.remoteGlSurfaceView.setMirror(false)
        binding.localGlSurfaceView.setOnClickListener(VideoCallClickListener(this, 2))

        // Only a caller with a real recipient places the call. The room is sent empty, while uId
        // is a fresh id generated from the current timestamp.
        if (recipientId != 0 && isSender) {
            val roomId = SnackbarHelper.generateUid(ViewUtils.formatTimestamp(Date()))
            AxleApplication.instance?.signalRService?.sendCall(
                SendCallRequest().apply {
                    this.initiatorId = AxleApplication.instance?.getInt("loginId").toString()
                    this.recipientId = this@VideoCallActivity.recipientId.toString()
                    this.roomId = ""
                    this.isVideoCall = true
                    this.uId = roomId
                }
            )
        }

        ViewUtils.logInfo(logTag, "getUserMedia")
        ViewUtils.logDebug("sendOffer_mPeerConnection_factory_1", peerConnectionFactory.toString())
        // The !! means a null factory stops onCreate here with an exception; the false argument
        // marks the source as a camera, not a screencast.
        val videoSource: VideoSource = peerConnectionFactory?.createVideoSource(false)!!
        localVideoTrack = peerConnectionFactory?.createVideoTrack("WebRTC_track_v1", videoSource)
        localVideoTrack?.setEnabled(true)
        // Create the microphone track
        val audioSource: AudioSource = peerConnectionFactory?.createAudioSource(MediaConstraints())!!
        audioTrack = peerConnectionFactory?.createAudioTrack("WebRTC_track_a1", audioSource)
        audioTrack?.setEnabled(true)

        surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThreadOne", eglBase?.eglBaseContext)

        // Capture uses Camera1 delivering frames as textures. The loop keeps the first
        // front-facing device, and if there is none, the first listed device is used.
        val enumerator: CameraEnumerator = Camera1Enumerator(true)
        val deviceNames = enumerator.deviceNames
        var cameraDeviceName: String? = null
        for (deviceName in deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                cameraDeviceName = deviceName
                break
            } else if (enumerator.isBackFacing(deviceName)) {
            }
        }
        if (cameraDeviceName == null) {
            cameraDeviceName = enumerator.deviceNames[0] // Fallback to first available camera
        }

        cameraCapturer = DefaultCameraCapturer(cameraDeviceName)

        // Frames flow from the capturer into the video source's observer, and from there through
        // localVideoTrack to every renderer added as a sink.
        cameraCapturer?.initialize(surfaceTextureHelper, this, videoSource.capturerObserver)
        cameraCapturer?.startCapture(640, 480, 30)

        binding.localGlSurfaceViewBeforeCall.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED)
        // Both local renderers receive the preview; the receiving path removes the pre-call one
        // once it switches to the in-call layout.
        localVideoTrack?.addSink(binding.localGlSurfaceViewBeforeCall)
        localVideoTrack?.addSink(binding.localGlSurfaceView)
        // The receiving side answers at once: it fills in names and pictures from stored sender
        // data and sendCallRequest, then builds the peer connection.
        if (!isSender) {
            SnackbarHelper.loadProfileImage(
                this, AxleApplication.instance?.getString("senderImage") ?: "",
                binding.ivProfilePic, binding.ivImageAb,
                "${AxleApplication.instance?.getString("senderFirstName")} " +
                        "${AxleApplication.instance?.getString("senderLastName")}",
                AxleApplication.instance?.getString("profileColor") ?: ""
            )
            binding.noVideoRecipientName.text = "${AxleApplication.instance?.sendCallRequest?.firstName} " +
                    "${AxleApplication.instance?.sendCallRequest?.lastName}"
            SnackbarHelper.loadProfileImage(
                this, AxleApplication.instance?.sendCallRequest?.filePath ?: "",
                binding.noVideoRecipientImageView, binding.noVideoRecipientInitial,
                binding.noVideoRecipientName.text.toString(),
                AxleApplication.instance?.sendCallRequest?.profileColor ?: ""
            )
            binding.noVideoLocalName.text = "${AxleApplication.instance?.getString("senderFirstName")} " +
                    "${AxleApplication.instance?.getString("senderLastName")}"
            SnackbarHelper.loadProfileImage(
                this, AxleApplication.instance?.getString("senderImage") ?: "",
                binding.noVideoLocalImageView, binding.noVideoLocalInitial,
                "${AxleApplication.instance?.getString("senderFirstName")} " +
                        "${AxleApplication.instance?.getString("senderLastName")}",
                AxleApplication.instance?.getString("profileColor") ?: ""
            )
            SnackbarHelper.loadProfileImage(
                this, AxleApplication.instance?.sendCallRequest?.filePath ?: "",
                binding.ivProfilePicRemote, binding.ivImageAbRemote,
                binding.noVideoRecipientName.text.toString(),
                AxleApplication.instance?.sendCallRequest?.profileColor ?: ""
            )
            iceCandidateCount = 0
            isCallAnswered = true
            // Speakerphone on with communication mode for the call; endCallAndFinish turns the
            // speaker off and restores normal mode.
            audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager?.isSpeakerphoneOn = true
            audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION

            // Switches from the ringing layout to the in-call layout with both renderers visible.
            ViewUtils.hideView(binding.localGlSurfaceViewBeforeCall)
            ViewUtils.hideView(binding.clRecipientDetails)
            ViewUtils.showView(binding.localGlSurfaceView)
            ViewUtils.showView(binding.remoteGlSurfaceView)
            localVideoTrack?.removeSink(binding.localGlSurfaceViewBeforeCall)
            binding.videoViewContainer.clipToOutline = true
            // The ICE list holds the first entry of ViewUtils.iceServerUrls as a STUN server plus
            // one TURN server.
            val iceServers = ArrayList<PeerConnection.IceServer>()
            val stunServer = PeerConnection.IceServer.builder(ViewUtils.iceServerUrls[0]).createIceServer()
            iceServers.add(stunServer)
            val turnServer =
                PeerConnection.IceServer("turn:203.0.113.10:49154", "YOUR_TURN_USERNAME", "YOUR_TURN_PASSWORD")
            iceServers.add(turnServer)

            // Candidates are UDP only, RTCP must be muxed, and gathering continues for the life of
            // the call, so new candidates keep reaching the observer. Unified plan is what
            // addTransceivers relies on, and the certificate uses ECDSA.
            val configuration = PeerConnection.RTCConfiguration(iceServers)
            configuration.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED
            configuration.bundlePolicy = PeerConnection.BundlePolicy.BALANCED
            configuration.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
            configuration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
            configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
            configuration.iceTransportsType = PeerConnection.IceTransportsType.ALL
            configuration.keyType = PeerConnection.KeyType.ECDSA

            ViewUtils.logDebug("sendOffer_mPeerConnection_factory", peerConnectionFactory.toString())
            // CallPeerObserver2 receives this connection's events with a reference to this
            // activity.
            peerConnection = peerConnectionFactory?.createPeerConnection(configuration, CallPeerObserver2(this))

            // Send Mic And Camera Stream to Remote Peer
            if (peerConnection != null && audioTrack != null && localVideoTrack != null) {
                peerConnection?.addTrack(audioTrack, Arrays.asList(*arrayOf("WebRTC-stream")))
                peerConnection?.addTrack(localVideoTrack, Arrays.asList(*arrayOf("WebRTC-stream")))
            }

            // currentRoomId is set before the answer is made, so an end message arriving during
            // setup can already be matched in onCallEnded.
            isConnectionStarted = true
            currentRoomId = AxleApplication.instance?.sendCallRequest?.roomId
            // The !! throws if sendCallRequest carries no room id.
            ViewUtils.logDebug("dklfldfk2", currentRoomId!!)
            // Applies the caller's offer, taken from sendCallRequest, as the remote description;
            // SdpHolder receives the result.
            peerConnection!!.setRemoteDescription(
                SdpHolder(),
                SessionDescription(
                    SessionDescription.Type.OFFER,
                    AxleApplication.instance?.sendCallRequest?.offerOrAnswer?.sdp
                )
            )

            // AnswerSdpObserver gets the original request so it has the routing data it needs for
            // the answer.
            val sendCallRequestObject = AxleApplication.instance?.sendCallRequest
            ViewUtils.logInfo(logTag, "sendAnswer")
            addTransceivers()
            peerConnection?.createAnswer(AnswerSdpObserver(this, sendCallRequestObject), MediaConstraints())

            // Replays candidates buffered before this screen existed. Example: with three stored,
            // indices 0, 1 and 2 are added and the list is cleared after index 2; with none, the
            // loop runs zero times and nothing is cleared.
            for (index in 0 until AxleApplication.instance?.sendCandidates?.size!!) {
                addIceCandidate(AxleApplication.instance?.sendCandidates!![index].candidateDetails)
                if (index == AxleApplication.instance?.sendCandidates!!.size - 1) {
                    AxleApplication.instance?.sendCandidates?.clear()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewUtils.logDebug("kdlfklfd", "destroy")
        // If the activity is destroyed before the call ended, this branch tells the peer the call
        // ended and then runs the local cleanup. The static instance and currentRoomId are then
        // cleared, and the ringtone and timer stopped.
        if (!isCallEnded){
            ViewUtils.logDebug("kdlfklfd", "callback")
            endVideoCall()
            endCallAndFinish()
        }
        // endCallAndFinish in the branch above sets isCallEnded, so on a destroy before the call
        // ended, both blocks run in turn.
        if (isCallEnded){
            currentRoomId = ""
            instance = null
            // The player is stopped only if it is playing, then reset and released, and the field
            // is set to null.
            if (ringtonePlayer != null) {
                if (ringtonePlayer!!.isPlaying) {
                    ringtonePlayer?.stop()
                }
                ringtonePlayer?.reset()
                ringtonePlayer?.release()
                ringtonePlayer = null
            }
            countDownTimer?.cancel()
            // Reset notification ID
            AxleApplication.instance?.saveInt(0, "notificationId")
        }
    }


    @Suppress("DEPRECATION")
    override fun onPause() {
        super.onPause()
        if (isCallEnded) return
        // Once answered, leaving the foreground stops the camera and tells the peer the video is
        // paused with isDeviceLocked true. Only InterruptedException is caught; any other
        // exception propagates out of onPause.
        if (isCallAnswered) {
            try {
                cameraCapturer?.stopCapture()
                val changeVideoPausedStatus = ChangeVideoPausedStatus()
                changeVideoPausedStatus.initiatorId = if (isSender) incomingRequest?.initiatorId else
                    AxleApplication.instance?.sendCallRequest?.initiatorId
                changeVideoPausedStatus.recipientId = if (isSender) incomingRequest?.recipientId else
                    AxleApplication.instance?.sendCallRequest?.recipientId
                changeVideoPausedStatus.roomId = if (isSender)
                    incomingRequest?.roomId else AxleApplication.instance?.sendCallRequest?.roomId
                changeVideoPausedStatus.isSender = isSender
                changeVideoPausedStatus.isDeviceLocked = true
                AxleApplication.instance?.signalRService?.sendVideoPausedStatus(changeVideoPausedStatus)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        // In picture-in-picture only the remote video stays visible; the local preview and every
        // control are hidden, and all of them return when the window expands.
        if (isInPictureInPictureMode) {
            ViewUtils.hideView(binding.localGlSurfaceView)
            ViewUtils.hideView(binding.ivCameraRotate)
            ViewUtils.hideView(binding.ivEndCall)
            ViewUtils.hideView(binding.ivMic)
            ViewUtils.hideView(binding.ivVideo)
            ViewUtils.hideView(binding.ivBack)
        } else {
            ViewUtils.showView(binding.localGlSurfaceView)
            ViewUtils.showView(binding.ivCameraRotate)
            ViewUtils.showView(binding.ivEndCall)
            ViewUtils.showView(binding.ivMic)
            ViewUtils.showView(binding.ivVideo)
            ViewUtils.showView(binding.ivBack)
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    @Suppress("DEPRECATION")
    public override fun onResume() {
        super.onResume()
        if (isCallEnded){
            return
        }
        // Mirrors onPause with isDeviceLocked false and restarts capture at the same 640x480 and
        // 30 fps. Because onResume follows onCreate, the receiving side, already answered there,
        // sends one unpaused status when the screen first shows.
        if (isCallAnswered) {
            try {
                cameraCapturer?.startCapture(640, 480, 30)
                val changeVideoPausedStatus = ChangeVideoPausedStatus()
                changeVideoPausedStatus.initiatorId = if (isSender) incomingRequest?.initiatorId else
                    AxleApplication.instance?.sendCallRequest?.initiatorId
                changeVideoPausedStatus.recipientId = if (isSender) incomingRequest?.recipientId else
                    AxleApplication.instance?.sendCallRequest?.recipientId
                changeVideoPausedStatus.roomId =
                    if (isSender) incomingRequest?.roomId else AxleApplication.instance?.sendCallRequest?.roomId
                changeVideoPausedStatus.isSender = isSender
                changeVideoPausedStatus.isDeviceLocked = false
                AxleApplication.instance?.signalRService?.sendVideoPausedStatus(changeVideoPausedStatus)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    // Written for SignalRService's CreateOrJoinRoom reply (the first commit calls it but lacks it):
    // the initiator is in the room, so the next "got user media" may build the peer connection.
    fun initCallInitiator(message: com.ralvenia.models.RoomCreateOrJoinResponse) {
        // Logs the room id without storing it and raises isPeerConnectionClosed; currentRoomId is
        // not touched here.
        ViewUtils.log(logTag, "initCallInitiator " + message.roomId)
        isPeerConnectionClosed = true
    }

}
