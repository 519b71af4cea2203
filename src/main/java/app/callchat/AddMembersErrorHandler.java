/*
 * Error callback for adding members. It logs the throwable under the "TestingSignalR" tag, then
 * shows its message in a snackbar if an AddMembersActivity instance is currently set.
 */
package app.callchat;

import app.recyclerview.RecyclerSetup;
import com.ralvenia.views.homeDashboard.home.views.chat.AddMembersActivity;

public final class AddMembersErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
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
            // String.valueOf turns a null message into the text "null" instead of failing.
            addMembersActivity.showSnackbar(String.valueOf(th.getMessage()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
