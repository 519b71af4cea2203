package support;

import android.util.Log;

/**
 * Stands in for the project's error log helper, which the first commit calls but lacks: logs a
 * failure with its throwable under the given tag.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void logError(String message, Throwable throwable, String tag) {
        Log.e(tag, message + throwable, throwable);
    }
}
