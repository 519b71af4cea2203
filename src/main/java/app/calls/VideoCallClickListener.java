/*
 * Click handler whose action code, fixed at construction, decides what a click does. Action 0
 * switches cameras, action 1 acts like the back button, and any other value toggles which
 * participant fills the large view. The toggle flips isRemoteFullScreen and clears the no-video
 * placeholders. It then moves the local and remote tracks between the screenShareVideo and
 * participantVideo renderers and shows the placeholders that fit the new layout.
 */
package app.calls;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.ViewUtils;

import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;

import org.webrtc.Camera1Capturer;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.VideoTrack;

public final class VideoCallClickListener implements View.OnClickListener {
    public final int action;
    public final VideoCallActivity activity;

    public VideoCallClickListener(VideoCallActivity videoCallActivity, int i) {
        this.action = i;
        this.activity = videoCallActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        VideoCallActivity videoCallActivity = this.activity;
        switch (i) {
            case 0:
                VideoCallActivity videoCallActivity2 = VideoCallActivity.instance;
                // Camera switching is ignored before the call is answered or when there is no
                // capturer. The null handler means no callback reports whether the switch
                // succeeded.
                if (videoCallActivity.isCallAnswered) {
                    Camera1Capturer camera1Capturer = videoCallActivity.cameraCapturer;
                    if (camera1Capturer != null) {
                        camera1Capturer.switchCamera((CameraVideoCapturer.CameraSwitchHandler) null);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                VideoCallActivity videoCallActivity3 = VideoCallActivity.instance;
                // Routed through the back-pressed dispatcher, so the activity's registered back
                // callbacks decide the outcome, just as with the system back button.
                videoCallActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                VideoCallActivity videoCallActivity4 = VideoCallActivity.instance;
                // The flag is flipped first so that every check below reads the new layout.
                videoCallActivity.isRemoteFullScreen = !videoCallActivity.isRemoteFullScreen;
                // Placeholders left from the previous layout are hidden before the swap, and only
                // those that fit the new layout are shown again at the end.
                videoCallActivity.hideNoViewPlaceholders();
                if (videoCallActivity.isRemoteFullScreen) {
                    VideoTrack videoTrack = videoCallActivity.localVideoTrack;
                    // Old sinks are removed before new ones are added. With the remote side full
                    // screen, the remote track ends up on screenShareVideo and the local track on
                    // participantVideo, which matches where onAddTrack first attaches the remote
                    // track. A null track is simply skipped.
                    if (videoTrack != null) {
                        videoTrack.removeSink(videoCallActivity.getBinding().screenShareVideo);
                    }
                    VideoTrack videoTrack2 = videoCallActivity.remoteVideoTrack;
                    if (videoTrack2 != null) {
                        videoTrack2.removeSink(videoCallActivity.getBinding().participantVideo);
                    }
                    VideoTrack videoTrack3 = videoCallActivity.localVideoTrack;
                    if (videoTrack3 != null) {
                        videoTrack3.addSink(videoCallActivity.getBinding().participantVideo);
                    }
                    VideoTrack videoTrack4 = videoCallActivity.remoteVideoTrack;
                    if (videoTrack4 != null) {
                        videoTrack4.addSink(videoCallActivity.getBinding().screenShareVideo);
                    }
                    // In this layout, a hidden remote view gets the full placeholder and local
                    // video that is off gets the small one.
                    if (videoCallActivity.isRemoteViewHidden) {
                        ConstraintLayout constraintLayout = videoCallActivity.getBinding().noFullRemoteViewAvailable;
                        ViewUtils.show(constraintLayout);
                    }
                    if (!videoCallActivity.isLocalVideoOn) {
                        ConstraintLayout constraintLayout2 = videoCallActivity.getBinding().noSmallLocalViewAvailable;
                        ViewUtils.show(constraintLayout2);
                        return;
                    }
                    return;
                }
                // Reverse layout: the local track moves to screenShareVideo and the remote track
                // to participantVideo, again removing before adding and skipping null tracks.
                VideoTrack videoTrack5 = videoCallActivity.localVideoTrack;
                if (videoTrack5 != null) {
                    videoTrack5.removeSink(videoCallActivity.getBinding().participantVideo);
                }
                VideoTrack videoTrack6 = videoCallActivity.remoteVideoTrack;
                if (videoTrack6 != null) {
                    videoTrack6.removeSink(videoCallActivity.getBinding().screenShareVideo);
                }
                VideoTrack videoTrack7 = videoCallActivity.localVideoTrack;
                if (videoTrack7 != null) {
                    videoTrack7.addSink(videoCallActivity.getBinding().screenShareVideo);
                }
                VideoTrack videoTrack8 = videoCallActivity.remoteVideoTrack;
                if (videoTrack8 != null) {
                    videoTrack8.addSink(videoCallActivity.getBinding().participantVideo);
                }
                // The placeholders mirror the other branch: small for a hidden remote view and
                // full for local video that is off.
                if (videoCallActivity.isRemoteViewHidden) {
                    ConstraintLayout constraintLayout3 = videoCallActivity.getBinding().noSmallRemoteViewAvailable;
                    ViewUtils.show(constraintLayout3);
                }
                if (!videoCallActivity.isLocalVideoOn) {
                    ConstraintLayout constraintLayout4 = videoCallActivity.getBinding().noFullLocalViewAvailable;
                    ViewUtils.show(constraintLayout4);
                    return;
                }
                return;
        }
    }
}
