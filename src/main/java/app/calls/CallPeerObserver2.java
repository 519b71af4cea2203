/*
 * WebRTC peer-connection callbacks for a video call whose signalling request is read from the
 * application instance each time an ICE candidate appears. Incoming video tracks are enabled,
 * stored on the activity and rendered into screenShareVideo. Local candidates are forwarded
 * through VideoCallActivity.sendIceCandidate. ICE state changes are logged and then handed to an
 * IceStateTask that runs through runOnUiThread.
 */
package app.calls;

import com.ralvenia.models.SendCallMessageRequest;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;

import app.dispatch2.IceStateTask;
import app.log.ViewUtils;
import app.webrtc.PeerConnectionObserver;

import java.util.Objects;

import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.VideoTrack;

public final class CallPeerObserver2 extends PeerConnectionObserver {
    public final VideoCallActivity activity;

    public CallPeerObserver2(VideoCallActivity videoCallActivity) {
        this.activity = videoCallActivity;
    }

    @Override
    public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreamArr) {
        VideoCallActivity videoCallActivity = this.activity;
        String str = videoCallActivity.logTag;
        StringBuilder sb = new StringBuilder("mPeerConnection::onAddTrack $");
        MediaStreamTrack track = rtpReceiver.track();
        ViewUtils.log(str, sb.append(track != null ? track.kind() : null).toString());
        // Only tracks whose kind is "video" are handled; a receiver with no track, a null kind or
        // an audio track is only logged. The kind is checked before the cast, so the cast to
        // VideoTrack only ever sees video tracks.
        if (rtpReceiver.track() != null) {
            MediaStreamTrack track2 = rtpReceiver.track();
            Objects.requireNonNull(track2);
            if (track2.kind() != null) {
                MediaStreamTrack track3 = rtpReceiver.track();
                Objects.requireNonNull(track3);
                if (Objects.equals(track3.kind(), "video")) {
                    VideoTrack videoTrack = (VideoTrack) rtpReceiver.track();
                    if (videoTrack != null) {
                        videoTrack.setEnabled(true);
                    }
                    // Stored on the activity so that VideoCallClickListener can later move this
                    // track between the two renderers.
                    videoCallActivity.remoteVideoTrack = videoTrack;
                    if (videoTrack != null) {
                        videoTrack.addSink(videoCallActivity.getBinding().screenShareVideo);
                    }
                }
            }
        }
    }

    @Override
    public final void onIceCandidate(IceCandidate iceCandidate) {
        SendCallMessageRequest sendCallMessageRequest;
        VideoCallActivity videoCallActivity = this.activity;
        ViewUtils.log(videoCallActivity.logTag, "mPeerConnection::onIceCandidate");
        AxleApplication instance = AxleApplication.companion.getInstance();
        // The request is looked up anew for each candidate instead of being kept in a field. If
        // the application instance or its sendCallRequest is null, requireNonNull throws
        // NullPointerException out of this callback, and nothing here catches it.
        if (instance != null) {
            sendCallMessageRequest = instance.sendCallRequest;
        } else {
            sendCallMessageRequest = null;
        }
        Objects.requireNonNull(sendCallMessageRequest);
        VideoCallActivity.sendIceCandidate(videoCallActivity, iceCandidate, sendCallMessageRequest);
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        super.onIceConnectionChange(iceConnectionState);
        VideoCallActivity videoCallActivity = this.activity;
        ViewUtils.log(videoCallActivity.logTag, "mPeerConnection::onIceConnectionChange $" + iceConnectionState.name());
        // Passes the state, the code 21 and the activity to IceStateTask, which runs later on the
        // UI thread rather than on the thread that delivered this callback.
        videoCallActivity.runOnUiThread(new IceStateTask(iceConnectionState, 21, videoCallActivity));
    }
}
