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

/**
 * A peer connection callback for a group video call. It wraps each remote track in a TracksModel
 * and passes it to GroupVideoCallActivity.addTrack. onAddTrack logs the track kind twice with
 * identical text. It then enables and stores a video track or stores an audio track, sets default
 * mute, camera and name values and the logged-in user id, and hands the model over. The ICE
 * candidate and connection-change callbacks only log; the latter calls the parent handler first.
 */
public final class GroupCallPeerObserver extends PeerConnectionObserver {

    /**
     * Source of the log tag and receiver of each track model.
     */
    public final GroupVideoCallActivity activity;

    public GroupCallPeerObserver(GroupVideoCallActivity groupVideoCallActivity) {
        this.activity = groupVideoCallActivity;
    }

    @Override
    public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreamArr) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rtpReceiver, "rtpReceiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaStreamArr, "mediaStreams");
        GroupVideoCallActivity groupVideoCallActivity = this.activity;
        // Both log lines read the same "mPeerConnection::onAddTrack $" text plus the kind, for
        // example "$audio", or "$null" when the receiver has no track.
        StringBuilder sb = new StringBuilder("mPeerConnection::onAddTrack $");
        MediaStreamTrack track = rtpReceiver.track();
        sb.append(track != null ? track.kind() : null);
        ViewUtils.log(groupVideoCallActivity.logTag, sb.toString());
        StringBuilder sb2 = new StringBuilder("mPeerConnection::onAddTrack $");
        MediaStreamTrack track1 = rtpReceiver.track();
        sb2.append(track1 != null ? track1.kind() : null);
        ViewUtils.log(groupVideoCallActivity.logTag, sb2.toString());
        TracksModel tracksModel = new TracksModel();
        // Each branch re-reads track() and checks it and its kind. A track that is null, or
        // neither "video" nor "audio", leaves both media fields unset, but the model is still
        // added.
        if (rtpReceiver.track() != null) {
            MediaStreamTrack track2 = rtpReceiver.track();
            kotlin.jvm.internal.Intrinsics.checkNotNull(track2);
            if (track2.kind() != null) {
                MediaStreamTrack track3 = rtpReceiver.track();
                kotlin.jvm.internal.Intrinsics.checkNotNull(track3);
                if (kotlin.jvm.internal.Intrinsics.areEqual(track3.kind(), "video")) {
                    VideoTrack videoTrack = (VideoTrack) rtpReceiver.track();
                    if (videoTrack != null) {
                        // Enabled before storing, so the model holds an active video track.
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
        // Every new track starts as unmuted, with the camera on and the name "Test".
        tracksModel.setMute(Boolean.FALSE);
        tracksModel.setCameraOff(false);
        tracksModel.setName("Test");
        AxleApplication companion = AxleApplication.Companion.getInstance();
        // The saved "loginId" is turned into text, for example 7 becomes "7". A missing
        // application instance yields the text "null".
        tracksModel.setActionBy(String.valueOf(companion != null ? Integer.valueOf(companion.getInt("loginId")) : null));
        // Runs for every track event, whatever the kind turned out to be.
        groupVideoCallActivity.addTrack(tracksModel);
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
        // Logs the state name, such as "$DISCONNECTED", after the parent handler has run.
        ViewUtils.log(this.activity.logTag, "mPeerConnection::onIceConnectionChange $" + iceConnectionState.name());
    }
}
