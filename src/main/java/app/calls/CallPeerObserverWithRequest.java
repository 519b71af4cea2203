/*
 * Peer-connection callbacks like those in CallPeerObserver2, except that the signalling request is
 * fixed at construction. ICE state changes also go to a DispatchTask with code 19 instead of an
 * IceStateTask. Incoming video tracks are enabled, saved as the activity's remoteVideoTrack and
 * drawn into screenShareVideo. Each local ICE candidate is sent using the stored request.
 */
package app.calls;

import com.ralvenia.models.SendCallMessageRequest;
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;

import app.dispatch.DispatchTask;
import app.log.ViewUtils;
import app.webrtc.PeerConnectionObserver;

import java.util.Objects;

import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.VideoTrack;

public final class CallPeerObserverWithRequest extends PeerConnectionObserver {
    public final VideoCallActivity activity;
    public final SendCallMessageRequest request;

    public CallPeerObserverWithRequest(VideoCallActivity videoCallActivity, SendCallMessageRequest sendCallMessageRequest) {
        this.activity = videoCallActivity;
        // Kept for the observer's whole lifetime, so every candidate goes out with this same
        // request object rather than one re-read from the application per candidate.
        this.request = sendCallMessageRequest;
    }

    @Override
    public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreamArr) {
        VideoCallActivity videoCallActivity = this.activity;
        String str = videoCallActivity.logTag;
        StringBuilder sb = new StringBuilder("mPeerConnection::onAddTrack $");
        MediaStreamTrack track = rtpReceiver.track();
        ViewUtils.log(str, sb.append(track != null ? track.kind() : null).toString());
        // A receiver without a track, or a track whose kind is null, falls through after the log
        // line. The kind is compared with "video" before the cast to VideoTrack.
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
                    // Replaces the activity's remote track reference, which the layout toggle in
                    // VideoCallClickListener uses to move sinks between renderers.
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
        VideoCallActivity videoCallActivity = this.activity;
        ViewUtils.log(videoCallActivity.logTag, "mPeerConnection::onIceCandidate");
        SendCallMessageRequest sendCallMessageRequest = this.request;
        // A null stored request throws NullPointerException out of this callback; there is no
        // fallback to any other request.
        Objects.requireNonNull(sendCallMessageRequest);
        VideoCallActivity.sendIceCandidate(videoCallActivity, iceCandidate, sendCallMessageRequest);
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        super.onIceConnectionChange(iceConnectionState);
        VideoCallActivity videoCallActivity = this.activity;
        ViewUtils.log(videoCallActivity.logTag, "mPeerConnection::onIceConnectionChange $" + iceConnectionState.name());
        // Passes the state, the code 19 and the activity to a DispatchTask that runs on the UI
        // thread.
        videoCallActivity.runOnUiThread(new DispatchTask(iceConnectionState, 19, videoCallActivity));
    }
}
