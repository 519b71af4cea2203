/*
 * Kotlin one-argument connection-error handler that logs the Throwable under TestingSignalR_Exp.
 * If an IncomingCallActivity is currently held in its static instance field, it also calls that
 * activity's onConnectionError().
 */
package app.callchat;

import com.ralvenia.views.homeDashboard.home.views.voicecall.IncomingCallActivity;
import support.LogHelper;

public final class ConnectionErrorLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ConnectionErrorLogger INSTANCE = new ConnectionErrorLogger();

    public ConnectionErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        LogHelper.logError("ERROR Connection issue: ", th, "TestingSignalR_Exp");
        // The field is read once into a local, so the null check and the call both use the same
        // activity reference.
        IncomingCallActivity activity = IncomingCallActivity.instance;
        if (activity != null) {
            activity.onConnectionError();
        }
        // Returns true where the other error handlers return kotlin.Unit.INSTANCE.
        return true;
    }
}
