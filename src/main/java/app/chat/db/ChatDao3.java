package app.chat.db;

import com.ralvenia.models.UserAndChatData;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method takes a continuation and returns Object.
 */
public interface ChatDao3 {
    Object clearChatHistory(kotlin.coroutines.Continuation continuation);

    /**
     * deleteAllChats takes an kotlin.coroutines.jvm.internal.ContinuationImpl, not the kotlin.coroutines.Continuation used by the other methods.
     */
    Object deleteAllChats(kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    Object deleteAllUserChats(kotlin.coroutines.Continuation continuation);

    Object deleteChat(int i, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    androidx.room.RoomDatabase getDatabase();

    Object getFavoriteChats(kotlin.coroutines.Continuation<? super List<UserAndChatData>> continuation);

    Object getFavoriteFlags(kotlin.coroutines.Continuation<? super List<Boolean>> continuation);

    Object insertMessage(String str, String str2, String str3, int i, kotlin.coroutines.Continuation continuation);

    Object insertUserAndChat(UserAndChatData userAndChatData, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object isFavorite(int i, kotlin.coroutines.Continuation<? super Boolean> continuation);

    Object saveUserAndChats(ArrayList<UserAndChatData> userAndChatDataArrayList, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Here the continuation is not the last parameter; the two booleans come after it.
     */
    Object setCallFlags(int i, int i2, kotlin.coroutines.Continuation continuation, boolean z, boolean z2);

    Object setMuteFlag(int i, int i2, boolean z, kotlin.coroutines.Continuation continuation);

    Object updateCallData(String str, String str2, int i, int i2, boolean z, Integer num, kotlin.coroutines.Continuation continuation);

    Object updateCallStatus(boolean z, int i, int i2, boolean z2, kotlin.coroutines.Continuation continuation);

    Object updateChatInfo(String str, String str2, String str3, int i, String str4, Boolean bool, kotlin.coroutines.Continuation continuation);

    Object updateFavorite(boolean z, int i, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object updateMemberMute(int i, int i2, boolean z, kotlin.coroutines.Continuation continuation);

    /**
     * The continuation comes before the boolean here too; callers must keep this order.
     */
    Object updateMuteState(int i, int i2, kotlin.coroutines.Continuation continuation, boolean z);

    Object updateProfile(String str, String str2, String str3, int i, kotlin.coroutines.Continuation continuation);

    Object updateUnreadCount(int i, int i2, int i3, boolean z, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object updateUserAndChatList(ArrayList<UserAndChatData> userAndChatDataArrayList, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object upsertChatData(String str, String str2, int i, String str3, Boolean bool, int i2, kotlin.coroutines.Continuation continuation);

    Object getAllUserAndChats(kotlin.coroutines.Continuation<? super List<UserAndChatData>> continuation);

    Object getAllGroupIds(kotlin.coroutines.Continuation<? super List<Integer>> continuation);

    Object getAllChatIds(kotlin.coroutines.Continuation<? super List<Integer>> continuation);

    Object getLastMessage(int i, kotlin.coroutines.Continuation<? super String> continuation);

    // Members SignalRService calls that the first commit's interface lacks (implemented in ChatDatabase):
    // the chat's last message text, its last message date, and its row.
    Object updateMediaPath(String str, int i, int i2, boolean z, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object updateLastMessageDate(int i, int i2, boolean z, String str, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object getUserAndChat(int i, int i2, boolean z, kotlin.coroutines.Continuation<? super UserAndChatData> continuation);

    // Members the group details sheet calls that the first commit's interface lacks (implemented in
    // ChatDatabase): the mute switch's write (called from its listener, not a coroutine) and the
    // group's stored mute state.
    void followMember(int flag, int groupId);

    Object getMutedStateById(int groupId, kotlin.coroutines.Continuation<? super Boolean> continuation);

    // The forms the chat screens call from Kotlin: the conversation row's last message
    // (NewChatActivity, as PreviousMessagesCountCoroutine calls updateCallData), and setCallFlags
    // with the continuation last (FavoriteCallback).
    default Object updateLastMessage(String str, String str2, int i, int i2, boolean z, Integer num, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return updateCallData(str, str2, i, i2, z, num, continuation);
    }

    default Object setCallFlags(int i, int i2, boolean z, boolean z2, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return setCallFlags(i, i2, continuation, z, z2);
    }

    // The chat list's ids and its rows as observed data, under the names ConversationFragment
    // (app.chat3) reads them by.
    default Object allChatIds(kotlin.coroutines.Continuation<? super List<Integer>> continuation) {
        return getAllChatIds(continuation);
    }

    androidx.lifecycle.LiveData<List<UserAndChatData>> getDb();
}
