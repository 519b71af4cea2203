/*
 * Success hook for a socket disconnect: logs the Integer it receives under the TestingSignalR tag
 * and returns Unit. A null argument prints as "null", and a non-Integer throws ClassCastException.
 */
package app.callchat;

import kotlin.Unit;
import app.log.ViewUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SocketDisconnectSuccessHandler extends Lambda implements Function1 {
    public static final SocketDisconnectSuccessHandler INSTANCE = new SocketDisconnectSuccessHandler();

    public SocketDisconnectSuccessHandler() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ViewUtils.log("TestingSignalR", "socketDisconnect: success " + (Integer) obj);
        return Unit.INSTANCE;
    }
}
