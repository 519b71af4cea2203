/*
 * Runnable for small updates to NewChatActivity's screen, chosen by action. Action 0 sets
 * errorText to the online or offline string, depending on whether the application's selectedIds
 * contains recipientId. Action 1 rebuilds the chat list from messages with date headers and
 * scrolls down, and action 2 does the same after clearing searchEditText. Action 3 only scrolls,
 * and any other value hides titleText. Each binding and view read is null-checked, so a missing
 * one skips that update without an exception.
 */
package app.chat2;

import android.widget.TextView;

import app.databinding.DashboardBinding;
import app.log.ViewUtils;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;
import com.meetaxle.R;

public final class NewChatUpdateTask implements Runnable {
    public final int action;
    public final NewChatActivity activity;

    public NewChatUpdateTask(int action, NewChatActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
            switch (action) {
                case 0:
                    {
                        NewChatActivity instance = NewChatActivity.instance;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                        AxleApplication application = AxleApplication.companion.getInstance();
                        // A missing application instance or selectedIds set counts as not
                        // contained, so the offline text is shown.
                        boolean containsKey = application == null || application.selectedIds == null ? false : application.selectedIds.contains(activity.recipientId);
                        if (containsKey) {
                            DashboardBinding dashboardBinding = (DashboardBinding) activity.binding;
                            TextView textView = dashboardBinding != null ? dashboardBinding.errorText : null;
                            // With no errorText view there is nothing to update, so run() ends
                            // here.
                            if (textView == null) {
                                return;
                            }
                            textView.setText(activity.getResources().getString(R.string.online));
                        } else {
                            DashboardBinding dashboardBinding2 = (DashboardBinding) activity.binding;
                            TextView textView2 = dashboardBinding2 != null ? dashboardBinding2.errorText : null;
                            if (textView2 == null) {
                                return;
                            }
                            textView2.setText(activity.getResources().getString(R.string.offline));
                        }
                    }
                    break;
                case 1:
                    {
                        NewChatActivity instance2 = NewChatActivity.instance;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                        activity.getChatAdapter().setMessagesWithDateHeaders(activity.messages);
                        activity.scrollToBottom();
                    }
                    break;
                case 2:
                    {
                        NewChatActivity instance3 = NewChatActivity.instance;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                        DashboardBinding dashboardBinding3 = (DashboardBinding) activity.binding;
                        // Without a binding the clearing is skipped, but the rebuild below still
                        // runs.
                        if (dashboardBinding3 != null) {
                            TextView textView3 = dashboardBinding3.searchEditText;
                            if (textView3 != null) {
                                textView3.setText("");
                            }
                        }
                        activity.getChatAdapter().setMessagesWithDateHeaders(activity.messages);
                        activity.scrollToBottom();
                    }
                    break;
                case 3:
                    NewChatActivity instance4 = NewChatActivity.instance;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.scrollToBottom();
                    // return ends run() just as break would, since nothing follows the switch.
                    return;
                default:
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    DashboardBinding dashboardBinding4 = (DashboardBinding) activity.binding;
                    TextView textView4 = dashboardBinding4 != null ? dashboardBinding4.titleText : null;
                    if (textView4 != null) {
                        // The title is only hidden here; no case in this task shows it again.
                        ViewUtils.hide(textView4);
                        break;
                    }
                    break;
            }
    }
}
