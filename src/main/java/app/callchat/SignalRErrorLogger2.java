/*
 * Kotlin one-argument function object that logs a Throwable with the prefix "ERROR " under the
 * TestingSignalR tag and returns Unit; INSTANCE is its shared singleton.
 */
package app.callchat;

import support.LogHelper;

public final class SignalRErrorLogger2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SignalRErrorLogger2 INSTANCE = new SignalRErrorLogger2();

    public SignalRErrorLogger2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        LogHelper.logError("ERROR ", th, "TestingSignalR");
        return kotlin.Unit.INSTANCE;
    }
}
