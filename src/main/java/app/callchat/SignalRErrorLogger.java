/*
 * Singleton one-argument function that casts its argument to Throwable, logs it with the read-chat
 * tag through RecyclerSetup.logError, and returns Unit.
 */
package app.callchat;

import kotlin.jvm.functions.Function1;
import app.recyclerview.RecyclerSetup;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SignalRErrorLogger extends Lambda implements Function1 {
    public static final SignalRErrorLogger INSTANCE = new SignalRErrorLogger();

    public SignalRErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RecyclerSetup.logError("ERROR ", (Throwable) obj, "TestingSignalR_Read_Chat");
        return Unit.INSTANCE;
    }
}
