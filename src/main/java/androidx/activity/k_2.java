/*
 * Runs one UI or navigation action chosen by the integer id, acting on the single object passed
 * with it. Ids 15 and 16 show a download progress dialog, 20 dismisses one and 22 shows one. Ids
 * 18 and 19 open a media picker, and 17 reacts to a form section being visible. Id 21 stops a
 * ringtone and switches a video call to its in-call views, 23 to 26 finish or replace screens, and
 * 24 resets list icons. Any other id makes run() return without doing anything.
 */
package androidx.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.callchat.DocumentDownloadTask;
import app.callchat.FileDownloadTask;
import app.chat.gallery.MediaPickerPopup;
import app.chat.popup.PatientDetailSheet;
import app.databinding.ProductionFormBinding;
import app.log.ViewUtils;
import app.patient.detail.CommlogFragment;
import app.review.dashboard.ReviewFragment;

import kotlin.jvm.internal.Intrinsics;

import com.ralvenia.views.beforeLoginModule.AskLoginSignupActivity;
import com.ralvenia.views.beforeLoginModule.lead.view.NewLeadDetailsActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.ComposeChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity;
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;
import com.ralvenia.views.homeDashboard.profile.views.useraccess.view.ChangeUserAccessLevelActivity;
import com.ralvenia.views.pinScreens.view.EnterPinActivity;
import com.ralvenia.views.pinScreens.view.SetPinActivity;
import com.ralvenia.views.splash.view.SplashActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.meetaxle.R;

import kotlin.Unit;

import java.io.Closeable;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.util.Arrays;

import org.webrtc.VideoTrack;

/** Runs one of several deferred actions, selected by the id given at construction. */
public final class k_2 implements Runnable {
    /**
     * The object the chosen action works on; each case casts it to its own expected type, so a
     * mismatched id and object fails with ClassCastException when run() is called.
     */
    public final Object n;
    // Selects which action run() performs.
    public final int m;

    /**
     * Stores both values without checking them; a bad pairing only shows up when run() executes.
     */
    public k_2(int i, Object obj) {
        this.m = i;
        this.n = obj;
    }

    @Override
    public final void run() {
        // Shared flag, false at entry, set only by cases 17 and 21 before they branch on it.
        boolean z2 = false;
        switch (this.m) {
            case 15:
                FileDownloadTask fileDownloadTask = (FileDownloadTask) this.n;
                Dialog dialog = fileDownloadTask.progressDialog;
                // A null dialog is skipped silently, so this runs safely before the dialog is
                // created.
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
            case 16:
                DocumentDownloadTask documentDownloadTask = (DocumentDownloadTask) this.n;
                Dialog dialog2 = documentDownloadTask.progressDialog;
                if (dialog2 != null) {
                    dialog2.show();
                    return;
                }
                return;
            case 17:
                NewLeadDetailsActivity newLeadDetailsActivity = (NewLeadDetailsActivity) this.n;
                ProductionFormBinding productionFormBinding = (ProductionFormBinding) newLeadDetailsActivity.binding;
                if (productionFormBinding != null) {
                    View view = productionFormBinding.sectionOne;
                    // Visibility 0 is View.VISIBLE, so a hidden or gone section, or a missing
                    // view, leaves the flag false and nothing happens.
                    if (view != null && view.getVisibility() == 0) {
                        z2 = true;
                    }
                    if (z2) {
                        newLeadDetailsActivity.onSectionOneVisible();
                        return;
                    }
                    return;
                }
                return;
            case 18:
                ComposeChatActivity composeChatActivity = (ComposeChatActivity) this.n;
                MediaPickerPopup mediaPickerPopup = composeChatActivity.menuKeyboard;
                // menuKeyboard is a late-initialised property: reading it before it is set throws
                // UninitializedPropertyAccessException naming it, instead of a plain
                // NullPointerException.
                if (mediaPickerPopup != null) {
                    mediaPickerPopup.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("menuKeyboard");
                    // Never reached, because the call above always throws.
                    throw null;
                }
            case 19:
                ComposePatientChatActivity composePatientChatActivity = (ComposePatientChatActivity) this.n;
                MediaPickerPopup mediaPickerPopup2 = composePatientChatActivity.menuKeyboard;
                if (mediaPickerPopup2 != null) {
                    mediaPickerPopup2.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("menuKeyboard");
                    throw null;
                }
            case 20:
                Dialog dialog3 = ((PatientDetailSheet.PageDownloadTask) this.n).getProgressDialog();
                // Unlike cases 15 and 16, a null dialog here throws NullPointerException instead
                // of being skipped.
                Intrinsics.checkNotNull(dialog3);
                dialog3.dismiss();
                return;
            case 21:
                VideoCallActivity videoCallActivity = (VideoCallActivity) this.n;
                MediaPlayer mediaPlayer = videoCallActivity.ringtonePlayer;
                if (mediaPlayer != null) {
                    // Stop, reset and release run only while the player is playing.
                    if (mediaPlayer.isPlaying()) {
                        z2 = true;
                    }
                    if (z2) {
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
                    // The field is cleared whenever a player existed, whether or not it was
                    // playing.
                    videoCallActivity.ringtonePlayer = null;
                }
                // Swaps the pre-call layout for the call layout by hiding the disabled-video icon,
                // the preview renderer and the recipient details.
                ImageView imageView = videoCallActivity.getBinding().ivDisableVideo;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivDisableVideo");
                ViewUtils.hide(imageView);
                // Re-enables the video toggle once the call view is active.
                videoCallActivity.getBinding().ivVideo.setEnabled(true);
                org.webrtc.SurfaceViewRenderer surfaceViewRenderer = videoCallActivity.getBinding().localGlSurfaceViewBeforeCall;
                Intrinsics.checkNotNullExpressionValue(surfaceViewRenderer, "binding.localGlSurfaceViewBeforeCall");
                ViewUtils.hide(surfaceViewRenderer);
                ConstraintLayout constraintLayout = videoCallActivity.getBinding().clRecipientDetails;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clRecipientDetails");
                ViewUtils.hide(constraintLayout);
                // Shows the local and remote renderers that display the live call.
                org.webrtc.SurfaceViewRenderer surfaceViewRenderer2 = videoCallActivity.getBinding().localGlSurfaceView;
                Intrinsics.checkNotNullExpressionValue(surfaceViewRenderer2, "binding.localGlSurfaceView");
                ViewUtils.show(surfaceViewRenderer2);
                org.webrtc.SurfaceViewRenderer surfaceViewRenderer3 = videoCallActivity.getBinding().remoteGlSurfaceView;
                Intrinsics.checkNotNullExpressionValue(surfaceViewRenderer3, "binding.remoteGlSurfaceView");
                ViewUtils.show(surfaceViewRenderer3);
                VideoTrack videoTrack = videoCallActivity.localVideoTrack;
                if (videoTrack != null) {
                    // Detaches the local track from the preview renderer hidden above, so frames
                    // stop going to it.
                    videoTrack.removeSink(videoCallActivity.getBinding().localGlSurfaceViewBeforeCall);
                }
                // Clips the container's children to its outline, so the video follows the
                // container's shape.
                videoCallActivity.getBinding().videoViewContainer.setClipToOutline(true);
                return;
            case 22:
                Dialog dialog4 = ((CommlogFragment.FormDownloadTask) this.n).progressDialog;
                // Throws NullPointerException if the task has no dialog yet.
                Intrinsics.checkNotNull(dialog4);
                dialog4.show();
                return;
            case 23:
                ChangeUserAccessLevelActivity changeUserAccessLevelActivity = (ChangeUserAccessLevelActivity) this.n;
                Intent intent = new Intent();
                // Returns the chosen role under "accessType" with result code 205, so the
                // launching screen can read it once this one finishes.
                intent.putExtra("accessType", changeUserAccessLevelActivity.userRole);
                changeUserAccessLevelActivity.setResult(205, intent);
                changeUserAccessLevelActivity.finish();
                return;
            case 24:
                ReviewFragment reviewFragment = (ReviewFragment) this.n;
                ((ImageView) reviewFragment.getRootView().findViewById(R.id.iv_recent)).setBackgroundResource(R.drawable.ic_down_a);
                ((ImageView) reviewFragment.getRootView().findViewById(R.id.iv_flagged)).setBackgroundResource(R.drawable.ic_down_a);
                ((ImageView) reviewFragment.getRootView().findViewById(R.id.iv_archives)).setBackgroundResource(R.drawable.ic_down_a);
                return;
            case 25:
                SetPinActivity setPinActivity = (SetPinActivity) this.n;
                setPinActivity.startActivity(new Intent(setPinActivity, AskLoginSignupActivity.class));
                // finishAffinity closes this activity and those below it in the task, so Back from
                // the login or signup screen cannot return to the PIN setup flow.
                setPinActivity.finishAffinity();
                return;
            case 26:
                SplashActivity splashActivity = (SplashActivity) this.n;
                // The splash screen finishes once the PIN screen starts, so it is removed from the
                // back stack.
                splashActivity.startActivity(new Intent(splashActivity, EnterPinActivity.class));
                splashActivity.finish();
                return;
        }
    }
}
