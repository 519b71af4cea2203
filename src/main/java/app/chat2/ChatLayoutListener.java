/*
 * Watches a chat screen view for layout changes and, when the view's bottom edge moves up,
 * schedules a list update through the activity's list view.
 */
package app.chat2;

import android.view.View;

import app.databinding.DashboardBinding;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;

public final class ChatLayoutListener implements View.OnLayoutChangeListener {
    public final NewChatActivity activity;

    public ChatLayoutListener(NewChatActivity newChatActivity) {
        activity = newChatActivity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The layout got shorter, e.g. when the keyboard opens
        if (bottom < oldBottom) {
            DashboardBinding binding = (DashboardBinding) activity.binding;
            if (binding != null) {
                View listView = binding.listView;
                if (listView != null) {
                    // Posting to the list view delays NewChatUpdateTask kind 3 by 100 ms, so it
                    // runs after the shrunken layout has been applied; nothing is scheduled while
                    // the binding or list view is missing.
                    listView.postDelayed(new NewChatUpdateTask(3, activity), 100L);
                }
            }
        }
    }
}
