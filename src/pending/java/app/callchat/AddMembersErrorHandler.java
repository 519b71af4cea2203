package app.callchat;

import app.common.RecyclerSetup;
import com.ralvenia.views.homeDashboard.home.views.chat.AddMembersActivity;

/**
 * Shared handler for a failed add-members call; it logs the error and tells the user if the screen
 * is open.
 */
public final class AddMembersErrorHandler extends qg.k_2 implements pg.l_2 {
    public static final AddMembersErrorHandler INSTANCE = new AddMembersErrorHandler();

    public AddMembersErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        RecyclerSetup.logThrowable("addMembers: ON ERROR ", th, "TestingSignalR");
        AddMembersActivity addMembersActivity = AddMembersActivity.instance;
        if (addMembersActivity != null) {
            // String.valueOf turns a null message into the text "null" rather than failing.
            addMembersActivity.showSnackbar(String.valueOf(th.getMessage()));
        }
        return fg.i_2.a;
    }
}
