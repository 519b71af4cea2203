/*
 * Static helpers that change how call screens behave when the device is locked. One shows a group
 * video call over the lock screen, one turns the screen on for a video call, and one stops turning
 * the screen on for a voice call.
 */
package app.calls;

import com.ralvenia.views.homeDashboard.home.views.videocall.GroupVideoCallActivity;
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity;

public final class CallScreenWake {

    public static void showOverLockscreen(GroupVideoCallActivity groupVideoCallActivity) {
        groupVideoCallActivity.setShowWhenLocked(true);
    }

    public static void turnScreenOn(VideoCallActivity videoCallActivity) {
        videoCallActivity.setTurnScreenOn(true);
    }

    public static void turnScreenOff(VoiceCallActivity voiceCallActivity) {
        voiceCallActivity.setTurnScreenOn(false);
    }

    /** Intentionally does nothing. */
    public static void noop() {
    }
}
