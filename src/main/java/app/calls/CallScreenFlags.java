/*
 * Static helpers that set lock-screen behaviour on call screens. One turns the screen on for a
 * group video call, one stops a video call showing over the lock screen, and one shows a voice
 * call over the lock screen.
 */
package app.calls;

import com.ralvenia.views.homeDashboard.home.views.videocall.GroupVideoCallActivity;
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity;

public final class CallScreenFlags {

    public static void turnScreenOn(GroupVideoCallActivity groupVideoCallActivity) {
        groupVideoCallActivity.setTurnScreenOn(true);
    }

    public static void clearShowOverLockscreen(VideoCallActivity videoCallActivity) {
        videoCallActivity.setShowWhenLocked(false);
    }

    public static void showOverLockscreen(VoiceCallActivity voiceCallActivity) {
        voiceCallActivity.setShowWhenLocked(true);
    }

}
