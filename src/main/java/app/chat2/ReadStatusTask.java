/*
 * Marks every message in the activity's list as read when the given id equals the activity's
 * current recipient id, then refreshes the adapter with the list and scrolls to the bottom; with
 * any other id it does nothing.
 */
package app.chat2;

import app.network.AppConstants;
import com.ralvenia.models.MessageModel;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ReadStatusTask implements Runnable {
    public final int expectedId;
    public final NewChatActivity activity;

    public ReadStatusTask(int expectedId, NewChatActivity activity) {
        this.expectedId = expectedId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (expectedId == activity.recipientId) {
            ArrayList<MessageModel> list = activity.messages;
            Iterator<MessageModel> it = list.iterator();
            // Each message gets status "read", whether it was sent or received and whatever its
            // earlier status was.
            for (; it.hasNext(); ) {
                MessageModel messageModel = it.next();
                String root = AppConstants.downloadRoot;
                messageModel.setStatus("read");
            }
            activity.getChatAdapter().updateMessages(list);
            activity.scrollToBottom();
        }
    }
}
