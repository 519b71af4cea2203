/*
 * Kotlin one-argument callback for an online-users reply string. A null reply, or one equal to
 * "Error" ignoring case, passes "OnlineUsers" to SignalRService.postToMain and stops. Otherwise
 * Gson parses the JSON into a UserOnlineModel. Its contacts replace the application's selectedIds
 * list, an open one-to-one NewChatActivity is refreshed, and any registered MainDashboardActivity
 * receives the model. Five coroutine jobs are then launched on the IO dispatcher for the service,
 * whether or not parsing produced a model.
 */
package app.callchat;

import com.ralvenia.models.UserOnlineModel;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.utils.SignalRService;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;
import app.chat2.NewChatUpdateTask;
import app.log.ViewUtils;

import java.util.ArrayList;

public final class OnlineUsersHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SignalRService service;
    public OnlineUsersHandler(SignalRService service) { super(1); this.service = service; }

    @Override
    public Object invoke(Object value) {
        String str = (String) value;
        if (str == null || kotlin.text.StringsKt.equals(str, "Error", true)) {
            // Failed reply: ask the hub again.
            SignalRService.postToMain(service, "OnlineUsers");
            return kotlin.Unit.INSTANCE;
        }
        ViewUtils.log("TestingSignalR", "ONLINE_SUCCESS ".concat(str));
        // A new Gson is built for each reply. A JSON null body gives a null model, which skips the
        // UI updates below but not the jobs launched after them.
        UserOnlineModel model = new com.google.gson.Gson().fromJson(str, UserOnlineModel.class);
        if (model != null) {
            AxleApplication.Companion companion = AxleApplication.companion;
            AxleApplication app = companion.getInstance();
            if (app != null) {
                // Clearing and then calling addAll replaces the contents in place, so anything
                // holding the same list sees the new ids; e.g. [3, 7] with contacts [7, 9] becomes
                // [7, 9]. Each step is skipped if there is no application instance or no list.
                ArrayList<Integer> ids = app.selectedIds;
                if (ids != null) ids.clear();
            }
            AxleApplication app2 = companion.getInstance();
            if (app2 != null) {
                ArrayList<Integer> ids2 = app2.selectedIds;
                if (ids2 != null) ids2.addAll(model.getContacts());
            }
            NewChatActivity chatActivity = NewChatActivity.instance;
            // Only an open one-to-one chat screen is refreshed, and the refresh is posted to its UI thread.
            if (chatActivity != null && !chatActivity.isGroupChat) {
                chatActivity.runOnUiThread(new NewChatUpdateTask(0, chatActivity));
            }
            // The static field is null when no dashboard is registered; in that case only the id
            // list and the chat screen are updated.
            MainDashboardActivity dashboard = MainDashboardActivity.instance;
            if (dashboard != null) {
                dashboard.updateOnlineUsers(model);
            }
        }
        // All five jobs share the IO dispatcher, but each gets its own new scope. They run
        // concurrently, none of them is awaited, and they start even when model was null.
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnlineRefreshJob(service, null));
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnlineUpdateJob(service, null));
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnlineSyncJob(service, null));
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnlineCheckJob(service, null));
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnlineFetchJob(service, null));
        return kotlin.Unit.INSTANCE;
    }
}
