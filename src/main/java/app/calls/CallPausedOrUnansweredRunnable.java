/*
 * Runnable posted to the UI thread that does one of two jobs, chosen by the action code given to
 * the constructor. Action 0 refreshes the remote "video paused" overlay, and any other value shows
 * a "call not answered" toast.
 */
package app.calls;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.ViewUtils;

import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;
import com.meetaxle.R;

public final class CallPausedOrUnansweredRunnable implements Runnable {
    public final int action;
    public final VideoCallActivity activity;

    public CallPausedOrUnansweredRunnable(VideoCallActivity videoCallActivity, int i) {
        this.action = i;
        this.activity = videoCallActivity;
    }

    @Override
    public final void run() {
        ConstraintLayout constraintLayout;
        int i = this.action;
        VideoCallActivity videoCallActivity = this.activity;
        switch (i) {
            case 0:
                VideoCallActivity videoCallActivity2 = VideoCallActivity.instance;
                ConstraintLayout constraintLayout2 = videoCallActivity.getBinding().remoteVideoPausedFull;
                // Both overlays are hidden first so that switching layouts never leaves the other
                // size's overlay visible. At most one is shown again below.
                ViewUtils.hide(constraintLayout2);
                ConstraintLayout constraintLayout3 = videoCallActivity.getBinding().remoteVideoPausedSmall;
                ViewUtils.hide(constraintLayout3);
                // Picks the overlay that matches the current layout, and only while the remote
                // video is paused. For example, isRemoteFullScreen true with isRemoteVideoPaused
                // true shows remoteVideoPausedFull. With isRemoteVideoPaused false,
                // constraintLayout stays null and both overlays remain hidden.
                if (videoCallActivity.isRemoteFullScreen) {
                    if (!videoCallActivity.isRemoteVideoPaused) {
                        constraintLayout = null;
                    } else {
                        constraintLayout = videoCallActivity.getBinding().remoteVideoPausedFull;
                    }
                } else if (!videoCallActivity.isRemoteVideoPaused) {
                    constraintLayout = null;
                } else {
                    constraintLayout = videoCallActivity.getBinding().remoteVideoPausedSmall;
                }
                if (constraintLayout == null) {
                    return;
                }
                ViewUtils.show(constraintLayout);
                return;
            default:
                // Reached for every action other than 0; CallTimeoutTimer posts this runnable with
                // action 1.
                VideoCallActivity videoCallActivity3 = VideoCallActivity.instance;
                AxleApplication.Companion.showToast(videoCallActivity, videoCallActivity.getResources().getString(R.string.call_not_answered));
                return;
        }
    }
}
