package app.callbacks;

/**
 * Stands in for the shortened helper the first commit calls as z0_2.j in its SignalR error
 * returns: logs the message followed by the error under the tag and returns "Error", the value
 * the first commit's other error returns give and its result handlers test for.
 */
public final class ErrorReturn {

    public static Object log(String message, Throwable error, String tag) {
        android.util.Log.d(tag, message + error);
        return "Error";
    }
}
