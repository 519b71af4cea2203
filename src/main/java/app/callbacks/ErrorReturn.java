package app.callbacks;

/**
 * Stands in for the shortened helper the first commit calls as z0_2.j in its SignalR error
 * returns: logs the message followed by the error under the tag and returns what the log call
 * returns, as the Kotlin onErrorReturn lambdas it came from did.
 */
public final class ErrorReturn {

    public static Object log(String message, Throwable error, String tag) {
        return android.util.Log.d(tag, message + error);
    }
}
