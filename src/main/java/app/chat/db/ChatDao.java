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

    Object deleteAllMessages(Continuation<? super Unit> continuation);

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

    // Members the first commit's Kotlin callers use that this interface lacks (implemented in ChatDao2):
    // store a message again (insert or replace), mark the messages sent to a user read once they read them, mark an uploaded
    // message as no longer uploading, and mark every message read.
    Object updateChat(ChatData chat, Continuation<? super Unit> continuation);

    Object getChatById(int loginId, Continuation<? super Unit> continuation);

    Object deleteChatsByRoom(String uid, Continuation<? super Unit> continuation);

    Object markAllRead(Continuation<? super Unit> continuation);

    // Members the hub's sync functions (app.callchat) call through AppDatabase.getDefaultDao() that
    // this interface lacks (implemented in ChatDao2): the uIds of messages not yet acknowledged as
    // received, the messages not yet sent, the uIds of this login's messages not yet read, one
    // chat's message dates, removing a chat's messages before a date, and marking one message read.
    Object deleteAll(Continuation<? super List<String>> continuation);

    Object getOfflineCount(Continuation<? super List<ChatData>> continuation);

    Object deleteChat(int loginId, Continuation<? super List<String>> continuation);

    Object getUnreadMessages(int recipientId, int groupId, boolean isGroupChat, Continuation<? super List<Date>> continuation);

    Object deleteOlderThan(Date date, int recipientId, Continuation<? super Unit> continuation);

    Object updateReadMessages(String uId, Continuation<? super Unit> continuation);

    // The forms the chat screens call from Kotlin: the same methods with the continuation last, so
    // that they are suspend functions there (NewChatActivity, DeleteCallback, ObserveChatMessages).
    default Object updateReadStatus(int recipientId, int groupId, boolean isGroupChat, Continuation<? super Unit> continuation) {
        return markMessagesRead(recipientId, groupId, continuation, isGroupChat);
    }

    default Object getOnlineMessages(int offset, int limit, boolean isReceived, Continuation<? super List<ChatData>> continuation) {
        return getOnlineMessages(offset, limit, continuation, isReceived);
    }
}
