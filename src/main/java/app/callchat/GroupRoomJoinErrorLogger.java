/*
 * Error callback for the group room join; it logs the throwable with the prefix
 * "GROUP_ROOM_JOIN_ERROR " under the "TestingSignalR" tag and returns Unit.
 */
package app.callchat;

import app.recyclerview.RecyclerSetup;

public final class GroupRoomJoinErrorLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final GroupRoomJoinErrorLogger INSTANCE = new GroupRoomJoinErrorLogger();

    public GroupRoomJoinErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        RecyclerSetup.logThrowable("GROUP_ROOM_JOIN_ERROR ", th, "TestingSignalR");
        return kotlin.Unit.INSTANCE;
    }
}
