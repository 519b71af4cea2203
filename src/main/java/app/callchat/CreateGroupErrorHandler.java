/*
 * Shared stateless Kotlin one-argument function that logs a failed group creation under the
 * TestingSignalR tag and returns Unit; its argument must be a Throwable.
 */
package app.callchat;

import app.recyclerview.RecyclerSetup;

public final class CreateGroupErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CreateGroupErrorHandler INSTANCE = new CreateGroupErrorHandler();

    public CreateGroupErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RecyclerSetup.logError("createGroup: ON ERROR ", (Throwable) obj, "TestingSignalR");
        return kotlin.Unit.INSTANCE;
    }
}
