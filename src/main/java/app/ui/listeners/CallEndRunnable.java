/*
 * Runnable with two modes for the voice call screen. Mode 0 silences and drops the activity's
 * ringtone player; any other mode shows a call-rejected toast. Unlike CallBusyRunnable, mode 0
 * starts no new sound afterwards.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity;
import com.meetaxle.R;

import kotlin.jvm.internal.Intrinsics;

public final class CallEndRunnable implements Runnable {

    public final VoiceCallActivity activity;
    /**
     * 0 selects stopping the ringtone; any other value selects the toast.
     */
    public final int mode;

    public CallEndRunnable(VoiceCallActivity voiceCallActivity, int i) {
        this.mode = i;
        this.activity = voiceCallActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        VoiceCallActivity voiceCallActivity = this.activity;
        switch (i) {
            case 0:
                VoiceCallActivity voiceCallActivity2 = VoiceCallActivity.instance;
                Intrinsics.checkNotNullParameter(voiceCallActivity, "this$0");
                // With no player present nothing happens and the field stays null.
                MediaPlayer mediaPlayer = voiceCallActivity.ringtonePlayer;
                if (mediaPlayer != null) {
                    // Stop, reset and release happen only while the player is playing. An idle
                    // player is not released here, but its reference is still cleared below, so
                    // later code sees no player.
                    if (mediaPlayer.isPlaying()) {
                        MediaPlayer mediaPlayer2 = voiceCallActivity.ringtonePlayer;
                        if (mediaPlayer2 != null) {
                            mediaPlayer2.stop();
                        }
                        MediaPlayer mediaPlayer3 = voiceCallActivity.ringtonePlayer;
                        if (mediaPlayer3 != null) {
                            mediaPlayer3.reset();
                        }
                        MediaPlayer mediaPlayer4 = voiceCallActivity.ringtonePlayer;
                        if (mediaPlayer4 != null) {
                            mediaPlayer4.release();
                        }
                    }
                    voiceCallActivity.ringtonePlayer = null;
                    return;
                }
                return;
            default:
                VoiceCallActivity voiceCallActivity3 = VoiceCallActivity.instance;
                Intrinsics.checkNotNullParameter(voiceCallActivity, "this$0");
                AxleApplication.Companion.showToast(voiceCallActivity, voiceCallActivity.getResources().getString(R.string.call_rejected));
                return;
        }
    }
}
