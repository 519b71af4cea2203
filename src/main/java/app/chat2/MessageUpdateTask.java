/*
 * Changes the activity's message list in one of two ways, chosen by which constructor is used. The
 * (ChatData, activity) order appends a new message built from the chat data, and the (activity,
 * ChatData) order marks the first message whose time key matches the chat data's uid as sent. Both
 * paths hand the whole list back to the chat adapter and scroll to the bottom; the second does so
 * only when a match is found. The list is the activity's own and is changed in place.
 */
package app.chat2;

import app.log.ViewUtils;
import app.network.AppConstants;
import app.callchat.AppUtils;
import com.ralvenia.models.CallDataModel;
import com.ralvenia.models.ChatData;
import com.ralvenia.models.MessageModel;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class MessageUpdateTask implements Runnable {
    /**
     * This is 0 when the task is built with (ChatData, activity) and 1 when it is built with
     * (activity, ChatData); any value other than 0 runs the status update path.
     */
    public final int kind;
    public final ChatData chatData;
    public final NewChatActivity activity;

    public MessageUpdateTask(ChatData chatData, NewChatActivity newChatActivity) {
        kind = 0;
        this.chatData = chatData;
        activity = newChatActivity;
    }

    public MessageUpdateTask(NewChatActivity newChatActivity, ChatData chatData) {
        kind = 1;
        activity = newChatActivity;
        this.chatData = chatData;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MessageModel messageModel;
                ArrayList<MessageModel> list;
                // This decides the type code of the message built below: 9 when the chat data's
                // login id equals the activity's, 10 otherwise.
                boolean isOwnMessage = chatData.getLoginId() == activity.loginId;
                // The call data JSON is parsed with Gson into a CallDataModel; Gson returns null
                // for a null or empty string, and that null is passed on to the model.
                CallDataModel callDataModel = new com.google.gson.Gson().fromJson(chatData.getCallData(), CallDataModel.class);
                list = activity.messages;
                // The activity's default color is the fallback when the chat data carries no
                // profile color.
                String defaultProfileColor = activity.defaultProfileColor;
                if (isOwnMessage) {
                    String path = chatData.getMediaPath();
                    String formatDate = ViewUtils.formatDate(chatData.getCreateDate());
                    // The status is "read" when the chat data is marked read and "sent" otherwise.
                    String status;
                    if (chatData.isRead()) {
                        status = AppConstants.downloadRoot;
                        status = "read";
                    } else {
                        status = AppConstants.downloadRoot;
                        status = "sent";
                    }
                    String mediaName = chatData.getMediaName();
                    String firstName = chatData.getFirstName();
                    String lastName = chatData.getLastName();
                    // First and last name are joined with one space, and a null part counts as
                    // empty; for example, first "Ana" with a null last name gives "Ana " with a
                    // trailing space.
                    String groupName = new StringBuilder()
                            .append(firstName == null ? "" : firstName)
                            .append(' ')
                            .append(lastName == null ? "" : lastName)
                            .toString();
                    String groupImage = chatData.getImage();
                    if (groupImage == null) {
                        groupImage = "";
                    }
                    String profileColor = chatData.getProfileColor();
                    if (profileColor == null) {
                        profileColor = defaultProfileColor;
                    }
                    // This call differs from the one in the other branch only in its type code: 9
                    // here and 10 there.
                    messageModel = new MessageModel("", path, 9, formatDate, status, false, mediaName, groupName, groupImage, profileColor, callDataModel, false, chatData.getUId(), 2048, null);
                } else {
                    String mediaPath = chatData.getMediaPath();
                    String formatDate = ViewUtils.formatDate(chatData.getCreateDate());
                    String status;
                    if (chatData.isRead()) {
                        status = AppConstants.downloadRoot;
                        status = "read";
                    } else {
                        status = AppConstants.downloadRoot;
                        status = "sent";
                    }
                    String messageId = chatData.getMediaName();
                    String firstName = chatData.getFirstName();
                    String lastName = chatData.getLastName();
                    String creatorName = new StringBuilder()
                            .append(firstName == null ? "" : firstName)
                            .append(' ')
                            .append(lastName == null ? "" : lastName)
                            .toString();
                    String groupImage = chatData.getImage();
                    if (groupImage == null) {
                        groupImage = "";
                    }
                    String profileColor = chatData.getProfileColor();
                    if (profileColor == null) {
                        profileColor = defaultProfileColor;
                    }
                    messageModel = new MessageModel("", mediaPath, 10, formatDate, status, false, messageId, creatorName, groupImage, profileColor, callDataModel, false, chatData.getUId(), 2048, null);
                }
                // Appending puts the new message last, so the following scrollToBottom brings it
                // into view.
                list.add(messageModel);
                activity.getChatAdapter().updateMessages(list);
                activity.scrollToBottom();
                return;
            }
            default: {
                ArrayList<MessageModel> list = activity.messages;
                Iterator<MessageModel> iterator = list.iterator();
                // index counts positions as the iterator advances and becomes -1 when the list
                // runs out without a match, so an empty list also gives -1.
                int index = 0;
                // Find the message whose time key matches the chat data's uid
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    MessageModel messageModel = iterator.next();
                    String messageTime = messageModel.getMessageTime();
                    // Each message's time string is converted with AppUtils.toLocationUniqueId and
                    // compared with the uid by null-aware equality, so the first match stops the
                    // search.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(AppUtils.toLocationUniqueId(messageTime), chatData.getUId())) {
                        break;
                    }
                    index++;
                }
                // With no match the list is left unchanged and the adapter is not refreshed.
                if (index != -1) {
                    MessageModel messageModel = list.get(index);
                    String root = AppConstants.downloadRoot;
                    // Only the matched message changes: its status becomes "sent" and its progress
                    // flag is cleared before the adapter refresh.
                    messageModel.setStatus("sent");
                    list.get(index).setSetProgress(false);
                    activity.getChatAdapter().updateMessages(list);
                    activity.scrollToBottom();
                }
                return;
            }
        }
    }
}
