/*
 * Runnable that performs one of two reactions on the voice call screen, picked by the mode given
 * at construction. Mode 0 shows the busy-on-another-call subtitle, tears down any current ringtone
 * player and starts a looping line-busy sound in its place. Every other mode only shows a
 * call-not-answered toast. It reads and replaces the activity's ringtonePlayer field;
 * CallTimeoutTimer posts it with mode 1 through runOnUiThread.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.widget.TextView;

import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity;
import com.meetaxle.R;

import app.databinding.ListItemBinding;
import app.log.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CallBusyRunnable implements Runnable {

    public final VoiceCallActivity activity;
    /**
     * 0 selects the busy handling; any other value, such as 1, selects the toast.
     */
    public final int mode;

    public CallBusyRunnable(VoiceCallActivity voiceCallActivity, int i) {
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
                ListItemBinding listItemBinding2 = voiceCallActivity.binding;
                // If the binding has not been set yet, the helper throws
                // UninitializedPropertyAccessException, so the following throw is never reached.
                if (listItemBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listItemBinding2.subtitleText.setText(voiceCallActivity.getResources().getString(R.string.busy_on_another_call));
                ListItemBinding listItemBinding3 = voiceCallActivity.binding;
                if (listItemBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = listItemBinding3.subtitleText;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCallMutedBy");
                ViewUtils.show(textView);
                // An old player is stopped, reset and released only while it is playing; an idle
                // one is just released. In both cases the field is cleared, so no released player
                // stays referenced.
                MediaPlayer mediaPlayer = voiceCallActivity.ringtonePlayer;
                if (mediaPlayer != null) {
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
                    } else {
                        mediaPlayer.release();
                    }
                    voiceCallActivity.ringtonePlayer = null;
                }
                // The sound is looked up by name as the raw resource line_busy in the app's own
                // package. MediaPlayer.create can return null, which is why each later use is
                // null-checked.
                voiceCallActivity.ringtonePlayer = MediaPlayer.create(voiceCallActivity, voiceCallActivity.getResources().getIdentifier("line_busy", "raw", voiceCallActivity.getPackageName()));
                try {
                    MediaPlayer mediaPlayer5 = voiceCallActivity.ringtonePlayer;
                    if (mediaPlayer5 != null) {
                        mediaPlayer5.setLooping(true);
                    }
                    MediaPlayer mediaPlayer6 = voiceCallActivity.ringtonePlayer;
                    if (mediaPlayer6 != null) {
                        mediaPlayer6.start();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                VoiceCallActivity voiceCallActivity3 = VoiceCallActivity.instance;
                Intrinsics.checkNotNullParameter(voiceCallActivity, "this$0");
                AxleApplication.Companion.showToast(voiceCallActivity, voiceCallActivity.getResources().getString(R.string.call_not_answered));
                return;
        }
    }
}
