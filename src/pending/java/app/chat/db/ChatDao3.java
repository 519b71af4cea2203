package app.chat.db;

import com.ralvenia.models.UserAndChatData;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method takes a continuation and returns Object.
 */
public interface ChatDao3 {
    Object clearChatHistory(jg.d_2 continuation);

    /**
     * deleteAllChats takes an lg.c_2, not the jg.d_2 used by the other methods.
     */
    Object deleteAllChats(lg.c_2 continuation);

    Object deleteAllUserChats(jg.d_2 continuation);

    Object deleteChat(int i, jg.d_2<? super fg.i_2> continuation);

    i2.w_2 getDatabase();

    Object getFavoriteChats(jg.d_2<? super List<UserAndChatData>> continuation);

    Object getFavoriteFlags(jg.d_2<? super List<Boolean>> continuation);

    Object insertMessage(String str, String str2, String str3, int i, jg.d_2 continuation);

    Object insertUserAndChat(UserAndChatData userAndChatData, jg.d_2<? super fg.i_2> continuation);

    Object isFavorite(int i, jg.d_2<? super Boolean> continuation);

    Object saveUserAndChats(ArrayList<UserAndChatData> userAndChatDataArrayList, jg.d_2<? super fg.i_2> continuation);

    /**
     * Here the continuation is not the last parameter; the two booleans come after it.
     */
    Object setCallFlags(int i, int i2, jg.d_2 continuation, boolean z, boolean z2);

    Object setMuteFlag(int i, int i2, boolean z, jg.d_2 continuation);

    Object updateCallData(String str, String str2, int i, int i2, boolean z, Integer num, jg.d_2 continuation);

    Object updateCallStatus(boolean z, int i, int i2, boolean z2, jg.d_2 continuation);

    Object updateChatInfo(String str, String str2, String str3, int i, String str4, Boolean bool, jg.d_2 continuation);

    Object updateFavorite(boolean z, int i, jg.d_2<? super fg.i_2> continuation);

    Object updateMemberMute(int i, int i2, boolean z, jg.d_2 continuation);

    /**
     * The continuation comes before the boolean here too; callers must keep this order.
     */
    Object updateMuteState(int i, int i2, jg.d_2 continuation, boolean z);

    Object updateProfile(String str, String str2, String str3, int i, jg.d_2 continuation);

    Object updateUnreadCount(int i, int i2, int i3, boolean z, jg.d_2<? super fg.i_2> continuation);

    Object updateUserAndChatList(ArrayList<UserAndChatData> userAndChatDataArrayList, jg.d_2<? super fg.i_2> continuation);

    Object upsertChatData(String str, String str2, int i, String str3, Boolean bool, int i2, jg.d_2 continuation);

    Object getAllUserAndChats(jg.d_2<? super List<UserAndChatData>> continuation);

    Object getAllGroupIds(jg.d_2<? super List<Integer>> continuation);

    Object getAllChatIds(jg.d_2<? super List<Integer>> continuation);

    Object getLastMessage(int i, jg.d_2<? super String> continuation);
}
