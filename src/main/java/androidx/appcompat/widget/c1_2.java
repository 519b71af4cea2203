package androidx.appcompat.widget;

import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import app.callchat.VideoDownloadTask;
import app.databinding.PracticeOverviewBinding;
import app.databinding.TreatmentBinding;
import app.log.ViewUtils;

import com.meetaxle.databinding.ActivityGroupVideoCallBinding;
import com.ralvenia.views.homeDashboard.home.views.videocall.GroupVideoCallActivity;

/**
 * Stands in for the project's merged runnable c1_2 that the first commit posts (VideoDownloadTask,
 * PracticesAdapter, TreatmentStatsAdapter, app.dispatch2.MultiCallback) but lacks. Runs one of
 * several deferred UI actions, selected by the id given at construction; only the ids the first
 * commit posts are handled (id 10, posted from library code only, is left out).
 */
public final class c1_2 implements Runnable {
    // Selects which action run() performs.
    public final int m;
    // The target of the action. run() casts it to the type the selected case expects.
    public final Object n;

    public c1_2(int i, Object obj) {
        this.m = i;
        this.n = obj;
    }

    @Override
    public final void run() {
        switch (this.m) {
            case 16:
                // The download has finished: the blurred placeholder goes, as in
                // ChatAdapter2.loadImageFile for a message already on disk.
                ViewUtils.hide(((VideoDownloadTask) this.n).blurView);
                return;
            case 18:
                // Posted to the bar so that its width is known: the holder of the white text is
                // sized to the filled part of the bar.
                PracticeOverviewBinding practiceOverviewBinding = (PracticeOverviewBinding) this.n;
                ProgressBar progressBar = practiceOverviewBinding.progressBar;
                ViewGroup.LayoutParams layoutParams = practiceOverviewBinding.rootLayout.getLayoutParams();
                layoutParams.width = (progressBar.getWidth() * progressBar.getProgress()) / progressBar.getMax();
                practiceOverviewBinding.rootLayout.setLayoutParams(layoutParams);
                return;
            case 19:
                TreatmentBinding treatmentBinding = (TreatmentBinding) this.n;
                ProgressBar progressBar2 = treatmentBinding.progressBar;
                ViewGroup.LayoutParams layoutParams2 = treatmentBinding.cardTopHolder.getLayoutParams();
                layoutParams2.width = (progressBar2.getWidth() * progressBar2.getProgress()) / progressBar2.getMax();
                treatmentBinding.cardTopHolder.setLayoutParams(layoutParams2);
                return;
            case 25:
                // The answer has been applied: as k_2 case 21 does for the one-to-one call, the
                // outgoing ringtone stops and the calling placeholder gives way to the call.
                GroupVideoCallActivity groupVideoCallActivity = (GroupVideoCallActivity) this.n;
                MediaPlayer mediaPlayer = groupVideoCallActivity.getRingtonePlayer();
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        mediaPlayer.release();
                    }
                    groupVideoCallActivity.setRingtonePlayer(null);
                }
                ActivityGroupVideoCallBinding activityGroupVideoCallBinding = groupVideoCallActivity.binding;
                if (activityGroupVideoCallBinding != null) {
                    ViewUtils.hide(activityGroupVideoCallBinding.ivDisableVideo);
                    activityGroupVideoCallBinding.ivVideo.setEnabled(true);
                    ViewUtils.hide(activityGroupVideoCallBinding.clRecipientDetails);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
