/*
 * A peer connection callback for a group video call. It wraps each remote track in a TracksModel
 * and passes it to GroupVideoCallActivity.addTrack. onAddTrack checks the track kind, enables and
 * stores a video track or stores an audio track, then sets default mute, camera and name values
 * plus the logged-in user id before handing the model over. The ICE callbacks only log under the
 * activity's log tag; the connection-change one runs the parent handler first.
 */
package app.calls;

import com.ralvenia.models.TracksModel;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.home.views.videocall.GroupVideoCallActivity;

import app.webrtc.PeerConnectionObserver;

import org.webrtc.AudioTrack;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.VideoTrack;

import app.log.ViewUtils;

public final class CallPeerObserver extends PeerConnectionObserver {

    /**
     * Supplies the log tag and receives every new track.
     */
    public final GroupVideoCallActivity activity;

    public CallPeerObserver(GroupVideoCallActivity groupVideoCallActivity) {
        this.activity = groupVideoCallActivity;
    }

    @Override
    public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreamArr) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rtpReceiver, "rtpReceiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaStreamArr, "mediaStreams");
        // The log text has a literal "$" before the kind. For example, a video track logs
        // "mPeerConnection::onAddTrack $video", and a receiver with no track logs "$null".
        StringBuilder sb = new StringBuilder("mPeerConnection::onAddTrack $");
        MediaStreamTrack track = rtpReceiver.track();
        sb.append(track != null ? track.kind() : null);
        ViewUtils.log(this.activity.logTag, sb.toString());
        TracksModel tracksModel = new TracksModel();
        // track() and kind() are re-read and null-checked at each step. A null track, or one of
        // any other kind, still produces a model with neither media track set.
        if (rtpReceiver.track() != null) {
            MediaStreamTrack track2 = rtpReceiver.track();
            kotlin.jvm.internal.Intrinsics.checkNotNull(track2);
            if (track2.kind() != null) {
                MediaStreamTrack track3 = rtpReceiver.track();
                kotlin.jvm.internal.Intrinsics.checkNotNull(track3);
                if (kotlin.jvm.internal.Intrinsics.areEqual(track3.kind(), "video")) {
                    VideoTrack videoTrack = (VideoTrack) rtpReceiver.track();
                    if (videoTrack != null) {
                        // The video track is switched on before being stored, so the model carries
                        // an enabled track.
                        videoTrack.setEnabled(true);
                    }
                    tracksModel.setVideoTrack(videoTrack);
                }
            }
        }
        if (rtpReceiver.track() != null) {
            MediaStreamTrack track4 = rtpReceiver.track();
            kotlin.jvm.internal.Intrinsics.checkNotNull(track4);
            if (track4.kind() != null) {
                MediaStreamTrack track5 = rtpReceiver.track();
                kotlin.jvm.internal.Intrinsics.checkNotNull(track5);
                if (kotlin.jvm.internal.Intrinsics.areEqual(track5.kind(), "audio")) {
                    tracksModel.setAudioTrack((AudioTrack) rtpReceiver.track());
                }
            }
        }
        // Defaults for every incoming track: not muted, camera on, and the fixed name "Test".
        tracksModel.setMute(Boolean.FALSE);
        tracksModel.setCameraOff(false);
        tracksModel.setName("Test");
        AxleApplication companion = AxleApplication.Companion.getInstance();
        // Stores the saved "loginId" as text; for example, id 42 gives "42". When no application
        // instance exists, String.valueOf of null gives the text "null".
        tracksModel.setActionBy(String.valueOf(companion != null ? Integer.valueOf(companion.getInt("loginId")) : null));
        // Called for every track event, including ones where no audio or video track was set.
        this.activity.addTrack(tracksModel);
    }

    @Override
    public final void onIceCandidate(IceCandidate iceCandidate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iceCandidate, "iceCandidate");
        ViewUtils.log(this.activity.logTag, "mPeerConnection::onIceCandidate");
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iceConnectionState, "iceConnectionState");
        super.onIceConnectionChange(iceConnectionState);
        // Logs the state's enum name after the parent handler, for example "$CONNECTED".
        ViewUtils.log(this.activity.logTag, "mPeerConnection::onIceConnectionChange $" + iceConnectionState.name());
    }
}
