/*
 * Runnable that refreshes NewChatActivity or leaves it, depending on action. Action 0 clears
 * searchEditText, then rebuilds the chat list from the full messages list with date headers and
 * scrolls to the bottom. Action 1 rebuilds and scrolls without touching the search text. Any other
 * value goes back through the back-press dispatcher.
 */
package app.chat2;

import android.widget.TextView;

import app.databinding.DashboardBinding;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;

public final class NewChatReloadTask implements Runnable {
    public final int action;
    public final NewChatActivity activity;

    public NewChatReloadTask(int action, NewChatActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                NewChatActivity instance = NewChatActivity.instance;
                NewChatActivity newChatActivity = activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newChatActivity, "this$0");
                DashboardBinding dashboardBinding = (DashboardBinding) newChatActivity.binding;
                TextView textView = dashboardBinding != null ? dashboardBinding.searchEditText : null;
                if (textView != null) {
                    // A missing binding or view skips only the clearing; the rebuild below still
                    // runs.
                    textView.setText("");
                }
                newChatActivity.getChatAdapter().setMessagesWithDateHeaders(newChatActivity.messages);
                // Scrolling runs after the adapter has received the list, so it works on the new
                // contents.
                newChatActivity.scrollToBottom();
                break;
            }
            case 1: {
                NewChatActivity instance2 = NewChatActivity.instance;
                NewChatActivity newChatActivity2 = activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newChatActivity2, "this$0");
                // Same rebuild and scroll as action 0, but any text in the search field is kept.
                newChatActivity2.getChatAdapter().setMessagesWithDateHeaders(newChatActivity2.messages);
                newChatActivity2.scrollToBottom();
                break;
            }
            default: {
                NewChatActivity instance3 = NewChatActivity.instance;
                NewChatActivity newChatActivity3 = activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newChatActivity3, "this$0");
                newChatActivity3.getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }
}
