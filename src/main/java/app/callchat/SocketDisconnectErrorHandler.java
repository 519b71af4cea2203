/*
 * Error hook for a socket disconnect: casts its argument to Throwable and passes it to
 * RecyclerSetup.logError with a fixed message and the TestingSignalR tag, then returns Unit. It
 * holds no state, so one INSTANCE is reused.
 */
package app.callchat;

import kotlin.Unit;
import app.recyclerview.RecyclerSetup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SocketDisconnectErrorHandler extends Lambda implements Function1 {
    public static final SocketDisconnectErrorHandler INSTANCE = new SocketDisconnectErrorHandler();

    public SocketDisconnectErrorHandler() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        RecyclerSetup.logError("socketDisconnect: ON ERROR ", th, "TestingSignalR");
        return Unit.INSTANCE;
    }
}
