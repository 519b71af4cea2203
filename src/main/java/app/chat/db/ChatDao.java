package app.chat.db;

import com.ralvenia.models.ChatData;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Every method returns Object and takes a continuation. In getOnlineMessages, getOfflineMessages,
 * markMessagesRead and loadUnreadMessages, the boolean isReceived comes after the continuation, so
 * callers must keep that order.
 */
public interface ChatDao {

    Object deleteAllMessages(ContinuationImpl continuation);

    Object deleteUserMessages(int userId, Continuation continuation);

    Object getChatsForRoom(int roomId, Continuation<? super List<ChatData>> continuation);

    Object getChatByUid(String uid, Continuation continuation);

    Object updateLocalPath(String uid, String localMediaPath, Continuation<? super Unit> continuation);

    Object insertChats(List<ChatData> chats, Continuation<? super Unit> continuation);

    Object getOnlineMessages(int offset, int limit, Continuation continuation, boolean isReceived);

    Object insertChat(ChatData chat, Continuation<? super Unit> continuation);

    Object getUserIds(Continuation<? super List<String>> continuation);

    Object updateIsReceived(String uid, Continuation continuation);

    Object getOfflineMessages(int offset, int limit, Continuation continuation, boolean isReceived);

    Object insertSentMessage(Date date, int status, String mediaPath, Continuation continuation);

    Object updateCallData(String callData, String roomId, Continuation<? super Unit> continuation);

    Object markMessagesRead(int startId, int endId, Continuation continuation, boolean isReceived);

    Object updateTimestamps(Date date, int timestamp, Continuation continuation);

    Object getUnreadMessages(Continuation continuation);

    Object markAllRead(int status, Continuation continuation);

    Object getTotalMessages(Continuation continuation);

    Object getChatsForUser(int userId, Continuation<? super List<ChatData>> continuation);

    Object deletePendingUploads(Continuation continuation);

    Object loadUnreadMessages(int offset, int limit, Continuation continuation, boolean isReceived);

    Object updateMessageStatus(String uid, String status, Continuation continuation);
}
