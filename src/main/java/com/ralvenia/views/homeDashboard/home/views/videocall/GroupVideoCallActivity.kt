/*
 * Runs a group video call screen on WebRTC: it builds the peer connection factory, captures the
 * front camera and microphone into local tracks, and shows every track in a one-column list whose
 * adapter calls back into onRender to attach video. The caller opens a group room over SignalR and
 * plays a looping outgoing ringtone. A receiver instead builds a peer connection, applies the
 * stored offer, adds receive-only transceivers, creates an answer and replays the ICE candidates
 * already stored on the application object. Shared state lives in the companion's instance and
 * currentRoomId and in the public fields other call classes use, and onDestroy releases the media
 * stack before clearing the call-wide state.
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
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

import androidx.recyclerview.widget.GridLayoutManager

import app.chat.GroupVideoCallAdapter

import app.base.BaseActivity

import app.calls.ActionClickListener
import app.calls.CallEndDialogListener
import app.calls.CallPeerObserver
import app.calls.CallScreenFlags
import app.calls.CallScreenWake
import app.calls.GroupAnswerSdpObserver
import app.calls.GroupCallClickListener
import app.calls.GroupCallEmptyClickListener

import app.camera.DefaultCameraCapturer

import app.ui.clicks.ClickDispatcher

import com.ralvenia.models.GroupSendCallMessageRequest
import com.ralvenia.models.OfferOrAnswer
import com.ralvenia.models.TracksModel
import com.ralvenia.utils.AxleApplication
import com.meetaxle.R
import com.meetaxle.databinding.ActivityGroupVideoCallBinding

import app.log.ViewUtils
import app.log.hide
import app.log.show

import app.sdp.DateConverter

import app.callchat.SnackbarHelper

import org.webrtc.AudioTrack
import org.webrtc.Camera1Enumerator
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
import org.webrtc.VideoTrack

/**
 * Also the adapter's render listener, so each list row asks this activity to bind its renderer to
 * the shared EGL context.
 */
class GroupVideoCallActivity : BaseActivity<ActivityGroupVideoCallBinding>(),
    GroupVideoCallAdapter.OnTrackRenderListener {

    @JvmField val logTag: String = "GroupVideoCallActivity"

    /**
     * Filled from the "groupName" intent extra in onCreate and shown as the caller name.
     */
    var groupName = ""

    val userMap: MutableMap<Int, String> = mutableMapOf()
    /**
     * The same list object is handed to the adapter in onCreate, so appending here through
     * addTrack is what makes a new tile appear.
     */
    private val tracks = ArrayList<TracksModel>()

    @JvmField var audioManager: AudioManager? = null
    private lateinit var countDownTimer: CountDownTimer
    // The call timer as the room-join task (IceStateTask) starts it and the back button
    // (GroupCallClickListener) cancels it.
    var callTimer: CountDownTimer
        get() = countDownTimer
        set(value) { countDownTimer = value }

    companion object {
        /**
         * Set in onCreate and cleared in onDestroy only when isCallEnded is true; currentRoomId is
         * taken from the stored call request on the receiver path and reset to an empty string
         * under the same condition.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: GroupVideoCallActivity? = null
        @JvmField
        var currentRoomId: String? = ""
    }

    @JvmField var peerConnectionFactory: PeerConnectionFactory? = null
    /**
     * Created only on the receiver path in onCreate, so it stays null for the caller within this
     * class.
     */
    @JvmField var peerConnection: PeerConnection? = null
    @JvmField var offerOrAnswer: OfferOrAnswer? = null
    private var eglBase: EglBase? = null

    var audioTrack: AudioTrack? = null
    var videoTrack: VideoTrack? = null
    @JvmField var cameraCapturer: DefaultCameraCapturer? = null
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    @JvmField
    var isVideoReady = false
    @JvmField
    var isAudioReady = false
    var isConnectionStarted = false
    var isSender = false
    @JvmField var isReceiving = false
    var ringtonePlayer: MediaPlayer? = null

    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Chooses the teardown branch in onDestroy: only when true are the instance, ringtone, timer,
     * room id and notification id cleared.
     */
    var isCallEnded = false

    override fun createBinding(inflater: LayoutInflater): ActivityGroupVideoCallBinding {
        return ActivityGroupVideoCallBinding.inflate(layoutInflater)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addTrack(tracksModel: TracksModel) {
        tracks += tracksModel
        binding?.rvGroupCallRenderer?.adapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Before BaseActivity adds the binding's content, after which no window feature can be requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE) // Removes the title bar
        super.onCreate(savedInstanceState)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Handle Call Screen Flags for API level 27+/<27
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            CallScreenWake.showOverLockscreen(this)
            CallScreenFlags.turnScreenOn(this)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
            )
        }


        // One column, so the call tiles stack vertically, one per row.
        binding?.rvGroupCallRenderer?.layoutManager = GridLayoutManager(this, 1)
        binding?.rvGroupCallRenderer?.adapter = GroupVideoCallAdapter(tracks, this)

        instance = this

        intent?.apply {
            val groupId = getIntExtra("groupId", 0)
            // Both extras are force-unwrapped, so starting the screen without "groupName" or
            // "groupMembers" throws; a missing "groupId" falls back to 0.
            groupName = getStringExtra("groupName")!!
            val groupMembers = getIntegerArrayListExtra("groupMembers")!!
            isSender = getBooleanExtra("isSender", false)
            // The caller opens the group's room, which rings the other members.
            if (isSender) AxleApplication.instance?.signalRService?.sendGroupCall(com.ralvenia.models.SendGroupCallRequest().also {
                it.setInitiatorId(AxleApplication.instance?.getInt("loginId").toString())
                it.setGroupId(groupId.toString())
                it.setGroupName(groupName)
                it.setGroupMembers(groupMembers)
                it.setRoomId("")
                it.setVideoCall(true)
                // The request id is derived from the current date as formatted by ViewUtils.
                it.setUId(SnackbarHelper.generateUniqueId(ViewUtils.formatDate(java.util.Date())))
            })
        }

        // Only the caller shows ivDisableVideo, disables the video button and plays the ringtone,
        // which loops until onDestroy stops it on an ended call.
        if (isSender) {
            binding?.ivDisableVideo?.show()
            binding?.ivVideo?.isEnabled = false
            val ringtoneId = resources.getIdentifier("outgoing_ringtone", "raw", packageName)
            ringtonePlayer = MediaPlayer.create(this, ringtoneId)
            // A failure to start playback is only logged, so the call goes on without the
            // ringtone.
            try {
                ringtonePlayer?.isLooping = true
                ringtonePlayer?.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // Wakelock to keep the screen on during the call
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // Acquired without a timeout, so it stays held until onDestroy releases it.
        wakeLock = powerManager.newWakeLock(
            PowerManager.FULL_WAKE_LOCK,
            "${packageName}:VideoCallTag"
        )
        wakeLock?.acquire()

        binding?.tvCallerName?.text = groupName

        SnackbarHelper.showCallerDetails(
            this@GroupVideoCallActivity, "", binding?.callerImageView,
            binding?.ivImageAbRecipient, binding?.tvCallerName?.text.toString(), "#0ACADC"
        )

        binding?.ivCameraRotate?.setOnClickListener(GroupCallClickListener(this,0))



        // This one EGL context is shared by the encoder, the decoder, the capture helper and every
        // renderer set up in onRender, which is why onDestroy releases it last.
        eglBase = EglBase.create()
        // Must run before the factory builder below, or the factory cannot be created.
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(this)
                .setEnableInternalTracer(true)
                .createInitializationOptions()
        )
        var options = PeerConnectionFactory.Options()
        options.networkIgnoreMask = 16
        options.disableNetworkMonitor = true

        peerConnectionFactory = PeerConnectionFactory.builder()
            .setOptions(options)
            .setVideoEncoderFactory(
                DefaultVideoEncoderFactory(
                    eglBase?.eglBaseContext, /* enableIntelVp8Encoder */false, /* enableH264HighProfile */false
                )
            )
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(eglBase?.eglBaseContext))
            .createPeerConnectionFactory()

        binding?.ivEndCall?.setOnClickListener(ClickDispatcher(29, this))
        binding?.ivMic?.setOnClickListener(GroupCallEmptyClickListener())
        binding?.ivVideo?.setOnClickListener(ActionClickListener(0))

        binding?.ivBack?.setOnClickListener(GroupCallClickListener(this,1))

        ViewUtils.logDebug(logTag, "getUserMedia")

        ViewUtils.logValue(
            "sendOffer_mPeerConnection_factory_1",
            peerConnectionFactory.toString()
        )
        // The false argument marks the source as a camera feed rather than a screencast; the
        // force-unwrap throws if the factory was not created.
        val videoSource = peerConnectionFactory!!.createVideoSource(false)
        videoTrack = peerConnectionFactory?.createVideoTrack("WebRTC_track_v1", videoSource)
        videoTrack?.setEnabled(true)

        val audioSource = peerConnectionFactory!!.createAudioSource(MediaConstraints())
        audioTrack = peerConnectionFactory?.createAudioTrack("WebRTC_track_a1", audioSource)
        audioTrack?.setEnabled(true)

        surfaceTextureHelper =
            SurfaceTextureHelper.create("CaptureThreadOne", eglBase?.eglBaseContext)

        // Prefer the first front-facing camera, else fall back to the first device
        val enumerator = Camera1Enumerator(true)
        var deviceName: String? = null
        // The first front-facing name wins; the isBackFacing result is discarded, so non-front
        // cameras are simply skipped.
        for (name in enumerator.deviceNames) {
            if (enumerator.isFrontFacing(name)) {
                deviceName = name
                break
            } else {
                enumerator.isBackFacing(name)
            }
        }
        // With no front camera the first listed device is used, and with no camera at all this
        // index access throws.
        if (deviceName == null) {
            deviceName = enumerator.deviceNames[0]
        }

        cameraCapturer = DefaultCameraCapturer(deviceName)
        // The capturer pushes frames into the video source's observer on the helper's thread,
        // which is how they reach videoTrack.
        cameraCapturer?.initialize(
            surfaceTextureHelper, this,
            videoSource.getCapturerObserver()
        )
        // Requests 640 by 480 at 30 frames per second.
        cameraCapturer?.startCapture(640, 480, 30)

        val myAudioTrack = audioTrack
        val myVideoTrack = videoTrack
        // The local tile is labelled "You" and keyed by the stored login id; added first, it takes
        // position 0 in the list.
        val myTrack = TracksModel(
            "You", myAudioTrack, myVideoTrack,
            false, false,
            AxleApplication.instance?.getInt("loginId").toString()
        )
        addTrack(myTrack)

        // The receiver path: everything below reads the offer, room id and candidates stored on
        // AxleApplication.
        if (!isSender) {
            isReceiving = true
            audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Routes call audio to the loudspeaker in communication mode.
            audioManager!!.isSpeakerphoneOn = true
            audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
            binding?.clRecipientDetails?.hide()

            // The first ViewUtils ICE URL plus one TURN entry with credentials.
            val iceServers = ArrayList<PeerConnection.IceServer>()
            val iceServer =
                PeerConnection.IceServer.builder(ViewUtils.iceServerUrls[0]).createIceServer()
            iceServers.add(iceServer)
            iceServers.add(
                PeerConnection.IceServer(
                    "turn:203.0.113.10:49154",
                    "YOUR_TURN_USERNAME",
                    "YOUR_TURN_PASSWORD"
                )
            )

            // Unified plan is the mode that supports addTrack with stream ids and the
            // addTransceiver calls made later; continual gathering keeps collecting candidates
            // after the first round, and TCP candidates are not gathered.
            val rtcConfig = PeerConnection.RTCConfiguration(iceServers).apply {
                tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED
                bundlePolicy = PeerConnection.BundlePolicy.BALANCED
                rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
                continualGatheringPolicy =
                    PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
                sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
                iceTransportsType = PeerConnection.IceTransportsType.ALL
                keyType = PeerConnection.KeyType.ECDSA
            }
            ViewUtils.logValue(
                "sendOffer_mPeerConnection_factory",
                peerConnectionFactory.toString()
            )
            peerConnection =
                peerConnectionFactory?.createPeerConnection(rtcConfig, CallPeerObserver(this))

            // Both local tracks are added only when both exist, under one stream id so the far
            // side groups them as a single stream.
            if (peerConnection != null)
                if (audioTrack != null && videoTrack != null) {
                    peerConnection!!.addTrack(audioTrack, listOf("WebRTC-stream"))
                    peerConnection?.addTrack(videoTrack, listOf("WebRTC-stream"))
                }
            isConnectionStarted = true

            currentRoomId = AxleApplication.instance?.sendCallRequest?.roomId
            // The force-unwrap throws if the stored call request has no room id.
            val roomId = currentRoomId!!
            ViewUtils.logValue("ROOM_NAME", roomId)

            // DateConverter receives the result of applying the caller's offer; the offer must be
            // applied before the answer is created and before candidates are added.
            peerConnection!!.setRemoteDescription(
                DateConverter(),
                SessionDescription(
                    SessionDescription.Type.OFFER,
                    AxleApplication.instance?.sendCallRequest?.offerOrAnswer?.sdp
                )
            )

            val groupSendCallMessageRequest = AxleApplication.instance?.groupSendCallRequest
            ViewUtils.logDebug(logTag, "sendAnswer")
            // Adds two more transceivers, one audio and one video, on top of those created for the
            // local tracks.
            addTransceivers()
            // GroupAnswerSdpObserver receives the created answer along with the stored group
            // message request.
            peerConnection?.createAnswer(
                GroupAnswerSdpObserver(this, groupSendCallMessageRequest),
                MediaConstraints()
            )

            // Apply the ICE candidates already received for this call
            for (index in 0 until AxleApplication.instance?.sendCandidates!!.size) {
                val candidateDetails = AxleApplication.instance?.sendCandidates!![index].candidateDetails
                ViewUtils.logValue(logTag, "addIceCandidate")
                peerConnection?.addIceCandidate(
                    IceCandidate(
                        candidateDetails?.id.toString(),
                        candidateDetails?.label.toString().toDouble().toInt(),
                        candidateDetails?.candidate.toString()
                    )
                )
            }
        }
    }

    /**
     * Sends nothing until offerOrAnswer has been set; otherwise it marks the request as an offer,
     * attaches the stored description and sends it over SignalR.
     */
    fun sendOffer(response: GroupSendCallMessageRequest) {
        if (offerOrAnswer != null) {
            response.type = "offer"
            response.offerOrAnswer = offerOrAnswer
            AxleApplication.instance?.signalRService?.sendGroupCallMessage(
                response
            )
        }
    }

    /**
     * Yes hands off to CallEndDialogListener with code 0; no just dismisses.
     */
    override fun showEndCallDialog() {
        AlertDialog.Builder(this)
            .setTitle(resources.getString(R.string.app_name))
            .setMessage(resources.getString(R.string.call_end_alert_message))
            .setPositiveButton(android.R.string.yes, CallEndDialogListener(this, 0))
            .setNegativeButton(android.R.string.no, null)
            .setIcon(R.drawable.ic_app_icon_round)
            .show()
    }


    /**
     * Both transceivers are receive-only, so they carry remote audio and video without sending any
     * local media.
     */
    fun addTransceivers() {
        ViewUtils.logDebug(logTag, "addTransceivers")
        val audioRTP = RtpTransceiver.RtpTransceiverInit(
            RtpTransceiver.RtpTransceiverDirection.RECV_ONLY
        )
        peerConnection?.addTransceiver(
            MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO,
            audioRTP
        )
        val videoRTP = RtpTransceiver.RtpTransceiverInit(
            RtpTransceiver.RtpTransceiverDirection.RECV_ONLY
        )
        peerConnection?.addTransceiver(
            MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO,
            videoRTP
        )
    }

    /**
     * The capturer is disposed before its texture helper, and the factory before the EGL context,
     * so nothing still uses a released resource.
     */
    override fun onDestroy() {
        super.onDestroy()
        ViewUtils.logValue("DESTROY_FROM", "destroy")
        // The held check avoids releasing a wake lock that is no longer held, which would throw.
        if (wakeLock?.isHeld == true) wakeLock?.release()
        // The camera, the connection and the media objects are released whichever way the screen
        // goes, as VideoCallActivity.endCallAndFinish does.
        cameraCapturer?.dispose()
        peerConnection?.close()
        surfaceTextureHelper?.dispose()
        peerConnectionFactory?.dispose()
        eglBase?.release()
        // Without an ended call, the instance, ringtone and timer are left in place.
        if (!isCallEnded) {
            ViewUtils.logValue("DESTROY_FROM", "callback")
        } else {
            instance = null

            ringtonePlayer?.apply {
                // Stop and reset run only while the player is playing. Release always runs.
                if (isPlaying) {
                    stop()
                    reset()
                }
                release()
            }
            ringtonePlayer = null

            // The timer is lateinit and set only through callTimer, so it may never have been
            // assigned.
            if (::countDownTimer.isInitialized) {
                countDownTimer.cancel()
            }

            currentRoomId= ""

            // Stores 0 under "notificationId" when the call has ended.
            AxleApplication.instance?.saveInt(0, "notificationId")
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean, newConfig: Configuration
    ) {
        // In picture-in-picture only the video stays visible; every control is hidden and shown
        // again on return.
        if (isInPictureInPictureMode) {
            // Hide the call controls
            binding?.ivCameraRotate?.hide()
            binding?.ivEndCall?.hide()
            binding?.ivMic?.hide()
            binding?.ivVideo?.hide()
            binding?.ivBack?.hide()
        } else {
            // Show the call controls
            binding?.ivCameraRotate?.show()
            binding?.ivEndCall?.show()
            binding?.ivMic?.show()
            binding?.ivVideo?.show()
            binding?.ivBack?.show()
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    /**
     * Each renderer is initialized on the shared EGL context with no event callback, drawn as a
     * media overlay, unmirrored and scaled in balanced aspect mode; a tile whose model has no
     * video track gets no sink and shows no picture.
     */
    override fun onRender(surfaceViewRenderer: SurfaceViewRenderer, tracksModel: TracksModel) {
        surfaceViewRenderer.init(eglBase?.eglBaseContext, null)
        surfaceViewRenderer.setZOrderMediaOverlay(true)
        surfaceViewRenderer.setMirror(false)
        surfaceViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED)

        tracksModel.videoTrack?.addSink(surfaceViewRenderer)
    }

}
