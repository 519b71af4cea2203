package app.callchat;

import fg.Unit;
import helpers.RecyclerSetup;
import pg.Function1;
import qg.Lambda;

/**
 * Logs errors from a socket disconnect under "TestingSignalR". It holds no state, so one shared
 * INSTANCE serves every caller.
 */
public final class SocketDisconnectErrorHandler extends Lambda implements Function1 {
    public static final SocketDisconnectErrorHandler INSTANCE = new SocketDisconnectErrorHandler();

    public SocketDisconnectErrorHandler() {
        super(1);
    }

    @Override // pg.Function1
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        RecyclerSetup.logError("socketDisconnect: ON ERROR ", th, "TestingSignalR");
        return Unit.INSTANCE;
    }
}
