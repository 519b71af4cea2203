/*
 * Handles call signalling messages, Firebase component and camera capture hooks, cursor and
 * payload conversions, and JSON file records in one class that implements many callback
 * interfaces; the constructor's kind value chooses the branch in each method that has more than
 * one. In invoke, a call message is parsed into a SendCallMessageRequest. An offer from another
 * user goes to the incoming-call screen, and any other message goes to whichever video or voice
 * call activity is open, which either builds a WebRTC peer connection or applies a remote answer.
 * The apply method turns throwables into logged results or a thrown exception, cursors into a flag
 * or joined bytes, and payloads into serialized bytes, while readFromJson builds FileData or
 * FileInfo. Call state is read and written on the activities' static instances and the application
 * singleton; this class keeps nothing but kind.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.hardware.camera2.TotalCaptureResult
import android.media.AudioManager
import android.util.Base64
import android.util.JsonReader
import android.view.MenuItem
import androidx.activity.k_2
import androidx.appcompat.widget.d1_2
import app.callbacks.ErrorReturn
import capture.CaptureUtils
import com.ralvenia.models.SendCallMessageRequest
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.IncomingCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.microsoft.signalr.Action1
import components.ComponentFactory
import components.GroupDaoImpl
import components.Transformer
import errors.LockTimeoutException
import events.ChangeCallback
import feedback.FeedbackSource
import json.JsonSupport
import messages.Payload
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import reports.FileData
import reports.FileInfo
import reports.TextCharsets
import app.sdp.DateConverter
import serialization.SerializerHolder
import store.TransportStore
import kotlin.text.equals
import transport.ResultCallback
import transport.SimpleCallback
import app.log.ViewUtils
import app.calls.CallPeerObserverWithRequest
import app.calls.CallRejectedOrBusyRunnable
import app.calls.OfferSdpObserver
import app.ui.listeners.CallBusyRunnable
import app.ui.listeners.CallEndRunnable
import app.ui.listeners.CallPeerObserverWithRequest as VoiceCallPeerObserver
import app.ui.listeners.OfferSdpObserver as VoiceOfferSdpObserver
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Arrays

// Shared callback implementation; [kind] selects which behaviour a method performs.
class CallSignalHandler(@JvmField val kind: Int) : ComponentFactory, CaptureUtils.CaptureCallbacks.CaptureCallback, Action1<Any?>, ChangeCallback, BottomNavigationView.OnNavigationItemSelectedListener, ResultCallback, TransportStore.StoreCallback, FeedbackSource.FeedbackCallback, Transformer, JsonSupport.JsonCallback, SimpleCallback {

    /**
     * Every kind gives the same answer: the check is delegated to CaptureUtils.checkCapture with
     * false as its second argument.
     */
    override fun checkCaptureResult(result: TotalCaptureResult): Boolean {
        return CaptureUtils.checkCapture(result, false)
    }

    /**
     * Kind 3 treats the argument as a call message, and every other kind treats it as a
     * recipient-busy notice; both cast it to String, so any other argument type fails with
     * ClassCastException.
     */
    override fun invoke(o1: Any?) {
        when (kind) {
            3 -> {
                val responseData = o1 as String
                ViewUtils.log("TestingSignalR", "CALL_MESSAGE_NOTIFY $responseData")
                // If parsing gives null, nothing below runs and the message is only logged.
                val request = ViewUtils.getGson().fromJson(responseData, SendCallMessageRequest::class.java)
                if (request != null) {
                    // An offer from another user is shown as an incoming call
                    if (request.initiatorId != AxleApplication.getInstance()?.getInt("loginId").toString() && request.type.equals("offer", true)) {
                        // When the application instance is null, the login id above becomes the
                        // text "null", so a request is then treated as coming from another user.
                        AxleApplication.getInstance()?.sendCallRequest = request
                        // With no incoming screen open, a new one is started from the application
                        // context; otherwise d1_2(18, activity) is posted to the open screen's UI
                        // thread.
                        val activity = IncomingCallActivity.instance
                        if (activity == null) {
                            val context = AxleApplication.getInstance()?.applicationContext
                            Intent(context, IncomingCallActivity::class.java).also {
                                // NEW_TASK is needed because the activity is started from the
                                // application context and not from an activity.
                                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                // A null first or last name shows up as the word "null" in this
                                // text, because of how string templates render null.
                                it.putExtra("name", "${request.firstName} ${request.lastName}")
                                it.putExtra("image", request.filePath)
                                it.putExtra("profileColor", request.profileColor)
                                AxleApplication.getInstance()?.applicationContext?.startActivity(it)
                            }
                        } else {
                            activity.runOnUiThread(d1_2(18, activity))
                        }
                    } else {
                        // Offers sent by this user and every non-offer message arrive here; the
                        // video and voice checks are separate, so if both activities exist, both
                        // get the request.
                        if (VideoCallActivity.instance != null) {
                            VideoCallActivity.instance?.apply {
                                incomingRequest = request
                                // A connection is built on "got user media", or on an offer that
                                // comes before the connection has started; type matching ignores
                                // case.
                                if (request.type.equals("got user media", true)
                                    || (request.type.equals("offer", true) && !isConnectionStarted)
                                ) {
                                    val tag = logTag

                                    ViewUtils.log(tag, "initiateCall")
                                    // Both flags guard against building a second connection:
                                    // isConnectionStarted is set further down, so repeated
                                    // messages fall through.
                                    if (!isConnectionStarted && isPeerConnectionClosed) {
                                        // Without the local surface view, no connection is built
                                        // and isConnectionStarted stays false, so a later message
                                        // can try again.
                                        if (binding.localGlSurfaceView != null) {
                                            // The candidate count is restarted for each new
                                            // connection.
                                            iceCandidateCount = 0
                                            ViewUtils.log(tag, "createPeerConnection")

                                            // Only the first configured URL is used, so an empty
                                            // list would throw IndexOutOfBoundsException here.
                                            val iceServers = ViewUtils.ICE_SERVER_URLS
                                            val iceServerList: MutableList<PeerConnection.IceServer> = ArrayList()

                                            iceServerList.add(
                                                PeerConnection.IceServer.builder(iceServers[0]).createIceServer()
                                            )
                                            // A TURN relay is added after the first server, so the
                                            // configuration always holds two ICE servers.
                                            val turnServer = PeerConnection.IceServer("turn:203.0.113.10:49154",
                                                "test",
                                                "TURN_PASSWORD")
                                            iceServerList.add(turnServer)

                                            val rtcConfig: PeerConnection.RTCConfiguration = PeerConnection.RTCConfiguration(iceServerList)
                                            // TCP candidates are off, RTCP must share the RTP
                                            // port, and candidates keep being gathered after the
                                            // first set.
                                            rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED
                                            rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.BALANCED
                                            rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
                                            rtcConfig.continualGatheringPolicy =
                                                PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
                                            // Unified Plan matches the addTrack calls below, which
                                            // attach each track with a stream id instead of adding
                                            // a whole media stream.
                                            rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
                                            rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.ALL
                                            rtcConfig.keyType = PeerConnection.KeyType.ECDSA
                                            // Logs the URI of the first ICE server together with
                                            // the factory reference.
                                            ViewUtils.log("sendOffer_mPeerConnection_factory",
                                                rtcConfig.iceServers[0].uri.toString() + " " + peerConnectionFactory)
                                            // If the factory is null, peerConnection becomes null
                                            // and no tracks are added.
                                            peerConnection = peerConnectionFactory?.createPeerConnection(rtcConfig,
                                                CallPeerObserverWithRequest(this,
                                                    request))
                                            if (peerConnection != null) {
                                                // Tracks are added only when both audio and video
                                                // exist; both use the stream id "WebRTC-stream", so
                                                // the far side gets them as one stream.
                                                if (audioTrack != null && localVideoTrack != null) {
                                                    peerConnection?.addTrack(audioTrack,
                                                        Arrays.asList("WebRTC-stream"))
                                                    peerConnection?.addTrack(localVideoTrack,
                                                        Arrays.asList("WebRTC-stream"))
                                                }
                                            }
                                            // This flag is set even if createPeerConnection
                                            // returned null, which blocks another build attempt.
                                            isConnectionStarted = true

                                            // An offer is created only in the paused-remote-video
                                            // state; with IceRestart set to true, the offer
                                            // carries new ICE credentials.
                                            if (isRemoteVideoPausedState) {
                                                ViewUtils.log(tag, "sendOffer")
                                                addTransceivers()
                                                val constraints = MediaConstraints()
                                                constraints.mandatory.add(
                                                    MediaConstraints.KeyValuePair("IceRestart", "true"))

                                                ViewUtils.log("sendOffer_mPeerConnection",
                                                    peerConnection.toString())

                                                // The observer gets the activity and the request, so
                                                // the offer SDP can be used together with this
                                                // request.
                                                peerConnection?.createOffer(OfferSdpObserver(this,
                                                    request),
                                                    constraints)
                                            }
                                        }
                                    }
                                } else if (request.type.equals("answer", true)) {
                                    // An answer is ignored until this side has started its
                                    // connection, because there is no peer connection to apply it
                                    // to.
                                    if (isConnectionStarted) {
                                        if (peerConnection != null) {
                                            // The remote description is built from the type and
                                            // SDP in the request; DateConverter is passed as the
                                            // SDP observer.
                                            peerConnection!!.setRemoteDescription(DateConverter(),
                                                SessionDescription(SessionDescription.Type.fromCanonicalForm(request.offerOrAnswer?.type),
                                                    request.offerOrAnswer?.sdp))

                                        }
                                        // The UI thread runs k_2(21, this); the answered flag and
                                        // audio routing below are set on the current thread
                                        // without waiting for it.
                                        runOnUiThread(k_2(21, this))
                                        isCallAnswered = true
                                        audioManager = (this.getSystemService(Context.AUDIO_SERVICE)) as AudioManager

                                        // Video calls switch the speakerphone on; the
                                        // communication mode is set afterwards.
                                        audioManager!!.isSpeakerphoneOn = true

                                        audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
                                    }
                                }
                            }
                        }
                        // The voice path follows the video path, with these differences: it
                        // requires isConnecting instead of a closed connection, has no surface
                        // check, adds only audio, offers only when isVideoCall, and turns the
                        // speaker off.
                        if (VoiceCallActivity.instance != null) {
                            VoiceCallActivity.instance?.apply {
                                callRequest = request
                                // Because && binds tighter than ||, this condition groups the same
                                // way as the video one: "got user media", or an offer while not
                                // connected.
                                if (request.type.equals("got user media", true)
                                    || request.type.equals("offer", true) && !isConnected
                                ) {
                                    val tag = TAG

                                    ViewUtils.log(tag, "initiateCall")
                                    // The connection is built only while connecting and not yet
                                    // connected; setting isConnected below stops it from being
                                    // built again.
                                    if (!isConnected && isConnecting) {
                                        iceCandidateCount = 0
                                        ViewUtils.log(tag, "createPeerConnection")

                                        val iceServers = ViewUtils.ICE_SERVER_URLS
                                        val iceServerList: MutableList<PeerConnection.IceServer> = ArrayList()

                                        iceServerList.add(
                                            PeerConnection.IceServer.builder(iceServers[0]).createIceServer()
                                        )
                                        // As in the video path, a TURN relay follows the first ICE
                                        // server.
                                        val turnServer = PeerConnection.IceServer("turn:203.0.113.10:49154",
                                            "test",
                                            "TURN_PASSWORD")
                                        iceServerList.add(turnServer)

                                        val rtcConfig: PeerConnection.RTCConfiguration= PeerConnection.RTCConfiguration(iceServerList)
                                        rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED
                                        rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.BALANCED
                                        rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
                                        rtcConfig.continualGatheringPolicy =
                                            PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
                                        rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
                                        rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.ALL
                                        rtcConfig.keyType = PeerConnection.KeyType.ECDSA
                                        // Only the factory is logged here, not the ICE server URI.
                                        ViewUtils.log("sendOffer_mPeerConnection_factory",
                                            peerConnectionFactory.toString())

                                        // A null factory leaves peerConnection null, and
                                        // isConnected is still set below.
                                        peerConnection = peerConnectionFactory?.createPeerConnection(rtcConfig,
                                            VoiceCallPeerObserver(this,
                                                request))
                                        if (peerConnection != null) {
                                            // Only the audio track is attached, under the same
                                            // "WebRTC-stream" id the video path uses.
                                            if (audioTrack != null) {
                                                peerConnection?.addTrack(audioTrack,
                                                    Arrays.asList("WebRTC-stream"))
                                            }
                                        }
                                        isConnected = true

                                        // The offer with IceRestart is sent only when the voice
                                        // screen is in video mode.
                                        if (isVideoCall) {
                                            ViewUtils.log(tag, "sendOffer")
                                            addTransceivers()
                                            val constraints = MediaConstraints()
                                            constraints.mandatory.add(
                                                MediaConstraints.KeyValuePair("IceRestart", "true"))

                                            ViewUtils.log("sendOffer_mPeerConnection",
                                                peerConnection.toString())

                                            peerConnection?.createOffer(VoiceOfferSdpObserver(this,
                                                request),
                                                constraints)
                                        }
                                    }
                                } else if (request.type.equals("answer", true)) {
                                    // An answer is applied only once isConnected is true; before
                                    // that it is dropped.
                                    if (isConnected) {
                                        if (peerConnection != null) {
                                            peerConnection!!.setRemoteDescription(DateConverter(),
                                                SessionDescription(SessionDescription.Type.fromCanonicalForm(request.offerOrAnswer?.type),
                                                    request.offerOrAnswer?.sdp))
                                        }

                                        // CallEndRunnable(this, 0) is posted to the UI thread
                                        // before the answered state and audio routing are set.
                                        runOnUiThread(CallEndRunnable(this, 0))
                                        callAnswered = true
                                        audioManager = (this.getSystemService(Context.AUDIO_SERVICE)) as AudioManager
                                        // Voice calls keep the speakerphone off, and the next line
                                        // logs the resulting state.
                                        audioManager!!.isSpeakerphoneOn = false

                                        ViewUtils.log(TAG,
                                            "speaker message receive: " + audioManager?.isSpeakerphoneOn)
                                        audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
                                    }
                                }

                            }
                        }
                    }
                }
            }
            else -> {
                // The busy notice is only logged; its content is not parsed, and each open call
                // activity gets its own runnable on its own UI thread.
                val responseData = o1 as String
                ViewUtils.log("TestingSignalR", "RECIPIENT_BUSY_NOTIFY $responseData")
                val videoCall = VideoCallActivity.instance
                if (videoCall != null) {
                    videoCall.runOnUiThread(CallRejectedOrBusyRunnable(videoCall, 1))
                }
                val voiceCall = VoiceCallActivity.instance
                if (voiceCall != null) {
                    voiceCall.runOnUiThread(CallBusyRunnable(voiceCall, 0))
                }
            }
        }
    }

    override fun getComponents(registrar: ComponentRegistrar?): List<*> {
        // A null registrar throws NullPointerException here.
        return registrar!!.components
    }

    /**
     * Kind 0 returns the shared ComponentImpl.INSTANCE, and every other kind hands the
     * GroupDaoImpl to FirebaseInstallationsRegistrar.create.
     */
    override fun createComponent(groupDao: GroupDaoImpl?): Any {
        return when (kind) {
            0 -> {
                ComponentImpl.INSTANCE
            }
            else -> FirebaseInstallationsRegistrar.create(groupDao)
        }

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returning false tells BottomNavigationView not to show the tapped item as selected.
        return false
    }

    override fun getMinSdkVersion(context: Context): String {
        // Returns minSdkVersion as a decimal string, for example "21", or an empty string when
        // applicationInfo is null.
        return if (context.applicationInfo != null) context.applicationInfo!!.minSdkVersion.toString() else ""
    }

    override fun apply(o1: Any?): Any {
        // Kinds 5 to 8 log a throwable with their own message prefix under the "TestingSignalR"
        // tag, kind 11 throws, kinds 12 and 13 read a cursor, and any other kind serializes a
        // Payload.
        when (kind) {
            5 -> {
                val e = o1 as Throwable
                return ErrorReturn.log("VIDEO_PAUSED_MESSAGE ", e, "TestingSignalR")
            }
            6 -> {
                val e = o1 as Throwable
                return ErrorReturn.log("ROOM_JOIN_ERROR_MESSAGE ", e, "TestingSignalR")
            }
            7 -> {
                val it = o1 as Throwable
                return ErrorReturn.log("CALL_MESSAGE_ERROR_MESSAGE ", it, "TestingSignalR")
            }
            8 -> {
                val e = o1 as Throwable
                return ErrorReturn.log("CALL_STATUS_ERROR_return ", e, "TestingSignalR")
            }
            11 -> {
                val failure = o1 as Throwable
                // Nothing is returned here: the throwable becomes the cause of a
                // LockTimeoutException, which reaches the caller.
                return throw LockTimeoutException("Timed out while trying to acquire the lock.", failure)
            }
            12 -> {
                val cursor = o1 as Cursor
                var returnVal: Any
                // Only the row count is read, so an empty cursor gives false and one with three
                // rows gives true; the cursor position is not moved.
                returnVal = cursor.count > 0
                return returnVal
            }
            13 -> {
                // Concatenates the blobs of all rows into one array
                val cursor = o1 as Cursor
                // The first pass reads column 0 of each row from the current position and adds up
                // the sizes; for blobs of 3 and 5 bytes, the total is 8.
                var resultBytes = ArrayList<ByteArray>()
                var totalLength = 0
                while (cursor.moveToNext()) {
                    val data = cursor.getBlob(0)
                    resultBytes.add(data)
                    totalLength += data.size
                }
                // The second pass copies each blob at a running offset (0, then 3 in that
                // example), so rows keep their order; an empty cursor gives an empty array.
                val bytes = ByteArray(totalLength)
                var indexBytes = 0
                for (result in resultBytes) {
                    System.arraycopy(result, 0, bytes, indexBytes, result.size)
                    indexBytes += result.size
                }
                return bytes
            }
            else -> {
                // Every kind not listed above serializes the Payload with SerializerHolder.ENCODER
                // into an in-memory stream.
                val message = o1 as Payload
                val output = ByteArrayOutputStream()
                var returnVal = output
                try {
                    SerializerHolder.ENCODER.serialize(message, output)
                } catch (e: IOException) {
                }
                // If an IOException occurs, the bytes written before it are what gets returned.
                return returnVal.toByteArray()
            }
        }
    }

    override fun onFailure(e: java.lang.Exception) {
    }

    override fun readFromJson(reader: JsonReader): Any {
        // Kind 16 reads a FileData object and every other kind reads a FileInfo; in both cases the
        // reader must be at the start of a JSON object.
        return when (kind) {
            16 -> {
                reader.beginObject()
                var filename: String? = null
                var contents: ByteArray? = null
                // Unknown names are skipped; if a key appears more than once, its last value wins.
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    if (name != "filename") {
                        if (name != "contents") {
                            reader.skipValue()
                            continue
                        }
                        // Contents are Base64 text without line wrapping, and malformed Base64
                        // throws IllegalArgumentException from decode.
                        contents = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                        if (contents == null) {
                            throw NullPointerException("Null contents")
                        }
                        continue
                    }
                    filename = reader.nextString()
                    if (filename == null) {
                        throw NullPointerException("Null filename")
                    }
                }
                reader.endObject()
                // Both missing fields are listed together; with neither present, the message reads
                // "Missing required properties: filename contents".
                var missing = if (filename == null) " filename" else ""
                if (contents == null) {
                    missing += " contents"
                }
                if (missing.isNotEmpty()) {
                    throw IllegalStateException("Missing required properties:$missing")
                }
                FileData(filename, contents)
            }
            else -> {
                // Fields are copied into the builder as they appear; unknown keys are skipped, and
                // whether a missing field is allowed depends on build().
                val builder = FileInfo.Builder()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "name" -> {
                            val name = reader.nextString() ?: throw NullPointerException("Null name")
                            builder.name = name
                        }
                        "size" -> builder.size = reader.nextLong()
                        "uuid" -> {
                            // The uuid arrives as Base64 and is decoded, then turned back into
                            // text with TextCharsets.CHARSET.
                            val bytes = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                            builder.uuid = String(bytes, TextCharsets.CHARSET)
                        }
                        "baseAddress" -> builder.baseAddress = reader.nextLong()
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                builder.build()
            }
        }

    }



}
