/*
 * Watches the chat message list's scroll state to page in older messages. When scrolling stops
 * with the first item visible, it shows the progress bar and, unless the activity reports typing,
 * requests the next page from the chat API with the activity's ids, page index and last message
 * id, handing the response to ChatSyncCallback. The activity's isRecording and isLoading flags
 * guard the request, and isLoading is set before sending, so later stops at the top send nothing
 * while it stays set. Each idle state also schedules NewChatUpdateTask kind 4 after 1.5 seconds.
 */
package app.chat2;

import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DashboardBinding;
import app.log.ViewUtils;
import app.network.AxleApi;
import app.network.RetrofitClient;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;

import java.util.HashMap;

public final class ChatScrollListener extends RecyclerView.OnScrollListener {
    public final NewChatActivity activity;
    public final LinearLayoutManager layoutManager;

    public ChatScrollListener(LinearLayoutManager layoutManager, NewChatActivity activity) {
        this.layoutManager = layoutManager;
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE; states 1 and 2 are dragging and settling,
        // which only print to standard output.
        if (i == 0) {
            // Reached the top of the list: load older messages
            if (layoutManager.findFirstVisibleItemPosition() == 0) {
                // Set to true so that the else-if below is taken whenever isTyping is false; both
                // branches reset it to false before leaving.
                activity.isRecording = true;
                DashboardBinding binding = (DashboardBinding) activity.binding;
                if (binding != null) {
                    ProgressBar progressBar = binding.progressBar;
                    if (progressBar != null) {
                        ViewUtils.show(progressBar);
                    }
                }
                // While the activity reports typing, no page is requested and the progress bar
                // shown just above is hidden again.
                if (activity.isTyping) {
                    DashboardBinding binding2 = (DashboardBinding) activity.binding;
                    if (binding2 != null) {
                        ProgressBar progressBar2 = binding2.progressBar;
                        if (progressBar2 != null) {
                            ViewUtils.hide(progressBar2);
                        }
                    }
                    activity.isRecording = false;
                } else if (activity.isRecording) {
                    activity.isRecording = false;
                    if (activity.lastMessageId != null) {
                        if (!activity.isLoading) {
                            // The offset sent is the activity's current pageIndex, read before
                            // isLoading is set; this method does not advance it.
                            int offset = activity.pageIndex;
                            activity.isLoading = true;
                            ViewUtils.log("NewChatActivity", "onLoadMore: ");
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("loginId", activity.loginId);
                            hashMap.put("isGroupChat", activity.isGroupChat);
                            hashMap.put("groupId", activity.groupId);
                            hashMap.put("recipientId", activity.recipientId);
                            hashMap.put("offset", offset);
                            String str = activity.lastMessageId;
                            if (str == null) {
                                str = "";
                            }
                            hashMap.put("createdDate", str);
                            RetrofitClient instance = RetrofitClient.Companion.getInstance();
                            AxleApi api;
                            retrofit2.Call getChatScroll;
                            if (instance != null && (api = instance.chatApi) != null) {
                                getChatScroll = api.getChatScroll(hashMap);
                            } else {
                                getChatScroll = null;
                            }
                            getChatScroll.enqueue(new ChatSyncCallback(activity));
                        }
                    }
                }
            }
            // Runs after every idle state, whether or not a page was requested or the list was at
            // the top.
            new Handler(Looper.getMainLooper()).postDelayed(new NewChatUpdateTask(4, activity), 1500L);
        } else if (i == 1) {
            System.out.println("Scrolling now");
        } else if (i == 2) {
            System.out.println("Scroll Settling");
        }
    }
}
