/*
 * Kotlin one-argument function object that logs a Throwable as a call-status error under the
 * TestingSignalR tag and returns Unit; INSTANCE is its shared singleton.
 */
package app.callchat;

import support.LogHelper;

public final class CallStatusErrorLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CallStatusErrorLogger INSTANCE = new CallStatusErrorLogger();

    public CallStatusErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        LogHelper.logError("CALL_STATUS_ERROR ", th, "TestingSignalR");
        return kotlin.Unit.INSTANCE;
    }
}
