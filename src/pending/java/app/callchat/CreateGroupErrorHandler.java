package app.callchat;

import recycler.RecyclerSetup;

/**
 * Shared stateless instance that logs createGroup failures under the TestingSignalR tag.
 */
public final class CreateGroupErrorHandler extends qg.k_2 implements pg.l_2 {
    public static final CreateGroupErrorHandler INSTANCE = new CreateGroupErrorHandler();

    public CreateGroupErrorHandler() {
        super(1);
    }

    /**
     * A non-Throwable argument fails the cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        RecyclerSetup.logError("createGroup: ON ERROR ", (Throwable) obj, "TestingSignalR");
        return fg.i_2.a;
    }
}
