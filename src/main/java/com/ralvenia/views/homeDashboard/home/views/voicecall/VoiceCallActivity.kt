/*
 * Runs a one-to-one voice call screen over WebRTC, with signalling sent through the application's
 * signalRService. onCreate sets the window to show over the lock screen, binds the views and reads
 * the intent extras. On the calling side it also starts a looping ringtone. It then acquires a
 * wake lock and calls initialiseViews, which builds the PeerConnectionFactory and a local audio
 * track. The caller sends a call request from there. The receiving side instead builds the peer
 * connection from the offer stored on the application's sendCallRequest, answers it and replays
 * queued ICE candidates. The static instance and currentRoomId let other code route signalling to
 * the live screen. Teardown runs endCall then releaseCallResources, and onDestroy finally clears
 * the static state.
 */
package com.ralvenia.views.homeDashboard.home.views.voicecall

import android.app.AlertDialog
import android.content.Context
import android.media.AudioDeviceInfo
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
import androidx.constraintlayout.widget.ConstraintLayout
import app.assigntask.DispatchingClickListener
import app.calls.CallEndDialogListener
import app.calls.CallScreenFlags
import app.calls.CallScreenWake
import app.calls.CallWindowUtils
import app.calls.ClickDispatcher
import app.calls.IncomingCallWindowFlags
import app.callchat.SnackbarHelper
import app.chat.popup.ClickHandler
import app.databinding.ListItemBinding
import app.log.ViewUtils
import app.ui.listeners.AnswerSdpObserver
import app.ui.listeners.AudioDeviceHelper
import app.ui.listeners.CallPeerObserver
import app.ui.listeners.ViewClickListener
import com.ralvenia.baseComponents.BaseActivityWithoutBinding
import com.ralvenia.models.CallEndModel
import com.ralvenia.models.CandidateModel
import com.ralvenia.models.SendCallMessageRequest
import com.ralvenia.models.SendCallRequest
import com.ralvenia.models.SendCandidateModel
import com.ralvenia.utils.AxleApplication
import com.meetaxle.R
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Date
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription
import app.sdp.DateConverter

/**
 * Holds the call's WebRTC objects, its audio routing and its role (caller or receiver). The public
 * fields are read and written by the listener and observer classes that receive this activity.
 */
@Suppress("DEPRECATION")
class VoiceCallActivity : BaseActivityWithoutBinding() {
    /**
     * endCall returns at once while this is true, so a second end message is not sent.
     */
    @JvmField var callEnded: Boolean = false
    @JvmField var isVideoCall: Boolean = false
    /**
     * Set true by initCallInitiator and cleared by stopPeerConnection.
     */
    @JvmField var isConnecting: Boolean = false
    /**
     * Set true once the receiving side has built its peer connection; stopPeerConnection clears
     * it.
     */
    @JvmField var isConnected: Boolean = false
    /**
     * Taken from the intent extra and defaults to 0; 0 stops initialiseViews from sending a call
     * request, and endCall sends it as "0" when callRequest is null.
     */
    @JvmField var recipientId = 0
    /**
     * True on the calling side. It selects the ringtone, the call-request versus answer path in
     * initialiseViews, and which source endCall reads the ids from.
     */
    @JvmField var isSender = false
    /**
     * Counts candidates passed to sendIceCandidate; it is reset to 0 when answering and is only
     * logged.
     */
    @JvmField var iceCandidateCount = 0
    /**
     * Set true on the receiving side when it answers, and forwarded as isCallAnswered in the end
     * request.
     */
    @JvmField var callAnswered = false
    /**
     * Read by endCall on the calling side; when it is null, endCall falls back to the stored login
     * id and recipientId.
     */
    @JvmField var callRequest: SendCallMessageRequest? = null
    private var recipientName: String? = null
    private var recipientProfileColor: String? = null
    private var recipientImage: String? = null
    @JvmField val TAG = "VoiceCallActivity"
    lateinit var binding: ListItemBinding
    @JvmField var audioManager: AudioManager? = null
    /**
     * Only cancelled in onDestroy.
     */
    @JvmField var callTimer: CountDownTimer? = null

    @JvmField var peerConnectionFactory: PeerConnectionFactory? = null
    @JvmField var peerConnection: PeerConnection? = null
    /**
     * Created in initialiseViews, where it supplies the context for the video codec factories;
     * released in releaseCallResources.
     */
    private var eglBase: EglBase? = null
    @JvmField var audioTrack: AudioTrack? = null
    /**
     * Kept so releaseCallResources can dispose it after the track built on it.
     */
    private var audioSource: AudioSource? = null
    /**
     * Created and looped only on the calling side.
     */
    @JvmField var ringtonePlayer: MediaPlayer? = null

    /**
     * Acquired in onCreate and released only in releaseCallResources, so the screen stays on for
     * the whole call.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    @JvmField var isForeground = true
    /**
     * Set true when the caller starts ending the call.
     */
    @JvmField var isEndingCall = false
    /**
     * Set by releaseCallResources; onDestroy reads it to decide whether teardown still has to run.
     */
    private var isCallFinished: Boolean = false

    companion object {
        /**
         * Set in onCreate and cleared in onDestroy once the call is finished, so other classes can
         * reach the current call screen.
         */
        @JvmField var instance: VoiceCallActivity? = null
        /**
         * Set to the room of an answered call, compared by handleCallEnd, and reset to an empty
         * string in onDestroy.
         */
        var currentRoomId: String? = null

        /**
         * Builds a SendCandidateModel from the call request's routing fields plus a nested
         * CandidateModel that holds the local candidate. It sends the model through
         * signalRService. The isSender flag is taken from the activity, not from the request.
         */
        @JvmStatic fun sendIceCandidate(
            activity: VoiceCallActivity, iceCandidate: IceCandidate,
            callRequest: SendCallMessageRequest
        ) {

            // The count is only used for the log line below.
            activity.iceCandidateCount++
            ViewUtils.logDebug(
                activity.TAG,
                "sendIceCandidate ${activity.isSender} ${activity.iceCandidateCount}"
            )
            // Any exception while building or sending is logged and swallowed, so one lost
            // candidate does not stop the call.
            try {
                val request = SendCandidateModel().apply {
                    this.recipientId = callRequest.recipientId
                    this.initiatorId = callRequest.initiatorId
                    this.roomId = callRequest.roomId
                    this.isInitiatorPresent = callRequest.isInitiatorPresent
                    this.isRecipientPresent = callRequest.isRecipientPresent
                    this.firstName = callRequest.firstName
                    this.lastName = callRequest.lastName
                    this.filePath = callRequest.filePath
                    this.profileColor = callRequest.profileColor
                    this.isSender = activity.isSender
                    this.isVideoCall = callRequest.isVideoCall
                    // sdpMLineIndex becomes label, sdpMid becomes id, and sdp becomes candidate;
                    // addIceCandidate reverses this mapping for candidates received from the peer.
                    this.candidateDetails = CandidateModel().apply {
                        this.type = "candidate"
                        this.label = iceCandidate.sdpMLineIndex
                        this.id = iceCandidate.sdpMid
                        this.candidate = iceCandidate.sdp
                    }
                }
                // If the application instance or its service is null, nothing is sent and nothing
                // is logged.
                val app = AxleApplication.getInstance()
                app?.signalRService?.sendCandidate(request)
            } catch (e: Exception) {
                ViewUtils.logDebug(activity.TAG, "sendOffer failed. $e")
            }
        }


    }

    /**
     * Asks for confirmation before ending the call; only the positive button passes control on, to
     * CallEndDialogListener with this activity.
     */
    override fun showEndCallDialog() {
        AlertDialog.Builder(this)
            .setTitle(resources.getString(R.string.app_name))
            .setMessage(resources.getString(R.string.call_end_alert_message))
            .setPositiveButton(
                android.R.string.yes,
                CallEndDialogListener(this, 2)
            )
            // A null listener allows the button to dismiss the dialog and take no further action.
            .setNegativeButton(android.R.string.no, null)
            .setIcon(R.drawable.ic_app_icon_round).show()
    }

    /**
     * Rebuilds a WebRTC IceCandidate from a received CandidateModel, the reverse of the mapping in
     * sendIceCandidate. When peerConnection is null, the safe call skips the whole argument, so
     * nothing is evaluated or thrown.
     */
    fun addIceCandidate(iceCandidate: CandidateModel?) {
        ViewUtils.logDebug(TAG, "addIceCandidate")
        peerConnection?.addIceCandidate(
            IceCandidate(
                iceCandidate?.id.toString(),
                iceCandidate?.label.toString().toDouble().toInt(),
                iceCandidate?.candidate.toString()
            )
        )
    }

    /**
     * Adds receive-only audio and video transceivers. sendAnswer calls it just before
     * createAnswer, so the answer's media sections include both kinds. This needs the UNIFIED_PLAN
     * semantics set when the connection is configured.
     */
    fun addTransceivers() {
        ViewUtils.logInfo(TAG, "addTransceivers")
        val audioInit = RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY)
        peerConnection?.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO, audioInit)
        val videoInit = RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY)
        peerConnection?.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO, videoInit)
    }


    /**
     * Sends the end-of-call message. The caller builds it from callRequest or local fallbacks; the
     * receiver builds it from the application's stored sendCallRequest. The peer connection is
     * closed just before sending. It does not release resources itself; releaseCallResources does
     * that, either from handleCallEnd or from onDestroy.
     */
    fun endCall() {
        if (callEnded) {
            return
        }
        ViewUtils.logDebug("end_audio_call_data", callRequest.toString())
        ViewUtils.logDebug("end_audio_incoming_request", AxleApplication.getInstance()?.sendCallRequest.toString())

        val endRequest = CallEndModel()


        if (isSender) {
            isEndingCall = true

            // Example: with callRequest null and a stored loginId of 42, the initiator id becomes
            // "42".
            endRequest.initiatorId = if (callRequest == null) {
                AxleApplication.getInstance()?.getInt("loginId").toString()
            } else {
                callRequest?.initiatorId
            }

            endRequest.recipientId = if (callRequest == null) {
                recipientId.toString()
            } else {
                callRequest?.recipientId
            }
            endRequest.roomId = callRequest?.roomId
        } else {
            // The receiver copies all three ids from the incoming call request held by the
            // application.
            endRequest.initiatorId = AxleApplication.getInstance()?.sendCallRequest?.initiatorId
            endRequest.recipientId = AxleApplication.getInstance()?.sendCallRequest?.recipientId
            endRequest.roomId = AxleApplication.getInstance()?.sendCallRequest?.roomId
        }



        // A missing id shows a toast and returns before the connection is closed or any message is
        // sent.
        if (endRequest.initiatorId.isNullOrEmpty()) {
            AxleApplication.showToast(
                this,
                resources.getString(R.string.initiator_id_not_available)
            )
            return
        } else if (endRequest.recipientId.isNullOrEmpty()) {
            AxleApplication.showToast(
                this,
                resources.getString(R.string.recipient_id_not_available)
            )
            return
        } else {
            endRequest.isSender = isSender
            // Always sent as an audio call from this screen.
            endRequest.isVideoCall = false
            endRequest.isCallAnswered = callAnswered
            // The connection is closed first, so no media flows after the end message goes out.
            stopPeerConnection()
            AxleApplication.getInstance()?.signalRService?.sendCallEnd(endRequest)
        }
    }


    /**
     * Acts only on end messages for this call's room. Because == on nullable strings is null-safe,
     * a null room on both sides also counts as a match.
     */
    fun handleCallEnd(callEndModel: CallEndModel) {
        ViewUtils.logDebug("djskjds_data", callEndModel.roomId ?: "test")
        ViewUtils.logDebug("djskjds_room", currentRoomId ?: "test2")
        if (callEndModel.roomId == currentRoomId) {
            releaseCallResources()
        }
    }

    /**
     * Marks the call finished and frees everything the call holds, then closes both call screens.
     * The peer connection is closed before the track, source and factory built on it are disposed.
     * Each field is nulled after disposal, so the release steps are not repeated on the same
     * objects.
     */
    fun releaseCallResources() {
        isCallFinished = true

        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
        }

        stopPeerConnection()
        audioTrack?.dispose()
        audioTrack = null
        audioSource?.dispose()
        audioSource = null
        peerConnectionFactory?.dispose()
        peerConnectionFactory = null

        // Released whether or not the EGL base has a surface, then the reference is dropped.
        eglBase?.let { base ->
            base.release()
        }
        eglBase = null

        // Pairs with setEnableInternalTracer(true) in initialiseViews.
        PeerConnectionFactory.shutdownInternalTracer()
        // Also closes the incoming-call screen if it is still open.
        IncomingCallActivity.instance?.finish()
        finish()
    }

    /**
     * On Android 12 and later, routes audio to the first available communication device of the
     * wanted type (earpiece for off, speaker for on). If no such device is listed, routing is left
     * unchanged. Earlier versions only toggle isSpeakerphoneOn.
     */
    fun setSpeakerphone(isOn: Boolean) {
        if (!isOn) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                audioManager?.availableCommunicationDevices?.firstOrNull {
                    it.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
                }?.let { device ->
                    audioManager?.let { AudioDeviceHelper.applyCommunicationDevice(it, device) }
                }
            } else {
                audioManager?.isSpeakerphoneOn = false
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                audioManager?.availableCommunicationDevices?.firstOrNull {
                    it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
                }?.let { device ->
                    audioManager?.let { AudioDeviceHelper.applyCommunicationDevice(it, device) }
                }
            } else {
                audioManager?.isSpeakerphoneOn = true
            }
        }
    }

    /**
     * Toggles whether the window shows over the lock screen and turns the screen on. Android 8.1
     * and later use the helper classes; older versions set or clear the same four window flags.
     */
    fun setShowOnLockScreen(enable: Boolean) {
        if (enable) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                CallScreenFlags.showOverLockscreen(this)
                IncomingCallWindowFlags.turnScreenOn(this)
            } else {
                window.addFlags(
                    WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                )
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                CallWindowUtils.hideOverLockscreen(this)
                CallScreenWake.turnScreenOff(this)
            } else {
                window.clearFlags(
                    WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                )
            }
        }
    }

    /**
     * Closing and nulling makes a second call a no-op apart from the log and the flag reset, so
     * endCall and releaseCallResources can both call it.
     */
    fun stopPeerConnection() {
        ViewUtils.logInfo(TAG, "stopPeerConnection")
        isConnected = false
        isConnecting = false
        peerConnection?.close()
        peerConnection = null
    }

    /**
     * Builds an exception that names the missing view's resource, for the required-view checks in
     * onCreate.
     */
    private fun missingViewException(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, which happens further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Same lock-screen and screen-on setup that setShowOnLockScreen(true) performs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            CallScreenFlags.showOverLockscreen(this)
            IncomingCallWindowFlags.turnScreenOn(this)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }

        // Bind the layout's views; every listed view must be present
        val rootView = layoutInflater.inflate(R.layout.activity_voice_call, null, false)
        val callerImageView = ViewUtils.findChildViewById<CircleImageView>(rootView, R.id.caller_imageView)
            ?: throw missingViewException(rootView, R.id.caller_imageView)
        // Looked up only to check that the view exists; no reference is kept.
        ViewUtils.findChildViewById<ConstraintLayout>(rootView, R.id.cl_recipient_details)
            ?: throw missingViewException(rootView, R.id.cl_recipient_details)
        val backImageView = ViewUtils.findChildViewById<ImageView>(rootView, R.id.iv_back)
            ?: throw missingViewException(rootView, R.id.iv_back)
        val disableVideoImageView = ViewUtils.findChildViewById<ImageView>(rootView, R.id.iv_disable_video)
            ?: throw missingViewException(rootView, R.id.iv_disable_video)
        val endCallImageView = ViewUtils.findChildViewById<ImageView>(rootView, R.id.iv_end_call)
            ?: throw missingViewException(rootView, R.id.iv_end_call)
        val recipientInitialsTextView = ViewUtils.findChildViewById<TextView>(rootView, R.id.iv_image_ab_recipient)
            ?: throw missingViewException(rootView, R.id.iv_image_ab_recipient)
        val micImageView = ViewUtils.findChildViewById<ImageView>(rootView, R.id.iv_mic)
            ?: throw missingViewException(rootView, R.id.iv_mic)
        val speakerImageView = ViewUtils.findChildViewById<ImageView>(rootView, R.id.iv_speaker)
            ?: throw missingViewException(rootView, R.id.iv_speaker)
        ViewUtils.findChildViewById<ImageView>(rootView, R.id.iv_videos)
            ?: throw missingViewException(rootView, R.id.iv_videos)
        val callMutedByTextView = ViewUtils.findChildViewById<TextView>(rootView, R.id.tv_call_muted_by)
            ?: throw missingViewException(rootView, R.id.tv_call_muted_by)
        val callerNameTextView = ViewUtils.findChildViewById<TextView>(rootView, R.id.tv_caller_name)
            ?: throw missingViewException(rootView, R.id.tv_caller_name)
        // The binding takes its views by position, so the argument order must match its
        // constructor.
        binding = ListItemBinding(
            rootView as ConstraintLayout, callerImageView, backImageView, disableVideoImageView,
            endCallImageView, recipientInitialsTextView, micImageView, speakerImageView,
            callMutedByTextView, callerNameTextView
        )
        setContentView(binding.root)
        // The manager must exist first, because setSpeakerphone does nothing while audioManager is
        // null.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        setSpeakerphone(false)
        ViewUtils.logDebug(TAG, "speaker message receive: ${audioManager?.isSpeakerphoneOn}")
        // The static reference is cleared in onDestroy.
        instance = this

        // Missing extras leave recipientId at 0 and isSender false, which means the receiving
        // path.
        if (intent != null) {
            recipientId = intent.getIntExtra("recipientId", 0)
            recipientName = intent.getStringExtra("recipientName")
            recipientProfileColor = intent.getStringExtra("recipientProfileColor")
            recipientImage = intent.getStringExtra("recipientImage")
            isSender = intent.getBooleanExtra("isSender", false)
        }

        ViewUtils.hideView(binding.thirdView)

        if (isSender) {
            // The ringtone is looked up by resource name. If MediaPlayer.create returns null, the
            // safe calls below do nothing.
            val resId = resources.getIdentifier("outgoing_ringtone", "raw", packageName)
            ringtonePlayer = MediaPlayer.create(this, resId)

            try {
                ringtonePlayer?.isLooping = true
                ringtonePlayer?.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // A full wake lock keeps the screen and CPU on; it is held until releaseCallResources.
        wakeLock = powerManager.newWakeLock(
            PowerManager.FULL_WAKE_LOCK,
            packageName + ":VoiceCallTag"
        )
        wakeLock?.acquire()

        // Set before loadAvatar, which reads the name back from this view's text.
        binding.detailText.text = recipientName

        SnackbarHelper.loadAvatar(
            this, recipientImage ?: "",
            binding.firstView, binding.titleText, binding.detailText.text.toString(),
            recipientProfileColor ?: ""
        )

        // Runs last, because it needs the extras read above and the bound views.
        initialiseViews()
    }



    private fun initialiseViews() {

        eglBase = EglBase.create()
        // WebRTC must be initialised before any factory is built; the tracer enabled here is shut
        // down in releaseCallResources.
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(this)
                .setEnableInternalTracer(true)
                .createInitializationOptions()
        )
        val eglContext = eglBase?.eglBaseContext
        peerConnectionFactory = PeerConnectionFactory.builder()
            .setOptions(PeerConnectionFactory.Options().apply {
                networkIgnoreMask = 1 shl 4
                disableNetworkMonitor = true
            })
            .setVideoEncoderFactory(DefaultVideoEncoderFactory(eglContext, false, false))
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(eglContext))
            .createPeerConnectionFactory()

        // Each button hands this activity to a dispatcher class, which then calls back into the
        // public members.
        binding.fifthView.setOnClickListener(ClickDispatcher(2, this))
        binding.fourthView.setOnClickListener(ClickHandler(8, this))
        // The icon reflects the speaker state as it stands after setSpeakerphone(false) in
        // onCreate.
        binding.sixthView.setImageDrawable(getDrawable(if (audioManager?.isSpeakerphoneOn == true) R.drawable.ic_speaker_on else R.drawable.ic_speaker_off))
        ViewUtils.logDebug(TAG, "speaker: initial ${audioManager?.isSpeakerphoneOn}")
        binding.sixthView.setOnClickListener(
            ViewClickListener(0, this)
        )
        binding.secondView.setOnClickListener(DispatchingClickListener(10, this))

        // Only a caller with a known recipient asks the server to create the room. The roomId is
        // left empty and a unique id is derived from the current time.
        if (recipientId != 0 && isSender) {
            val uId = ViewUtils.formatDate(Date())
            val callUniqueId = SnackbarHelper.generateUniqueId(uId)
            val createOrJoinRequest = SendCallRequest().apply {
                initiatorId = AxleApplication.getInstance()?.getInt("loginId").toString()
                recipientId = this@VoiceCallActivity.recipientId.toString()
                roomId = ""
                isVideoCall = false
                this.uId = callUniqueId
            }
            AxleApplication.getInstance()?.signalRService?.sendCall(
                createOrJoinRequest
            )
        }

        ViewUtils.logInfo(TAG, "getUserMedia")
        ViewUtils.logDebug("sendOffer_mPeerConnection_factory_1", peerConnectionFactory.toString())

        // The !! throws if the factory was not built, so the track below always has a source.
        val audioSource = peerConnectionFactory?.createAudioSource(MediaConstraints())!!
        this.audioSource = audioSource
        audioTrack = peerConnectionFactory?.createAudioTrack("WebRTC_track_a1", audioSource)
        audioTrack?.setEnabled(true)

        // The receiving path: it shows the caller's details, builds the connection from the stored
        // offer, answers it and adds the buffered candidates.
        if (!isSender) {
            val recipientName =
                AxleApplication.getInstance()?.sendCallRequest?.firstName + " " + AxleApplication.getInstance()?.sendCallRequest?.lastName
            binding.detailText.text = recipientName

            SnackbarHelper.loadAvatar(
                this,
                AxleApplication.getInstance()?.sendCallRequest?.filePath ?: "",
                binding.firstView,
                binding.titleText,
                binding.detailText.text.toString(),
                AxleApplication.getInstance()?.sendCallRequest?.profileColor ?: ""
            )
            iceCandidateCount = 0
            callAnswered = true
            // Routing is reset to the earpiece for the answered call.
            audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            setSpeakerphone(false)
            // The ICE server list holds the first STUN URL from ViewUtils plus one TURN server.
            val iceServers = ArrayList<PeerConnection.IceServer>()

            // Add STUN server
            iceServers.add(
                PeerConnection.IceServer.builder(ViewUtils.iceServerUrls[0]).createIceServer()
            )

            // Add TURN server
            val turnServer = PeerConnection.IceServer("turn:203.0.113.10:49154", "TURN_USERNAME", "TURN_PASSWORD")
            iceServers.add(turnServer)

            // Setup RTCConfiguration
            val rtcConfig = PeerConnection.RTCConfiguration(iceServers).apply {
                tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED
                bundlePolicy = PeerConnection.BundlePolicy.BALANCED
                rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
                continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
                sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
                iceTransportsType = PeerConnection.IceTransportsType.ALL
                keyType = PeerConnection.KeyType.ECDSA
            }



            ViewUtils.logDebug("sendOffer_mPeerConnection_factory", peerConnectionFactory.toString())
            peerConnection =
                peerConnectionFactory?.createPeerConnection(rtcConfig, CallPeerObserver(this))


            // The local track is added before the answer is created, so the answer also sends
            // audio.
            audioTrack?.let { peerConnection?.addTrack(it, listOf("WebRTC-stream")) }
            isConnected = true
            currentRoomId = AxleApplication.getInstance()?.sendCallRequest?.roomId
            // The !! throws if the stored request has no room id.
            ViewUtils.logDebug("dklfldfk2", currentRoomId!!)

            // The remote offer must be set before sendAnswer creates the answer.
            peerConnection!!.setRemoteDescription(
                DateConverter(),
                SessionDescription(
                    SessionDescription.Type.OFFER,
                    AxleApplication.getInstance()?.sendCallRequest?.offerOrAnswer?.sdp
                )
            )
            sendAnswer(
                AxleApplication.getInstance()?.sendCallRequest
            )
            // Replays candidates that arrived before this connection existed. The list is cleared
            // after the last one is added; an empty list skips the loop and is left as it is.
            for (i in 0 until AxleApplication.getInstance()?.sendCandidates?.size!!) {

                addIceCandidate(
                    AxleApplication.getInstance()?.sendCandidates!![i].candidateDetails
                )


                if (i == AxleApplication.getInstance()?.sendCandidates!!.size - 1) {
                    AxleApplication.getInstance()?.sendCandidates?.clear()
                }
            }
        }

    }

    /**
     * Adds the receive transceivers, then asks for an answer. AnswerSdpObserver receives the
     * result together with the call request.
     */
    private fun sendAnswer(callRequest: SendCallMessageRequest?) {
        ViewUtils.logInfo(TAG, "sendAnswer")
        addTransceivers()
        peerConnection?.createAnswer(AnswerSdpObserver(this, callRequest), MediaConstraints())
    }

    /**
     * Leaving without a remote end, for example with back, still runs endCall and
     * releaseCallResources. After that isCallFinished is true, so the static reset below always
     * runs too.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Leaving the screen without a remote end, for example via back, signals the end to the
        // server and releases the call resources. The static state is then reset in either case.
        if (!isCallFinished) {
            endCall()
            releaseCallResources()
        }
        if (isCallFinished) {
            currentRoomId = ""
            instance = null
            // The player is stopped and released only while it is still playing; in every case the
            // reference is then dropped.
            ringtonePlayer?.apply {
                if (isPlaying) {
                    stop()
                    reset()
                    release()
                }
            }
            ringtonePlayer = null
            callTimer?.cancel()
            // Stores 0 under notificationId once the call is over.
            AxleApplication.getInstance()?.saveInt(0, "notificationId")
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    // Written for SignalRService's CreateOrJoinRoom reply (the first commit calls it but lacks it):
    // the initiator is in the room, so the call is connecting.
    fun initCallInitiator(message: com.ralvenia.models.RoomCreateOrJoinResponse) {
        ViewUtils.log(TAG, "initCallInitiator " + message.roomId)
        // stopPeerConnection clears this flag again.
        isConnecting = true
    }

}
