package app.callchat;

import app.common.RecyclerSetup;

/**
 * Shared stateless handler that logs a failed group room join under the TestingSignalR tag.
 */
public final class GroupRoomJoinErrorLogger extends qg.k_2 implements pg.l_2 {

    public static final GroupRoomJoinErrorLogger INSTANCE = new GroupRoomJoinErrorLogger();

    public GroupRoomJoinErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        RecyclerSetup.logThrowable("GROUP_ROOM_JOIN_ERROR ", th, "TestingSignalR");
        return fg.i_2.a;
    }
}
