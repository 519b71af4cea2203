package app.callchat;

import com.ralvenia.models.UserOnlineModel;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.utils.SignalRService;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;
import ui.ActivityRunnable;
import util.LogUtils;

import java.util.ArrayList;

/**
 * Handles the hub's reply to an "OnlineUsers" request and refreshes every place that shows who is
 * online.
 */
public final class OnlineUsersHandler extends qg.k_2 implements pg.l_2 {
    public final SignalRService service;
    public OnlineUsersHandler(SignalRService service) { super(1); this.service = service; }

    @Override
    public Object invoke(Object value) {
        String str = (String) value;
        // A null reply also takes the retry path, and nothing below runs for it, including the
        // five jobs at the end.
        if (str == null || xg.g_2.b0(str, "Error", true)) {
            // Failed reply: ask the hub again.
            SignalRService.retryInvoke(service, "OnlineUsers");
            return fg.i_2.a;
        }
        LogUtils.log("TestingSignalR", "ONLINE_SUCCESS ".concat(str));
        UserOnlineModel model = new he.j_2().b(str, UserOnlineModel.class);
        if (model != null) {
            AxleApplication.Companion companion = AxleApplication.companion;
            AxleApplication app = companion.getInstance();
            if (app != null) {
                // The selected ids are replaced, not merged: they are cleared here, then refilled
                // from this reply's contacts. The instance is fetched and null-checked again
                // before each step.
                ArrayList<Integer> ids = app.selectedIds;
                if (ids != null) ids.clear();
            }
            AxleApplication app2 = companion.getInstance();
            if (app2 != null) {
                ArrayList<Integer> ids2 = app2.selectedIds;
                if (ids2 != null) ids2.addAll(model.getContacts());
            }
            NewChatActivity chatActivity = NewChatActivity.instance;
            // Only an open chat screen is refreshed, and the refresh is posted to its UI thread.
            if (chatActivity != null && !chatActivity.isClosed) {
                chatActivity.runOnUiThread(new ActivityRunnable(0, chatActivity));
            }
            MainDashboardActivity dashboard = MainDashboardActivity.instance;
            if (dashboard != null) {
                dashboard.updateOnlineUsers(model);
            }
        }
        // These five jobs start after every reply that reaches this point, even when parsing gave
        // no model.
        kotlinx.coroutines.scheduling.b_2 dispatcher = yg.i0_2.b;
        androidx.activity.n_2.z(androidx.activity.n_2.c(dispatcher), null, new OnlineRefreshJob(service, null), 3);
        androidx.activity.n_2.z(androidx.activity.n_2.c(dispatcher), null, new OnlineUpdateJob(service, null), 3);
        androidx.activity.n_2.z(androidx.activity.n_2.c(dispatcher), null, new OnlineSyncJob(service, null), 3);
        androidx.activity.n_2.z(androidx.activity.n_2.c(dispatcher), null, new OnlineCheckJob(service, null), 3);
        androidx.activity.n_2.z(androidx.activity.n_2.c(dispatcher), null, new OnlineFetchJob(service, null), 3);
        return fg.i_2.a;
    }
}
