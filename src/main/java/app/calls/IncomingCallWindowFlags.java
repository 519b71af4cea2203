/*
 * Static helpers that set lock-screen behaviour on call screens. One stops turning the screen on
 * for a video call, one shows the incoming call screen over the lock screen, and one turns the
 * screen on for a voice call.
 */
package app.calls;

import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.IncomingCallActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity;

public final class IncomingCallWindowFlags {

    public static void clearTurnScreenOn(VideoCallActivity videoCallActivity) {
        videoCallActivity.setTurnScreenOn(false);
    }

    public static void showOverLockscreen(IncomingCallActivity incomingCallActivity) {
        incomingCallActivity.setShowWhenLocked(true);
    }

    public static void turnScreenOn(VoiceCallActivity voiceCallActivity) {
        voiceCallActivity.setTurnScreenOn(true);
    }

}
