/*
 * Peer connection callbacks for a voice call that look up the outgoing signalling request from the
 * application instead of holding their own. New remote tracks are logged, and video tracks are
 * enabled. Each local ICE candidate is sent through VoiceCallActivity.sendIceCandidate together
 * with the application's current sendCallRequest. ICE connection state changes are passed to the
 * base observer, logged, and handed to a TaskRunnable3 on the UI thread. The activity supplies the
 * log tag and the UI thread.
 */
package app.ui.listeners;

import com.ralvenia.models.SendCallMessageRequest;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity;

import app.dispatch2.TaskRunnable3;
import app.log.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import app.webrtc.PeerConnectionObserver;

import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.VideoTrack;

public final class CallPeerObserver extends PeerConnectionObserver {

    public final VoiceCallActivity activity;

    public CallPeerObserver(VoiceCallActivity voiceCallActivity) {
        this.activity = voiceCallActivity;
    }

    @Override // rtc.PeerConnectionObserver, org.webrtc.PeerConnection.Observer
    public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreamArr) {
        Intrinsics.checkNotNullParameter(rtpReceiver, "rtpReceiver");
        Intrinsics.checkNotNullParameter(mediaStreamArr, "mediaStreams");
        VoiceCallActivity voiceCallActivity = this.activity;
        String str = voiceCallActivity.TAG;
        StringBuilder sb = new StringBuilder("mPeerConnection::onAddTrack $");
        MediaStreamTrack track = rtpReceiver.track();
        sb.append(track != null ? track.kind() : null);
        ViewUtils.log(str, sb.toString());
        // The track is fetched again at each step. A null track or a null kind skips enabling, and
        // only a kind equal to "video" is cast to VideoTrack and switched on, so audio tracks are
        // left as they arrive.
        if (rtpReceiver.track() != null) {
            MediaStreamTrack track2 = rtpReceiver.track();
            Intrinsics.checkNotNull(track2);
            if (track2.kind() != null) {
                MediaStreamTrack track3 = rtpReceiver.track();
                Intrinsics.checkNotNull(track3);
                if (Intrinsics.areEqual(track3.kind(), "video")) {
                    VideoTrack videoTrack = (VideoTrack) rtpReceiver.track();
                    if (videoTrack != null) {
                        videoTrack.setEnabled(true);
                    }
                }
            }
        }
    }

    @Override // rtc.PeerConnectionObserver, org.webrtc.PeerConnection.Observer
    public final void onIceCandidate(IceCandidate iceCandidate) {
        Intrinsics.checkNotNullParameter(iceCandidate, "iceCandidate");
        VoiceCallActivity voiceCallActivity = this.activity;
        ViewUtils.log(voiceCallActivity.TAG, "mPeerConnection::onIceCandidate");
        AxleApplication companion = AxleApplication.Companion.getInstance();
        SendCallMessageRequest sendCallMessageRequest = companion != null ? companion.sendCallRequest : null;
        // The application and its sendCallRequest must exist by the time candidates are gathered;
        // otherwise this throws a NullPointerException inside the callback and the candidate is
        // not sent.
        Intrinsics.checkNotNull(sendCallMessageRequest);
        VoiceCallActivity.sendIceCandidate(voiceCallActivity, iceCandidate, sendCallMessageRequest);
    }

    @Override // rtc.PeerConnectionObserver, org.webrtc.PeerConnection.Observer
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        Intrinsics.checkNotNullParameter(iceConnectionState, "iceConnectionState");
        super.onIceConnectionChange(iceConnectionState);
        VoiceCallActivity voiceCallActivity = this.activity;
        ViewUtils.log(voiceCallActivity.TAG, "mPeerConnection::onIceConnectionChange $" + iceConnectionState.name());
        // The runnable gets the new state, the constant 23 and the activity. runOnUiThread posts
        // it to the UI thread unless this call is already running there.
        voiceCallActivity.runOnUiThread(new TaskRunnable3(iceConnectionState, 23, voiceCallActivity));
    }
}
