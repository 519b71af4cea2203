/*
 * MultiCallback is one object that plays several unrelated callback roles, and the integer kind
 * given at construction picks what apply and invoke do. As an RxJava error mapper it logs the
 * throwable and returns a fallback value so the stream can go on. As a SignalR message handler it
 * parses JSON into model objects and pushes state into whichever call activity has a live static
 * instance. The catch-all invoke branch drives group-call signalling: an offer from another user
 * opens the incoming-call screen, while got user media, offer and answer messages build the WebRTC
 * peer connection, send an offer or apply the remote answer. The navigation, token and waveform
 * listener overrides ignore kind.
 */
package app.dispatch2

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.hardware.camera2.TotalCaptureResult
import android.media.AudioManager
import android.util.JsonReader
import android.view.MenuItem
import android.view.View
import app.calls.CallPausedOrUnansweredRunnable
import app.calls.GroupCallPeerObserver
import app.calls.GroupOfferSdpObserver
import app.callbacks.CallbackAdapter
import app.log.ViewUtils
import com.ralvenia.models.ChangeVideoPausedStatus
import com.ralvenia.models.GroupSendCallMessageRequest
import com.ralvenia.models.RoomCreateOrJoinResponse
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.home.views.videocall.GroupVideoCallActivity
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.GroupIncomingCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.IncomingCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.microsoft.signalr.Action1
import java.util.Arrays
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import linc.com.amplituda.callback.AmplitudaErrorListener
import linc.com.amplituda.exceptions.AmplitudaException
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnection.ContinualGatheringPolicy
import org.webrtc.PeerConnection.IceServer
import org.webrtc.PeerConnection.IceTransportsType
import org.webrtc.PeerConnection.RtcpMuxPolicy
import org.webrtc.PeerConnection.SdpSemantics
import org.webrtc.PeerConnection.TcpCandidatePolicy
import org.webrtc.SessionDescription
import app.sdp.DateConverter

/**
 * The kind must match how the instance is registered: kinds 6 to 10 only mean something to apply,
 * 3 and 4 to invoke, and every other kind that reaches invoke is treated as a call message.
 */
class MultiCallback(val kind: Int) : io.reactivex.rxjava3.functions.Function<Throwable, Any>,
    Action1<Any?>,
    BottomNavigationView.OnNavigationItemSelectedListener,
    OnCompleteListener<String>,
    AmplitudaErrorListener {
    /**
     * Kind 6 logs and returns 1, kinds 7 to 10 return whatever ErrorReturn.log yields for their
     * message and tag, and any other kind returns Unit.
     */
    override fun apply(o1: Throwable): Any {
        return when (kind) {
            6 -> {
                val o = o1 as Throwable
                ViewUtils.log("TestingSignalR", "socketDisconnect: ON ERROR RETURN $o")
                1
            }
            7 -> {
                val o = o1 as Throwable
                app.callbacks.ErrorReturn.log("addMembers: ON ERROR RETURN ", o, "TestingSignalR")
            }
            8 -> {
                val o = o1 as Throwable
                app.callbacks.ErrorReturn.log("READ_ERROR ", o, "TestingSignalR")
            }
            9 -> {
                val o = o1 as Throwable
                app.callbacks.ErrorReturn.log("MUTE_STATUS_ERROR_MESSAGE ", o, "TestingSignalR")
            }
            10 -> {
                val o = o1 as Throwable
                app.callbacks.ErrorReturn.log("ERROR_RETURN ", o, "TestingSignalR_Read_Chat")
            }
            // Kinds 1, 18, 19 and the rest belong to the library part (MultiCallbackLibraryParts).
            else -> Unit
        }
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // Selection is never consumed
        return false
    }

    /**
     * The token is saved under fcm_token only when the task succeeded; on failure the logged text
     * holds the exception, so token is a log message rather than a token in that case.
     */
    override fun onComplete(task: Task<String>) {
        val token: String = if (!task.isSuccessful()) {
            "Fetching FCM registration token failed ${task.getException()}"
        } else {
            val result = task.getResult() as String
            // With no application instance the safe call skips the save, but the token is still
            // logged below.
            AxleApplication.Companion.getInstance()?.saveString("fcm_token", result)
            result
        }
        ViewUtils.log("FCM_TOKEN", token)
    }

    /**
     * Every branch casts the payload to String and parses it as JSON, so a non-String argument
     * fails with ClassCastException before anything is logged.
     */
    override fun invoke(o1: Any?) {
        when(kind) {
            3-> {
                val o = o1 as String
                ViewUtils.log("TestingSignalR", "CREATED_ROOM $o")
                val roomCreateResponse =
                    ViewUtils.gson().fromJson(o.toString(), RoomCreateOrJoinResponse::class.java)
                // A null parse result skips all updates.
                if(roomCreateResponse != null) {
                    // Each flag is set only on an activity that currently has an instance; an
                    // absent one is skipped.
                    VideoCallActivity.instance?.let {
                            it.isRemoteVideoPausedState = true
                    }
                    VoiceCallActivity.instance?.let {
                            it.isVideoCall = true
                    }
                }
            }
            4-> {
                val o = o1 as String
                ViewUtils.log("TestingSignalR", "VIDEO_PAUSED_NOTIFY $o")
                val videoPausedStatusData =
                    ViewUtils.gson().fromJson(
                        o.toString(),
                        ChangeVideoPausedStatus::class.java
                    )
                if (videoPausedStatusData != null) {
                    VideoCallActivity.instance?.let { videoCallActivity ->
                        videoCallActivity.isRemoteVideoPaused = videoPausedStatusData.isDeviceLocked() ?: false
                        // runOnUiThread posts the runnable to the activity's UI thread, so the
                        // view changes it makes do not run on the caller's thread.
                        videoCallActivity.runOnUiThread(CallPausedOrUnansweredRunnable(videoCallActivity, 0))
                    }
                }
            }
            else->{
                val o = o1 as String
                ViewUtils.log("TestingSignalR", "CALL_MESSAGE_NOTIFY $o")
                val sendCallMessageData =
                    ViewUtils.gson().fromJson(
                        o.toString(),
                        GroupSendCallMessageRequest::class.java
                    )

                if (sendCallMessageData != null) {
                    // The ids are compared as text, so a loginId of 42 becomes "42"; with no
                    // application instance the right side is the string "null", which then makes
                    // almost every offer count as coming from another user.
                    if (sendCallMessageData.getInitiatorId() != AxleApplication.Companion.getInstance()
                            ?.getInt("loginId")
                            .toString() && sendCallMessageData.getType()
                            .equals("offer", ignoreCase = true)
                    ) {
                        // The request is kept on the application object before the screen starts,
                        // and each later offer from another user overwrites it.
                        AxleApplication.Companion.getInstance()?.groupSendCallRequest =
                            sendCallMessageData
                        // The group screen is started only while IncomingCallActivity.instance is
                        // null.
                        if (IncomingCallActivity.instance == null) {

                            val i = android.content.Intent(
                                AxleApplication.Companion.getInstance()?.applicationContext,
                                GroupIncomingCallActivity::class.java
                            )
                            // NEW_TASK is needed because the intent is started from the
                            // application context rather than from an activity.
                            i.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                            i.putExtra("groupName", sendCallMessageData.getGroupName())
                            AxleApplication.Companion.getInstance()?.applicationContext?.startActivity(
                                i
                            )
                        }
                    } else {
                        // Messages from this user, or of any type other than offer, reach here and
                        // are acted on only while a group video call screen exists.
                        GroupVideoCallActivity.instance?.let { videoCallActivity ->
                            if (sendCallMessageData.getType()
                                    .equals("got user media", ignoreCase = true) || (sendCallMessageData.getType().equals("offer", ignoreCase = true)
                                        && !videoCallActivity.isConnectionStarted)
                            ) {
                                // Reached for got user media in any state, or for an offer before
                                // the connection started; an offer after it started matches
                                // neither this test nor the answer test and is dropped.
                                ViewUtils.log(videoCallActivity.logTag, "initiateCall")
                                // The peer connection is built at most once, guarded by
                                // isConnectionStarted, and only once audio is ready; if audio is
                                // not ready this message does nothing.
                                if (!videoCallActivity.isConnectionStarted && videoCallActivity.isAudioReady) {
                                    ViewUtils.log(videoCallActivity.logTag, "createPeerConnection")
                                    val iceServers: MutableList<IceServer> = java.util.ArrayList()
                                    // The first ICE server is the first entry of
                                    // ViewUtils.iceServerUrls with no credentials, so that list
                                    // must not be empty or indexing throws.
                                    val iceServer1: IceServer =
                                        IceServer.builder(ViewUtils.iceServerUrls[0])
                                            .createIceServer()
                                    iceServers.add(iceServer1)


                                    // The second server is a TURN relay given with a username and
                                    // password.
                                    val iceServer2 = IceServer(
                                        "turn:203.0.113.10:49154",
                                        "TURN_USERNAME",
                                        "TURN_PASSWORD"
                                    )
                                    iceServers.add(iceServer2)


                                    // TCP candidates are off, RTCP must be multiplexed on the
                                    // media port, gathering keeps going after the first
                                    // candidates, and unified-plan SDP is used, which addTrack
                                    // with stream ids and addTransceivers rely on.
                                    val config: PeerConnection.RTCConfiguration =
                                        PeerConnection.RTCConfiguration(iceServers)
                                    config.tcpCandidatePolicy = TcpCandidatePolicy.DISABLED
                                    config.bundlePolicy = PeerConnection.BundlePolicy.BALANCED
                                    config.rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE
                                    config.continualGatheringPolicy =
                                        ContinualGatheringPolicy.GATHER_CONTINUALLY
                                    config.sdpSemantics = SdpSemantics.UNIFIED_PLAN
                                    config.iceTransportsType = IceTransportsType.ALL
                                    config.keyType = PeerConnection.KeyType.ECDSA
                                    ViewUtils.log(
                                        "sendOffer_mPeerConnection_factory",
                                        "${config.iceServers[0].uri} ${videoCallActivity.peerConnectionFactory}"
                                    )
                                    // With a null factory the safe call leaves peerConnection
                                    // null; otherwise GroupCallPeerObserver receives this
                                    // connection's events for the activity.
                                    videoCallActivity.peerConnection =
                                        videoCallActivity.peerConnectionFactory?.createPeerConnection(
                                            config,
                                            GroupCallPeerObserver(videoCallActivity)
                                        )

                                    // Tracks are attached only when the connection and both local
                                    // tracks exist; otherwise the connection still counts as
                                    // started, without local media.
                                    if (videoCallActivity.peerConnection != null && videoCallActivity.audioTrack != null && videoCallActivity.videoTrack != null) {
                                        videoCallActivity.peerConnection?.addTrack(
                                            videoCallActivity.audioTrack,
                                            Arrays.asList("WebRTC-stream")
                                        )
                                        videoCallActivity.peerConnection?.addTrack(
                                            videoCallActivity.videoTrack,
                                            Arrays.asList("WebRTC-stream")
                                        )
                                    }
                                    // This is set even when createPeerConnection gave null, so
                                    // later messages never retry building it.
                                    videoCallActivity.isConnectionStarted = true

                                    //SEND OFFER
                                    if (videoCallActivity.isVideoReady) {
                                        // The offer is created here only when video is ready, with
                                        // an ICE restart required; GroupOfferSdpObserver gets both
                                        // the activity and the incoming message.
                                        ViewUtils.log(videoCallActivity.logTag, "sendOffer")
                                        videoCallActivity.addTransceivers()
                                        val constraints = MediaConstraints()
                                        constraints.mandatory.add(
                                            MediaConstraints.KeyValuePair(
                                                "IceRestart",
                                                "true"
                                            )
                                        )
                                        ViewUtils.log(
                                            "sendOffer_mPeerConnection",
                                            videoCallActivity.peerConnection.toString()
                                        )
                                        videoCallActivity.peerConnection?.createOffer(
                                            GroupOfferSdpObserver(
                                                videoCallActivity,
                                                sendCallMessageData
                                            ),
                                            constraints
                                        )
                                    }
                                }
                                // This also runs right after a fresh setup, because
                                // isConnectionStarted was just set and isAudioReady was already
                                // true, so on that first pass both createOffer above and sendOffer
                                // can fire.
                                if (videoCallActivity.isConnectionStarted && videoCallActivity.isAudioReady) {
                                    videoCallActivity.sendOffer(sendCallMessageData)
                                }
                            } else if (sendCallMessageData.getType()
                                    .equals("answer", ignoreCase = true) && videoCallActivity.isConnectionStarted
                            ) {
                                //SET REMOTE DESCI
                                videoCallActivity.peerConnection?.setRemoteDescription(
                                    DateConverter(),
                                    SessionDescription(
                                        SessionDescription.Type.fromCanonicalForm(
                                            sendCallMessageData.getOfferOrAnswer()?.getType()
                                        ),
                                        sendCallMessageData.getOfferOrAnswer()?.getSdp()
                                    )
                                )
                                // An answer is applied only after the local connection started;
                                // its type string goes through fromCanonicalForm, and
                                // DateConverter receives the set-description result.
                                videoCallActivity.runOnUiThread(androidx.appcompat.widget.c1_2(25, videoCallActivity))
                                videoCallActivity.isReceiving = true
                                // Once the answer is in, the activity is marked as receiving and
                                // audio is routed to the speakerphone in communication mode.
                                videoCallActivity.audioManager =
                                    videoCallActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                                videoCallActivity.audioManager?.isSpeakerphoneOn = true
                                videoCallActivity.audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Waveform errors are only printed; nothing is reported back to the caller.
     */
    override fun onError(e: AmplitudaException) {
        e.printStackTrace()
    }
}
