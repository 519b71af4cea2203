/*
 * Error callback for leaving a group; it logs the throwable with the prefix "leaveGroup: ON ERROR
 * " under the "TestingSignalR" tag and returns Unit.
 */
package app.callchat;

import app.recyclerview.RecyclerSetup;

public final class LeaveGroupErrorLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final LeaveGroupErrorLogger INSTANCE = new LeaveGroupErrorLogger();

    public LeaveGroupErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RecyclerSetup.logThrowable("leaveGroup: ON ERROR ", (Throwable) obj, "TestingSignalR");
        return kotlin.Unit.INSTANCE;
    }
}
