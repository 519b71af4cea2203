/*
 * Deduplicates log warnings by keeping every message already logged in the static warnedMessages
 * set on AppDatabaseImpl; nothing here clears that set, so it grows with each distinct message.
 */
package app.drawing.util;

import android.util.Log;

import java.util.HashSet;

public final class WarnOnce {
    public static final AppDatabaseImpl loggerState = new AppDatabaseImpl();

    public static void init() {
        loggerState.getClass();
    }

    // Logs each distinct warning only the first time it is seen.
    public static void warnOnce(String str) {
        loggerState.getClass();
        HashSet warnedMessages = AppDatabaseImpl.warnedMessages;
        if (warnedMessages.contains(str)) {
            return;
        }
        Log.w("LOTTIE", str, null);
        warnedMessages.add(str);
    }
}
