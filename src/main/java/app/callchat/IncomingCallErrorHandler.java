/*
 * Error callback that first calls postUiAction on the IncomingCallActivity instance, if one is
 * set, and then logs the throwable with the prefix "ONLINE_ERROR " under the "TestingSignalR" tag.
 */
package app.callchat;

import app.recyclerview.RecyclerSetup;
import com.ralvenia.views.homeDashboard.home.views.voicecall.IncomingCallActivity;

public final class IncomingCallErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IncomingCallErrorHandler INSTANCE = new IncomingCallErrorHandler();

    public IncomingCallErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        IncomingCallActivity incomingCallActivity = IncomingCallActivity.instance;
        if (incomingCallActivity != null) {
            incomingCallActivity.postUiAction();
        }
        RecyclerSetup.logThrowable("ONLINE_ERROR ", th, "TestingSignalR");
        return kotlin.Unit.INSTANCE;
    }
}
