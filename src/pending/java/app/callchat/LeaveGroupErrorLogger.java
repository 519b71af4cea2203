package app.callchat;

import app.common.RecyclerSetup;

/**
 * Shared stateless handler that logs a failed leave-group call under the TestingSignalR tag.
 */
public final class LeaveGroupErrorLogger extends qg.k_2 implements pg.l_2 {

    public static final LeaveGroupErrorLogger INSTANCE = new LeaveGroupErrorLogger();

    public LeaveGroupErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RecyclerSetup.logThrowable("leaveGroup: ON ERROR ", (Throwable) obj, "TestingSignalR");
        return fg.i_2.a;
    }
}
