/*
 * A click listener for group video call controls, chosen by the action code. Code 0 switches
 * cameras, but only while the activity is receiving and has a camera capturer. Any other code
 * cancels the activity's call timer.
 */
package app.calls;

import android.view.View;

import com.ralvenia.views.homeDashboard.home.views.videocall.GroupVideoCallActivity;

import org.webrtc.Camera1Capturer;

public final class GroupCallClickListener implements View.OnClickListener {
    public final int action;
    public final GroupVideoCallActivity activity;

    public GroupCallClickListener(GroupVideoCallActivity groupVideoCallActivity, int action) {
        this.action = action;
        this.activity = groupVideoCallActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        final GroupVideoCallActivity groupVideoCallActivity = this.activity;
        switch (action) {
            case 0: {
                GroupVideoCallActivity instance = GroupVideoCallActivity.instance;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupVideoCallActivity, "this$0");
                // While not receiving, or with no capturer yet, the click does nothing.
                if (groupVideoCallActivity.isReceiving) {
                    Camera1Capturer camera1Capturer = groupVideoCallActivity.cameraCapturer;
                    if (camera1Capturer != null) {
                        // Passes no switch handler, so success or failure of the switch is not
                        // reported back.
                        camera1Capturer.switchCamera(null);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                GroupVideoCallActivity instance = GroupVideoCallActivity.instance;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupVideoCallActivity, "this$0");
                // getCallTimer() must return a timer here, because cancel is called on its result
                // directly.
                groupVideoCallActivity.getCallTimer().cancel();
                return;
            }
        }
    }
}
