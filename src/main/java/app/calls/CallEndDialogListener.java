/*
 * A dialog button listener that ends a call in one of three call screens, chosen by the action
 * code given at construction. The stored activity is cast to the screen type the code selects, so
 * the caller must pair each code with the matching activity, or the cast throws
 * ClassCastException. Code 0 marks a group video call as ended and finishes its activity. Code 1
 * ends a one-to-one video call. Any other code ends a voice call and logs that step.
 */
package app.calls;

import android.content.DialogInterface;

import com.ralvenia.models.CallEndModel;
import com.ralvenia.views.homeDashboard.home.views.videocall.GroupVideoCallActivity;
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity;

import app.log.ViewUtils;

public final class CallEndDialogListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch: 0 for group video, 1 for video, and anything else for voice.
     */
    public final int action;
    /**
     * The host screen, cast in onClick to the type the action code names.
     */
    public final androidx.appcompat.app.AppCompatActivity activity;

    public CallEndDialogListener(androidx.appcompat.app.AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        androidx.appcompat.app.AppCompatActivity host = this.activity;
        switch (action) {
            case 0: {
                GroupVideoCallActivity groupVideoCallActivity = (GroupVideoCallActivity) host;
                GroupVideoCallActivity instance = GroupVideoCallActivity.instance;
                // Throws NullPointerException if the listener was built with a null activity.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupVideoCallActivity, "this$0");
                new CallEndModel();
                // Ends the call on this device: onDestroy then takes its cleanup branch.
                groupVideoCallActivity.setCallEnded(true);
                groupVideoCallActivity.finish();
                return;
            }
            case 1: {
                VideoCallActivity videoCallActivity = (VideoCallActivity) host;
                VideoCallActivity instance = VideoCallActivity.instance;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoCallActivity, "this$0");
                new CallEndModel();
                videoCallActivity.endVideoCall();
                return;
            }
            // Covers every code other than 0 and 1, so an unexpected code is handled as a voice
            // call.
            default: {
                VoiceCallActivity voiceCallActivity = (VoiceCallActivity) host;
                VoiceCallActivity instance = VoiceCallActivity.instance;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voiceCallActivity, "this$0");
                new CallEndModel();
                voiceCallActivity.endCall();
                // Logged after endCall returns, under the voice screen's own tag.
                ViewUtils.log(voiceCallActivity.TAG, "showAlertDialog: call end");
                return;
            }
        }
    }
}
