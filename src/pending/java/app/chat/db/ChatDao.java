package app.chat.db;

import com.ralvenia.models.ChatData;

import java.util.Date;
import java.util.List;

import fg.i_2;
import app.coroutines.d_2;
import lg.c_2;
import app.callchat.g2_2;

/**
 * Every method returns Object and takes a continuation. In getOnlineMessages, getOfflineMessages,
 * markMessagesRead and loadUnreadMessages, the boolean isReceived comes after the continuation, so
 * callers must keep that order.
 */
public interface ChatDao {

    Object deleteAllMessages(c_2 continuation);

    Object deleteUserMessages(int userId, d_2 continuation);

    Object getChatsForRoom(int roomId, d_2<? super List<ChatData>> continuation);

    Object getChatByUid(String uid, g2_2 continuation);

    Object updateLocalPath(String uid, String localMediaPath, d_2<? super i_2> continuation);

    Object insertChats(List<ChatData> chats, d_2<? super i_2> continuation);

    Object getOnlineMessages(int offset, int limit, d_2 continuation, boolean isReceived);

    Object insertChat(ChatData chat, d_2<? super i_2> continuation);

    Object getUserIds(d_2<? super List<String>> continuation);

    Object updateIsReceived(String uid, d_2 continuation);

    Object getOfflineMessages(int offset, int limit, d_2 continuation, boolean isReceived);

    Object insertSentMessage(Date date, int status, String mediaPath, d_2 continuation);

    Object updateCallData(String callData, String roomId, d_2<? super i_2> continuation);

    Object markMessagesRead(int startId, int endId, d_2 continuation, boolean isReceived);

    Object updateTimestamps(Date date, int timestamp, d_2 continuation);

    Object getUnreadMessages(d_2 continuation);

    Object markAllRead(int status, d_2 continuation);

    Object getTotalMessages(d_2 continuation);

    Object getChatsForUser(int userId, d_2<? super List<ChatData>> continuation);

    Object deletePendingUploads(d_2 continuation);

    Object loadUnreadMessages(int offset, int limit, d_2 continuation, boolean isReceived);

    Object updateMessageStatus(String uid, String status, d_2 continuation);
}
