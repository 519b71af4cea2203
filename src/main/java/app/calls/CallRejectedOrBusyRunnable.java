/*
 * UI-thread runnable for two call outcomes, selected by its action code. Action 0 shows a "call
 * rejected" toast, and any other value switches the screen to the busy state. The busy path shows
 * the busy text in tvCallMutedBy and replaces whatever player is held in ringtonePlayer. The
 * replacement is a looping player for the raw resource "line_busy", which is then started.
 */
package app.calls;

import android.media.MediaPlayer;
import android.widget.TextView;

import app.databinding.VideoCallBinding;
import app.log.ViewUtils;

import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;
import com.meetaxle.R;

public final class CallRejectedOrBusyRunnable implements Runnable {
    public final int action;
    public final VideoCallActivity activity;

    public CallRejectedOrBusyRunnable(VideoCallActivity videoCallActivity, int i) {
        this.action = i;
        this.activity = videoCallActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        VideoCallActivity videoCallActivity = this.activity;
        switch (i) {
            case 0:
                VideoCallActivity videoCallActivity2 = VideoCallActivity.instance;
                AxleApplication.Companion.showToast(videoCallActivity, videoCallActivity.getResources().getString(R.string.call_rejected));
                return;
            default:
                VideoCallActivity videoCallActivity3 = VideoCallActivity.instance;
                VideoCallBinding binding = videoCallActivity.getBinding();
                String string = videoCallActivity.getResources().getString(R.string.busy_on_another_call);
                // The busy message reuses the tvCallMutedBy label instead of a separate view.
                binding.tvCallMutedBy.setText(string);
                TextView textView = videoCallActivity.getBinding().tvCallMutedBy;
                ViewUtils.show(textView);
                // Stop and drop any ringtone that is still playing before the busy tone starts
                MediaPlayer mediaPlayer = videoCallActivity.ringtonePlayer;
                // The old player is stopped, reset and released only while it is playing. In
                // either case the field is cleared, so the busy player created below takes its
                // place.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        MediaPlayer mediaPlayer2 = videoCallActivity.ringtonePlayer;
                        if (mediaPlayer2 != null) {
                            mediaPlayer2.stop();
                        }
                        MediaPlayer mediaPlayer3 = videoCallActivity.ringtonePlayer;
                        if (mediaPlayer3 != null) {
                            mediaPlayer3.reset();
                        }
                        MediaPlayer mediaPlayer4 = videoCallActivity.ringtonePlayer;
                        if (mediaPlayer4 != null) {
                            mediaPlayer4.release();
                        }
                    }
                    videoCallActivity.ringtonePlayer = null;
                }
                // getIdentifier looks up the raw resource by name at run time and returns 0 if it
                // is absent. MediaPlayer.create returns null when it cannot prepare the resource,
                // which the null checks below allow for.
                MediaPlayer busyPlayer = MediaPlayer.create(videoCallActivity,
                        videoCallActivity.getResources().getIdentifier("line_busy", "raw", videoCallActivity.getPackageName()));
                // Stored in the same ringtonePlayer field, so running this busy path again stops
                // and releases this busy tone as well.
                videoCallActivity.ringtonePlayer = busyPlayer;
                try {
                    if (busyPlayer != null) {
                        // Looping keeps the busy tone repeating until the player is stopped. An
                        // exception from setLooping or start is printed, and the busy text stays
                        // on screen.
                        busyPlayer.setLooping(true);
                    }
                    MediaPlayer mediaPlayer5 = videoCallActivity.ringtonePlayer;
                    if (mediaPlayer5 != null) {
                        mediaPlayer5.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
