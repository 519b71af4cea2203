/*
 * Keeps the chat list in the users table, where each row is a one-to-one chat (isGroupChat = 0,
 * keyed by loginId) or a group chat (isGroupChat = 1, keyed by groupId). The constructor prepares
 * every shared statement and query object once. Suspend methods then work in one of three ways:
 * they bind an argument array through the update and execute pair, run a read through users,
 * column or first, or hand the work to a task class that receives this instance. All of these go
 * through CoroutinesRoom, with writes passing true for the transaction flag and reads passing
 * false with a cancellation signal. upsertGroupChat, upsertUserChat and execute run on the calling
 * thread, so they belong inside code already on Room's executor, such as a withTransaction block.
 */
package app.chat.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvenia.models.UserAndChatData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stands in for Room's generated implementation of ChatDao3 (the `users` table: one row per chat
 * with a user or a group), which the first commit lacks but AppDatabase_Impl creates: the
 * statements and queries its task classes (ChatReadUpdateTask, UpdateChatSettings,
 * QueryAllUserAndChatData, ...) read from it, each method run through CoroutinesRoom.
 */
public final class ChatDatabase implements ChatDao3 {
    /**
     * Every statement, query and transaction below goes through this database; database holds the
     * same object, and getDatabase returns this field.
     */
    public final RoomDatabase roomDatabase;
    public final RoomDatabase database;
    /**
     * Writes whole UserAndChatData rows for insertUsers; the statements after it are UPDATE or
     * DELETE only, so none of them adds a row.
     */
    public final UserInsertAdapter userInsertAdapter;
    public final SharedSQLiteStatement readUpdateStatement;
    public final SharedSQLiteStatement clearStatement;
    public final SharedSQLiteStatement clearUsersStatement;
    public final SharedSQLiteStatement insertMediaStatement;
    public final SharedSQLiteStatement insertMessageStatement;
    public final SharedSQLiteStatement loadUnreadStatement;
    public final SharedSQLiteStatement readOfflineStatement;
    public final SharedSQLiteStatement readOnlineStatement;
    public final SharedSQLiteStatement updateChatStatement;
    public final SharedSQLiteStatement updateChatSettingsPool;
    public final SharedSQLiteStatement updateUserProfilePool;
    public final SharedSQLiteStatement updateFavoriteStatement;
    public final SharedSQLiteStatement updateCallDataStatement;
    public final SharedSQLiteStatement lastMessageStatement;
    public final SharedSQLiteStatement lastDateStatement;
    public final DeleteUsersQuery deleteUsersQuery;
    public final UpdateGroupInfoQuery updateGroupInfoQuery;
    public final UpdateGroupMuteQuery updateGroupMuteQuery;
    public final UpdateUnreadCountQuery updateUnreadCountQuery;
    public final UpdateUserProfileQuery updateUserProfileQuery;

    public ChatDatabase(RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
        this.database = roomDatabase;
        this.userInsertAdapter = new UserInsertAdapter(roomDatabase);
        // Most statements here share this WHERE shape, taking the chat kind twice with its two
        // keys: bound as 0 it matches only the user chat with that loginId, bound as 1 only the
        // group with that groupId. For example flag 1, loginId 5 and groupId 9 updates group 9 and
        // leaves user 5 alone; here ?1 is isFavorite and ?2 to ?5 are flag, loginId, flag,
        // groupId.
        this.readUpdateStatement = statement(roomDatabase, "UPDATE users SET isFavorite = ? WHERE (? = 0 AND isGroupChat = 0 AND loginId = ?) OR (? = 1 AND isGroupChat = 1 AND groupId = ?)");
        this.clearStatement = statement(roomDatabase, "DELETE FROM users");
        this.clearUsersStatement = statement(roomDatabase, "DELETE FROM users WHERE isGroupChat = 0");
        // Numbered parameters bind by index, so the value at array position n reaches ?n whatever
        // order the placeholders appear in.
        this.insertMediaStatement = statement(roomDatabase, "UPDATE users SET callData = ?1, initiatorId = ?2, roomId = ?4 WHERE isGroupChat = 1 AND groupId = ?5");
        this.insertMessageStatement = statement(roomDatabase, "UPDATE users SET message = ?, roomId = ?, isCall = ?, isDelete = ?, image = ?, callData = ?, unReadMessageCount = ? WHERE (? = 0 AND loginId = ?) OR (? = 1 AND groupId = ?)");
        this.loadUnreadStatement = statement(roomDatabase, "UPDATE users SET isCall = ?, callData = ?, unReadMessageCount = ? WHERE (? = 0 AND loginId = ?) OR (? = 1 AND groupId = ?)");
        this.readOfflineStatement = statement(roomDatabase, "UPDATE users SET isDelete = 1 WHERE (?2 = 0 AND isGroupChat = 0 AND loginId = ?3) OR (?4 = 1 AND isGroupChat = 1 AND groupId = ?5)");
        this.readOnlineStatement = statement(roomDatabase, "UPDATE users SET isDelete = 1 WHERE (?2 = 0 AND isGroupChat = 0 AND loginId = ?3) OR (?4 = 1 AND isGroupChat = 1 AND groupId = ?5)");
        // Matches a user chat whose loginId equals either ?7 or ?8, so one call can touch
        // whichever of the two people's rows is stored.
        this.updateChatStatement = statement(roomDatabase, "UPDATE users SET callData = ?1, createDateString = ?2, initiatorId = ?4, roomId = ?5, isCall = ?6 WHERE isGroupChat = 0 AND (loginId = ?7 OR loginId = ?8)");
        this.updateChatSettingsPool = statement(roomDatabase, "UPDATE users SET callData = ?1, createDateString = ?2, roomId = ?5, isCall = ?6, initiatorId = ?7 WHERE isGroupChat = 1 AND groupId = ?4");
        this.updateUserProfilePool = statement(roomDatabase, "UPDATE users SET callData = ?1, initiatorId = ?2, roomId = ?4 WHERE isGroupChat = 0 AND loginId = ?5");
        this.updateFavoriteStatement = statement(roomDatabase, "UPDATE users SET isFavorite = ? WHERE isGroupChat = 1 AND groupId = ?");
        this.updateCallDataStatement = statement(roomDatabase, "UPDATE users SET message = ?, createDateString = ?, unReadMessageCount = ? WHERE (? = 0 AND isGroupChat = 0 AND loginId = ?) OR (? = 1 AND isGroupChat = 1 AND groupId = ?)");
        this.lastMessageStatement = statement(roomDatabase, "UPDATE users SET message = ? WHERE (? = 0 AND isGroupChat = 0 AND loginId = ?) OR (? = 1 AND isGroupChat = 1 AND groupId = ?)");
        this.lastDateStatement = statement(roomDatabase, "UPDATE users SET createDateString = ? WHERE (? = 0 AND isGroupChat = 0 AND loginId = ?) OR (? = 1 AND isGroupChat = 1 AND groupId = ?)");
        // These query objects keep their SQL in their own classes; update and execute accept them
        // as SharedSQLiteStatement.
        this.deleteUsersQuery = new DeleteUsersQuery(roomDatabase);
        this.updateGroupInfoQuery = new UpdateGroupInfoQuery(roomDatabase);
        this.updateGroupMuteQuery = new UpdateGroupMuteQuery(roomDatabase);
        this.updateUnreadCountQuery = new UpdateUnreadCountQuery(roomDatabase);
        this.updateUserProfileQuery = new UpdateUserProfileQuery(roomDatabase);
    }

    /**
     * Room's SharedSQLiteStatement compiles the SQL once and hands out the same compiled statement
     * again after each release, so each SQL string needs only one instance and no call recompiles
     * it.
     */
    private static SharedSQLiteStatement statement(RoomDatabase roomDatabase, final String sql) {
        return new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return sql;
            }
        };
    }

    /** Runs a shared statement with the given values bound in order, in a transaction. */
    private Object update(final SharedSQLiteStatement statement, final Object[] args, Continuation continuation) {
        // The true flag makes CoroutinesRoom run the callable in a transaction on Room's
        // dispatcher, so the caller suspends until the write is done.
        return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                execute(statement, args);
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    private void execute(SharedSQLiteStatement statement, Object[] args) {
        // The statement is released in finally, after endTransaction, so it returns to the pool
        // even when the update throws; with no catch, that exception still reaches the caller.
        SupportSQLiteStatement stmt = statement.acquire();
        ChatDao2.bind(stmt, args);
        // This transaction nests inside any one already open on this thread, such as those of
        // update or withTransaction. setTransactionSuccessful is reached only when
        // executeUpdateDelete returns, so a failed write is rolled back.
        roomDatabase.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            statement.release(stmt);
        }
    }

    /** Saves one group chat's name, date, last message and mute state (used by SaveChatsAction). */
    public void upsertGroupChat(String groupName, String createDateString, int groupId, String message, boolean isMute) {
        // The query gets the array's order, not this method's: name, mute flag, date, message,
        // then the group id.
        execute(updateGroupInfoQuery, new Object[]{groupName, isMute, createDateString, message, groupId});
    }

    /** Saves one user chat's profile and call state (used by SaveChatsAction). */
    public void upsertUserChat(String firstName, String lastName, String phoneNumber, String email, String image, String profileColor, int loginId, boolean isCall, String callData, String roomId, Integer initiatorId) {
        // The order changes here as well: the call fields come after the profile fields, and
        // loginId, the only key, goes last.
        execute(updateUserProfileQuery, new Object[]{firstName, lastName, phoneNumber, email, image, profileColor, callData, isCall, roomId, initiatorId, loginId});
    }

    /**
     * This is a read-only run, and its cancellation signal lets the query stop with the coroutine.
     * QueryUserAndChatList receives this DAO together with the query, already built and bound.
     */
    private Object users(String sql, Continuation continuation, Object... args) {
        return CoroutinesRoom.execute(roomDatabase, false, DBUtil.createCancellationSignal(), new QueryUserAndChatList(this, ChatDao2.query(sql, args)), continuation);
    }

    /**
     * Reads column 0 of every row into a List<Object>, which callers receive as their
     * List<Boolean> or List<Integer>.
     */
    private Object column(String sql, final boolean asBoolean, Continuation continuation, Object... args) {
        final RoomSQLiteQuery query = ChatDao2.query(sql, args);
        return CoroutinesRoom.execute(roomDatabase, false, DBUtil.createCancellationSignal(), new Callable<List<Object>>() {
            @Override
            public List<Object> call() {
                Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
                try {
                    // The list is sized to the row count, so an empty result gives an empty list,
                    // never null.
                    ArrayList<Object> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // SQL NULL gives a null element. With asBoolean, any nonzero integer
                        // becomes true (isFavorite 1 gives true, 0 gives false). Otherwise
                        // integer-typed values become Integer, which getAllGroupIds and
                        // getAllChatIds depend on, and anything else is read as a String.
                        if (cursor.isNull(0)) {
                            list.add(null);
                        } else if (asBoolean) {
                            list.add(cursor.getInt(0) != 0);
                        } else if (cursor.getType(0) == Cursor.FIELD_TYPE_INTEGER) {
                            list.add(cursor.getInt(0));
                        } else {
                            list.add(cursor.getString(0));
                        }
                    }
                    return list;
                } finally {
                    // The cursor is closed and the pooled query released in finally, even when
                    // reading throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /** The first value of a one-column query, or the fallback when there is no row. */
    private Object first(String sql, final boolean asBoolean, final Object fallback, Continuation continuation, Object... args) {
        // The query is built and bound on the caller's thread, so its arguments are fixed at the
        // moment of the call.
        final RoomSQLiteQuery query = ChatDao2.query(sql, args);
        return CoroutinesRoom.execute(roomDatabase, false, DBUtil.createCancellationSignal(), new Callable<Object>() {
            @Override
            public Object call() {
                Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
                try {
                    // An empty result and a NULL value both give the fallback: false for
                    // isFavorite and getMutedStateById, null for getLastMessage.
                    if (!cursor.moveToFirst() || cursor.isNull(0)) {
                        return fallback;
                    }
                    // Any value that isn't read as a boolean comes back as a String, so this
                    // helper fits flags and text columns only.
                    return asBoolean ? (Object) (cursor.getInt(0) != 0) : cursor.getString(0);
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearChatHistory(Continuation continuation) {
        // ClearTableTask runs in the transaction that the true flag opens; deleteAllChats runs the
        // same task.
        return CoroutinesRoom.execute(roomDatabase, true, new ClearTableTask(this), continuation);
    }

    @Override
    public Object deleteAllChats(ContinuationImpl continuation) {
        return CoroutinesRoom.execute(roomDatabase, true, new ClearTableTask(this), continuation);
    }

    @Override
    public Object deleteAllUserChats(Continuation continuation) {
        // Deletes only user chats and keeps group rows; the empty array binds nothing.
        return update(clearUsersStatement, new Object[0], continuation);
    }

    @Override
    public Object deleteChat(int i, Continuation<? super Unit> continuation) {
        // deleteUsersQuery receives null at index 1 and the chat id at index 2.
        return update(deleteUsersQuery, new Object[]{null, i}, continuation);
    }

    @Override
    public RoomDatabase getDatabase() {
        return roomDatabase;
    }

    @Override
    public Object getFavoriteChats(Continuation<? super List<UserAndChatData>> continuation) {
        // Only rows whose isFavorite is exactly 1 are returned; with no ORDER BY, their order
        // isn't fixed.
        return users("SELECT * FROM users WHERE isFavorite = 1", continuation);
    }

    @Override
    public Object getFavoriteFlags(Continuation<? super List<Boolean>> continuation) {
        // Returns one entry per stored chat, user and group alike, in no set order; a NULL flag
        // gives a null entry.
        return column("SELECT isFavorite FROM users", true, continuation);
    }

    @Override
    public Object insertMessage(String str, String str2, String str3, int i, Continuation continuation) {
        // InsertMediaTask gets the three strings and the int in this order and runs inside the
        // transaction the true flag opens.
        return CoroutinesRoom.execute(roomDatabase, true, new InsertMediaTask(this, str, str2, str3, i), continuation);
    }

    @Override
    public Object insertUserAndChat(final UserAndChatData userAndChatData, Continuation<? super Unit> continuation) {
        // A single row takes the batch path, wrapped in a one-element list.
        return insertUsers(java.util.Collections.singletonList(userAndChatData), continuation);
    }

    /** Writes the conversations whole, in one transaction on Room's executor. */
    private Object insertUsers(final List<UserAndChatData> rows, Continuation<? super Unit> continuation) {
        // The true flag already opens a transaction, and the explicit begin and end nest in it. If
        // insert throws, setTransactionSuccessful is skipped, so a batch is either stored whole or
        // not at all.
        return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                roomDatabase.beginTransaction();
                try {
                    userInsertAdapter.insert(rows);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object isFavorite(int i, Continuation<? super Boolean> continuation) {
        // Only group rows are read, so a user chat with the same number is never looked at; an
        // unknown group reads as false.
        return first("SELECT isFavorite FROM users WHERE isGroupChat = 1 AND groupId = ?", true, Boolean.FALSE, continuation, i);
    }

    @Override
    public Object saveUserAndChats(ArrayList<UserAndChatData> userAndChatDataArrayList, Continuation<? super Unit> continuation) {
        // withTransaction suspends while SaveChatsAction runs in one transaction, so all its
        // per-chat writes commit together or not at all.
        return RoomDatabaseKt.withTransaction(roomDatabase, new SaveChatsAction(this, userAndChatDataArrayList), continuation);
    }

    @Override
    public Object setCallFlags(int i, int i2, Continuation continuation, boolean z, boolean z2) {
        // ChatReadUpdateTask takes the two flags before the two ids, an order that differs from
        // this method's parameters.
        return CoroutinesRoom.execute(roomDatabase, true, new ChatReadUpdateTask(this, z, z2, i, i2), continuation);
    }

    @Override
    public Object setMuteFlag(int i, int i2, boolean z, Continuation continuation) {
        // The array holds 0 first, then the kind flag twice around the two ids, the same layout
        // updateUnreadCount uses with a real count.
        return update(updateUnreadCountQuery, new Object[]{0, z, i, z, i2}, continuation);
    }

    @Override
    public Object updateCallData(String str, String str2, int i, int i2, boolean z, Integer num, Continuation continuation) {
        // Seven values in SQL order: message, date, unread count (num may be null), then flag,
        // loginId, flag, groupId. For example ("hi", date, 5, 9, false, 2) sets the message, the
        // date and a count of 2 on user chat 5 only.
        return update(updateCallDataStatement, new Object[]{str, str2, num, z, i, z, i2}, continuation);
    }

    @Override
    public Object updateCallStatus(boolean z, int i, int i2, boolean z2, Continuation continuation) {
        // z picks the task, ReadOnlineTask for true and ReadOfflineTask for false; both get the
        // same flag and ids.
        return CoroutinesRoom.execute(roomDatabase, true, z ? new ReadOnlineTask(this, z2, i, i2) : new ReadOfflineTask(this, z2, i, i2), continuation);
    }

    @Override
    public Object updateChatInfo(String str, String str2, String str3, int i, String str4, Boolean bool, Continuation continuation) {
        // UpdateChatTask takes the int id last, after the Boolean, unlike this method.
        return CoroutinesRoom.execute(roomDatabase, true, new UpdateChatTask(this, str, str2, str3, str4, bool, i), continuation);
    }

    @Override
    public Object updateFavorite(boolean z, int i, Continuation<? super Unit> continuation) {
        // Only group rows are updated, matched by groupId.
        return update(updateFavoriteStatement, new Object[]{z, i}, continuation);
    }

    @Override
    public Object updateMemberMute(int i, int i2, boolean z, Continuation continuation) {
        return update(updateUnreadCountQuery, new Object[]{0, z, i, z, i2}, continuation);
    }

    @Override
    public Object updateMuteState(int i, int i2, Continuation continuation, boolean z) {
        // updateGroupMuteQuery receives z and i2, in that order.
        return update(updateGroupMuteQuery, new Object[]{z, i2}, continuation);
    }

    @Override
    public Object updateProfile(String str, String str2, String str3, int i, Continuation continuation) {
        // UpdateUserProfile gets the three strings and the id in this method's order, inside a
        // transaction.
        return CoroutinesRoom.execute(roomDatabase, true, new UpdateUserProfile(this, str, str2, str3, i), continuation);
    }

    @Override
    public Object updateUnreadCount(int i, int i2, int i3, boolean z, Continuation<? super Unit> continuation) {
        // Count first, then the flag, loginId, flag, groupId key.
        return update(updateUnreadCountQuery, new Object[]{i, z, i2, z, i3}, continuation);
    }

    @Override
    public Object updateUserAndChatList(final ArrayList<UserAndChatData> userAndChatDataArrayList, Continuation<? super Unit> continuation) {
        // The conversations the table doesn't hold yet (ConversationFragment passes only those)
        // are written whole; saveUserAndChats updates the ones it holds.
        return insertUsers(userAndChatDataArrayList, continuation);
    }

    @Override
    public Object upsertChatData(String str, String str2, int i, String str3, Boolean bool, int i2, Continuation continuation) {
        return CoroutinesRoom.execute(roomDatabase, true, new UpdateChatSettings(this, str, str2, i, str3, bool, i2), continuation);
    }

    @Override
    public Object getAllUserAndChats(Continuation<? super List<UserAndChatData>> continuation) {
        // Newest first by createDate; a read-only run that the coroutine can cancel.
        return CoroutinesRoom.execute(roomDatabase, false, DBUtil.createCancellationSignal(), new QueryAllUserAndChatData(this, ChatDao2.query("SELECT * FROM users ORDER BY createDate DESC")), continuation);
    }

    @Override
    public Object getAllGroupIds(Continuation<? super List<Integer>> continuation) {
        // Group ids come back as Integer through column's integer branch.
        return column("SELECT groupId FROM users WHERE isGroupChat = 1", false, continuation);
    }

    @Override
    public Object getAllChatIds(Continuation<? super List<Integer>> continuation) {
        // User chat ids come back as Integer through column's integer branch.
        return column("SELECT loginId FROM users WHERE isGroupChat = 0", false, continuation);
    }

    @Override
    public Object getLastMessage(int i, Continuation<? super String> continuation) {
        // Matches on loginId with no isGroupChat test, and first keeps only the first row
        // returned; no row or a NULL message gives null.
        return first("SELECT message FROM users WHERE loginId = ?", false, null, continuation, i);
    }

    @Override
    public Object updateMediaPath(String str, int i, int i2, boolean z, Continuation<? super Unit> continuation) {
        // Only message changes: str comes first, then the flag, loginId, flag, groupId key.
        return update(lastMessageStatement, new Object[]{str, z, i, z, i2}, continuation);
    }

    @Override
    public Object updateLastMessageDate(int i, int i2, boolean z, String str, Continuation<? super Unit> continuation) {
        // The date is the method's last parameter but the first array element, because SET binds
        // before WHERE.
        return update(lastDateStatement, new Object[]{str, z, i, z, i2}, continuation);
    }

    @Override
    public Object getUserAndChat(int i, int i2, boolean z, Continuation<? super UserAndChatData> continuation) {
        // The same flag-twice key as the updates, bound here directly as z, i, z, i2;
        // QueryFirstUserAndChat runs the query.
        return CoroutinesRoom.execute(roomDatabase, false, DBUtil.createCancellationSignal(), new QueryFirstUserAndChat(this, ChatDao2.query("SELECT * FROM users WHERE (? = 0 AND isGroupChat = 0 AND loginId = ?) OR (? = 1 AND isGroupChat = 1 AND groupId = ?)", z, i, z, i2)), continuation);
    }

    @Override
    public void followMember(final int flag, final int groupId) {
        // Room refuses writes on the main thread, so the switch's write runs on its query executor.
        roomDatabase.getQueryExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // followMember returns before this write runs, so a read made right after the call
                // may still see the old value.
                execute(updateGroupMuteQuery, new Object[]{flag, groupId});
            }
        });
    }

    @Override
    public Object getMutedStateById(int groupId, Continuation<? super Boolean> continuation) {
        // Group rows only; a missing group or a NULL isMute reads as false.
        return first("SELECT isMute FROM users WHERE isGroupChat = 1 AND groupId = ?", true, false, continuation, groupId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public androidx.lifecycle.LiveData<List<UserAndChatData>> getDb() {
        // Room's invalidation tracker reruns the query whenever the users table changes while the
        // LiveData is observed, so observers get the whole list again, newest first; false runs it
        // outside a transaction.
        return roomDatabase.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new QueryAllUserAndChatData(this, ChatDao2.query("SELECT * FROM users ORDER BY createDate DESC")));
    }
}
