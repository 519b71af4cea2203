/*
 * Handles the string reply to a leave-group request. A null reply, or one equal to "Error"
 * ignoring case, goes to SignalRService.postToMain with the tag "CreateGroup". Otherwise the reply
 * is logged and parsed. If parsing yields an object and a NewChatActivity instance exists, the
 * chat screen is reloaded on the UI thread and DeleteGroupCoroutine is launched with the
 * parameters given at construction.
 */
package app.callchat;

import app.chat2.DeleteGroupCoroutine;
import app.chat2.NewChatReloadTask;
import app.log.ViewUtils;
import app.network.AppConstants;
import com.ralvenia.models.LeaveGroupParams;
import com.ralvenia.utils.SignalRService;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;

public final class LeaveGroupResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final SignalRService signalRService;

    /**
     * Parameters passed to the delete step. The parsed reply is only checked for null and is never
     * passed on.
     */
    public final LeaveGroupParams leaveParams;

    public LeaveGroupResponseHandler(SignalRService signalRService, LeaveGroupParams leaveGroupParams) {
        super(1);
        this.signalRService = signalRService;
        this.leaveParams = leaveGroupParams;
    }

    @Override
    public final Object invoke(Object obj) {
        LeaveGroupParams leaveGroupParams;
        String str = (String) obj;
        if (str == null || kotlin.text.StringsKt.equals(str, "Error", true)) {
            String constantValue = AppConstants.downloadRoot;
            SignalRService.postToMain(this.signalRService, "CreateGroup");
        } else {
            ViewUtils.log("TestingSignalR", "leaveGroup: success ".concat(str));
            leaveGroupParams = ViewUtils.getJsonParser().fromJson(str, LeaveGroupParams.class);
            if (leaveGroupParams != null) {
                NewChatActivity newChatActivity = NewChatActivity.instance;
                if (newChatActivity != null) {
                    LeaveGroupParams params = this.leaveParams;
                    // Throws if the constructor received null parameters, before any UI work is
                    // posted.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "leaveGroupParams");
                    newChatActivity.runOnUiThread(new NewChatReloadTask(2, newChatActivity));
                    // Launched after the reload task is posted, in the scope that
                    // ViewUtils.getLifecycleScope returns for this activity.
                    kotlinx.coroutines.BuildersKt.launch(ViewUtils.getLifecycleScope(newChatActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteGroupCoroutine(newChatActivity, params, null));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
