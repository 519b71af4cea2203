/*
 * Updates the conversation list when a call message arrives. It finds the row in the fragment's
 * filtered list that matches the incoming ChatData, raises its unread count, and replaces its
 * preview with a call summary and date. It then puts that row at the head of the fragment's
 * all-chats list and redraws it. Group calls are matched by group id, and all other calls by the
 * recipient's login id. When no row matches, nothing is edited and the fragment is asked to fetch
 * user details instead.
 */
package app.chat3;

import androidx.recyclerview.widget.RecyclerView;

import app.log.ViewUtils;
import app.network.AppConstants;
import com.ralvenia.models.CallDataModel;
import com.ralvenia.models.ChatData;
import com.ralvenia.models.UserAndChatData;

import java.util.ArrayList;

public final class ChatMessageUpdater implements Runnable {
    public final ChatData chatData;
    public final ConversationFragment fragment;
    /**
     * True for a call this user placed. It only changes the fallback text when the call neither
     * connected nor was declined: "not answered" for outgoing calls, "missed" for incoming ones.
     */
    public final boolean outgoing;

    public ChatMessageUpdater(ChatData chatData, ConversationFragment fragment, boolean outgoing) {
        this.chatData = chatData;
        this.fragment = fragment;
        this.outgoing = outgoing;
    }

    @Override
    public final void run() {
        ConversationFragment fragment = this.fragment;
        // isCall() returns a Boolean, so a null counts as not a call here and falls through to
        // recipient matching.
        boolean isGroupChat = Boolean.TRUE.equals(chatData.isCall()) && chatData.isGroupChat();
        // Counts the index of the row being checked. If the loop finishes without a match, it ends
        // up equal to the list size.
        int position = 0;
        boolean found = false;
        ArrayList<UserAndChatData> filteredChats = fragment.filteredChats;
        if (isGroupChat) {
            for (UserAndChatData userAndChatData : filteredChats) {
                if (userAndChatData.getGroupId() == chatData.getGroupId() &&
                        userAndChatData.isGroupChat()) {
                    found = true;
                    break;
                }
                ++position;
            }
            // Without this reset, a full scan with no match would leave position at the list size,
            // and get() below would throw.
            if (!found) {
                position = -1;
            }
        } else {
            for (UserAndChatData userAndChatData : filteredChats) {
                if (userAndChatData.getLoginId() == chatData.getRecipientId() &&
                        !userAndChatData.isGroupChat()) {
                    found = true;
                    break;
                }
                ++position;
            }
            if (!found) {
                position = -1;
            }
        }
        // With no row to update, the fragment refetches rather than building a new row here.
        if (position == -1) {
            fragment.fetchUserDetails();
            return;
        }
        UserAndChatData userAndChatData = filteredChats.get(position);
        // Both reads take the same index, so userAndChatData and chat are the same object. The
        // contains/remove below therefore moves that object to the front rather than swapping in a
        // different one.
        UserAndChatData userAndChatData1 = filteredChats.get(position);
        UserAndChatData chat = userAndChatData1;
        // Adds one to the current unread count, so for example 2 becomes 3.
        chat.setUnReadMessageCount(1 + chat.getUnReadMessageCount());
        CallDataModel callDataModel = new com.google.gson.Gson().fromJson(chatData.getCallData(), CallDataModel.class);
        String msg;
        if (outgoing) {
            Integer callStatus = callDataModel.getCallStatus();
            // Status 2 produces a duration label, status 3 the declined text, and any other value,
            // including null, the direction-specific fallback.
            if (callStatus != null && callStatus == 2) {
                String callDuration = callDataModel.getCallDuration();
                // A null or empty duration shows as the label plus "0s". Otherwise the string is
                // parsed as a double and formatted by ViewUtils.formatDuration; a non-numeric
                // string makes Double.parseDouble throw NumberFormatException.
                msg = (callDuration == null || callDuration.length() == 0)
                        ? (AppConstants.callLabel + " 0s")
                        : (AppConstants.callLabel + ' ' +
                                ViewUtils.formatDuration(Double.parseDouble(
                                        callDataModel.getCallDuration())));
            } else if (callStatus != null && callStatus == 3) {
                msg = AppConstants.callDeclined;
            } else {
                msg = AppConstants.callNotAnswered;
            }
        } else {
            Integer callStatus = callDataModel.getCallStatus();
            if (callStatus != null && callStatus == 2) {
                String callDuration = callDataModel.getCallDuration();
                msg = (callDuration == null || callDuration.length() == 0)
                        ? (AppConstants.callLabel + " 0s")
                        : (AppConstants.callLabel + ' ' +
                                ViewUtils.formatDuration(Double.parseDouble(
                                        callDataModel.getCallDuration())));
            } else if (callStatus != null && callStatus == 3) {
                msg = AppConstants.callDeclined;
            } else {
                // Incoming calls that neither connected nor were declined read as missed.
                msg = AppConstants.missedCall;
            }
        }
        chat.setMessage(msg);
        chat.setCreateDateString(ViewUtils.formatDate(chatData.getCreateDate()));
        ArrayList<UserAndChatData> allChats = fragment.allChats;
        // An existing entry is removed before reinsertion so it is not listed twice. Both branches
        // end with the row at index 0, updated section visibility and a full adapter redraw.
        if (allChats.contains(userAndChatData)) {
            allChats.remove(userAndChatData);
            allChats.add(0, chat);
            fragment.updateSectionVisibility();
            RecyclerView.Adapter<?> adapter = fragment.allChatsAdapter;
            adapter.notifyDataSetChanged();
        } else {
            allChats.add(0, chat);
            fragment.updateSectionVisibility();
            RecyclerView.Adapter<?> adapter = fragment.allChatsAdapter;
            adapter.notifyDataSetChanged();
        }
    }
}
