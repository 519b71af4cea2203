/*
 * Static helpers for class loading and call screens. One builds a DelegateLastClassLoader over a
 * dex path, which searches the boot loader, then its own path, and only then the parent. The
 * others set whether video and voice screens show over the lock screen and whether the incoming
 * call screen turns the screen on.
 */
package app.calls;

import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.IncomingCallActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity;

import dalvik.system.DelegateLastClassLoader;

public final class CallWindowUtils {

    public static DelegateLastClassLoader createDelegateClassLoader(
        String dexPath,
        ClassLoader parent
    ) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void showOverLockscreen(VideoCallActivity videoCallActivity) {
        videoCallActivity.setShowWhenLocked(true);
    }

    public static void hideOverLockscreen(VoiceCallActivity voiceCallActivity) {
        voiceCallActivity.setShowWhenLocked(false);
    }

    public static void turnScreenOn(IncomingCallActivity incomingCallActivity) {
        incomingCallActivity.setTurnScreenOn(true);
    }
}
