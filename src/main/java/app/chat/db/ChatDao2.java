/*
 * Implements ChatDao over one RoomDatabase. Every write runs through CoroutinesRoom.execute with
 * its transaction flag set. Those writes either bind values into a shared statement via update()
 * or hand work to a task class that is given this DAO. Every read builds a pooled RoomSQLiteQuery
 * with query() and passes it, with a cancellation signal, to ChatDataQuery, StringListQuery or
 * DateListQuery. The statement fields are built once in the constructor and reused across calls.
 * That is why the fields are public: the task and query classes that receive this object reach the
 * database and statements through them.
 */
package app.chat.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvenia.models.ChatData;

import converter.DateConverter;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stands in for Room's generated implementation of ChatDao (the `chat` table), which the first
 * commit lacks but AppDatabase_Impl creates: the statements and queries its task classes
 * (InsertChatStatement, MarkReadTask, ChatDataQuery, ...) read from it, each method run through
 * CoroutinesRoom as Room runs a suspend DAO method.
 */
public final class ChatDao2 implements ChatDao {
    /**
     * The one database that every statement, query and transaction below uses.
     */
    public final RoomDatabase roomDatabase;
    /**
     * A single converter instance, public so the classes handed this DAO can reach it.
     */
    public final DateConverter dateConverter = new DateConverter();
    public final InsertChatStatement insertChatStatement;
    public final SharedSQLiteStatement insertSentStatement;
    public final SharedSQLiteStatement markAllReadStatement;
    public final SharedSQLiteStatement markReadStatement;
    public final SharedSQLiteStatement updateCallStatement;
    public final SharedSQLiteStatement updateReceiveDateStatement;
    public final SharedSQLiteStatement updateStatusStatement;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteUserStatement;
    public final DeleteNotSentStatement deleteNotSentStatement;
    public final UpdateCallDataStatement updateCallDataStatement;
    public final UpdateLocalMediaPathStatement updateLocalMediaPathStatement;
    /**
     * A second set of statements on the same database, read by UpdateStatusFlag and SetFlagTrue in
     * deleteChatsByRoom and markAllRead.
     */
    public final AppDatabaseImpl statements;

    /**
     * Each SharedSQLiteStatement holds only its SQL until acquire() is called, so building them
     * all here does not compile anything yet.
     */
    public ChatDao2(RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
        this.insertChatStatement = new InsertChatStatement(this, roomDatabase);
        // The six placeholders are bound in SQL order: status, serverReceiveDate, progress,
        // isReceived, isRead, then the localMediaPath that picks the rows.
        this.insertSentStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE chat SET status = ?, serverReceiveDate = ?, progress = ?, isReceived = ?, isRead = ? WHERE localMediaPath = ?";
            }
        };
        this.markAllReadStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE chat SET isRead = ? WHERE recipientId = ?";
            }
        };
        // The second and fourth placeholders take the same group flag, so only one branch of the
        // OR can match. Flag 0 selects one-to-one rows by loginId; flag 1 selects group rows by
        // groupId.
        this.markReadStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE chat SET isRead = ? WHERE (? = 0 AND isGroupChat = 0 AND loginId = ?) OR (? = 1 AND groupId = ?)";
            }
        };
        this.updateCallStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE chat SET mediaPath = ?, isReceived = ? WHERE uId = ?";
            }
        };
        this.updateReceiveDateStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE chat SET isReceived = ?, serverReceiveDate = ? WHERE loginId = ? OR recipientId = ?";
            }
        };
        this.updateStatusStatement = new UpdateIsReceivedStatement(roomDatabase);
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM chat";
            }
        };
        this.deleteUserStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM chat WHERE isGroupChat = 0 AND (loginId = ? OR recipientId = ?)";
            }
        };
        this.deleteNotSentStatement = new DeleteNotSentStatement(roomDatabase);
        this.updateCallDataStatement = new UpdateCallDataStatement(roomDatabase);
        this.updateLocalMediaPathStatement = new UpdateLocalMediaPathStatement(roomDatabase);
        this.statements = new AppDatabaseImpl(roomDatabase);
    }

    /** Runs a shared statement with the given values bound in order, in a transaction. */
    private Object update(final SharedSQLiteStatement statement, final Object[] args, Continuation continuation) {
        // Passing true makes Room run the callable on its transaction executor. The statement is
        // acquired before the transaction opens and released in the finally block, so it is
        // returned for reuse even when the update throws.
        return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement stmt = statement.acquire();
                bind(stmt, args);
                roomDatabase.beginTransaction();
                try {
                    // If this throws, setTransactionSuccessful is skipped and endTransaction rolls
                    // the change back.
                    stmt.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    statement.release(stmt);
                }
            }
        }, continuation);
    }

    /**
     * SQLite placeholders are 1-based, hence i + 1. Booleans become 1 or 0, and any value that is
     * not null, a String or a Boolean must be a Number, or the cast throws. Example: {true, "abc"}
     * binds 1 to ?1 and "abc" to ?2.
     */
    static void bind(SupportSQLiteStatement stmt, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                stmt.bindNull(i + 1);
            } else if (arg instanceof String) {
                stmt.bindString(i + 1, (String) arg);
            } else if (arg instanceof Boolean) {
                stmt.bindLong(i + 1, ((Boolean) arg) ? 1 : 0);
            } else {
                stmt.bindLong(i + 1, ((Number) arg).longValue());
            }
        }
    }

    /**
     * Sizes the pooled query by the argument count and binds with the same rules as bind().
     */
    static RoomSQLiteQuery query(String sql, Object... args) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                query.bindNull(i + 1);
            } else if (arg instanceof String) {
                query.bindString(i + 1, (String) arg);
            } else if (arg instanceof Boolean) {
                query.bindLong(i + 1, ((Boolean) arg) ? 1 : 0);
            } else {
                query.bindLong(i + 1, ((Number) arg).longValue());
            }
        }
        return query;
    }

    /**
     * Reads run outside a transaction (false), and the cancellation signal lets a cancelled
     * coroutine stop the running query.
     */
    private Object chats(String sql, Continuation continuation, Object... args) {
        return CoroutinesRoom.execute(roomDatabase, false, DBUtil.createCancellationSignal(), new ChatDataQuery(this, query(sql, args)), continuation);
    }

    @Override
    public Object deleteAllMessages(Continuation<? super Unit> continuation) {
        // An empty array binds nothing; the statement has no placeholders.
        return update(deleteAllStatement, new Object[0], continuation);
    }

    @Override
    public Object deleteUserMessages(int userId, Continuation continuation) {
        // The id is bound twice so rows where the user is on either side are removed. Group rows
        // are kept because of isGroupChat = 0.
        return update(deleteUserStatement, new Object[]{userId, userId}, continuation);
    }

    @Override
    public Object getChatsForRoom(int roomId, Continuation<? super List<ChatData>> continuation) {
        // Only group rows of that room are returned, oldest createDate first.
        return chats("SELECT * FROM chat WHERE isGroupChat = 1 AND groupId = ? ORDER BY createDate", continuation, roomId);
    }

    @Override
    public Object getChatByUid(String uid, Continuation continuation) {
        return chats("SELECT * FROM chat WHERE uId = ?", continuation, uid);
    }

    @Override
    public Object updateLocalPath(String uid, String localMediaPath, Continuation<? super Unit> continuation) {
        return update(updateCallDataStatement, new Object[]{uid, localMediaPath}, continuation);
    }

    @Override
    public Object insertChats(final List<ChatData> chats, Continuation<? super Unit> continuation) {
        // The whole list is written in one transaction, so an exception part way through rolls
        // back every row of the list.
        return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                roomDatabase.beginTransaction();
                try {
                    insertChatStatement.insert(chats);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getOnlineMessages(int offset, int limit, Continuation continuation, boolean isReceived) {
        // The flag goes in the first and fourth places and picks the branch, as in
        // markReadStatement.
        return chats("SELECT * FROM chat WHERE (? = 0 AND isGroupChat = 0 AND (loginId = ? OR recipientId = ?)) OR (? = 1 AND groupId = ?) ORDER BY createDate", continuation, isReceived, offset, offset, isReceived, limit);
    }

    @Override
    public Object insertChat(final ChatData chat, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                roomDatabase.beginTransaction();
                try {
                    insertChatStatement.insert(chat);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getUserIds(Continuation<? super List<String>> continuation) {
        // Returns every uId in the table, with no filter.
        return CoroutinesRoom.execute(roomDatabase, false, DBUtil.createCancellationSignal(), new StringListQuery(this, query("SELECT uId FROM chat")), continuation);
    }

    @Override
    public Object updateIsReceived(String uid, Continuation continuation) {
        return CoroutinesRoom.execute(roomDatabase, true, new UpdateStatusTask(this, uid), continuation);
    }

    @Override
    public Object getOfflineMessages(int offset, int limit, Continuation continuation, boolean isReceived) {
        // The parentheses around the OR make isReceived = 0 apply to both the one-to-one and the
        // group branch.
        return chats("SELECT * FROM chat WHERE isReceived = 0 AND ((? = 0 AND isGroupChat = 0 AND (loginId = ? OR recipientId = ?)) OR (? = 1 AND groupId = ?)) ORDER BY createDate", continuation, isReceived, offset, offset, isReceived, limit);
    }

    @Override
    public Object insertSentMessage(Date date, int status, String mediaPath, Continuation continuation) {
        return CoroutinesRoom.execute(roomDatabase, true, new InsertSentMessageTask(this, date, status, mediaPath), continuation);
    }

    @Override
    public Object updateCallData(String callData, String roomId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(roomDatabase, true, new UpdateCallTask(this, callData, roomId), continuation);
    }

    @Override
    public Object markMessagesRead(int startId, int endId, Continuation continuation, boolean isReceived) {
        return CoroutinesRoom.execute(roomDatabase, true, new MarkReadTask(this, isReceived, startId, endId), continuation);
    }

    @Override
    public Object updateTimestamps(Date date, int timestamp, Continuation continuation) {
        return CoroutinesRoom.execute(roomDatabase, true, new UpdateReceiveDateTask(this, date, timestamp), continuation);
    }

    @Override
    public Object getUnreadMessages(Continuation continuation) {
        // Covers all chats, with no per-user or per-group filter.
        return chats("SELECT * FROM chat WHERE isRead = 0 ORDER BY createDate", continuation);
    }

    @Override
    public Object markAllRead(int status, Continuation continuation) {
        return CoroutinesRoom.execute(roomDatabase, true, new MarkAllReadTask(this, status), continuation);
    }

    @Override
    public Object getTotalMessages(Continuation continuation) {
        // Reads only the createDate column and hands it to DateListQuery.
        return CoroutinesRoom.execute(roomDatabase, false, DBUtil.createCancellationSignal(), new DateListQuery(this, query("SELECT createDate FROM chat")), continuation);
    }

    @Override
    public Object getChatsForUser(int userId, Continuation<? super List<ChatData>> continuation) {
        return chats("SELECT * FROM chat WHERE isGroupChat = 0 AND (loginId = ? OR recipientId = ?) ORDER BY createDate", continuation, userId, userId);
    }

    @Override
    public Object deletePendingUploads(Continuation continuation) {
        // The single bound value is the string "sent".
        return update(deleteNotSentStatement, new Object[]{"sent"}, continuation);
    }

    @Override
    public Object loadUnreadMessages(int offset, int limit, Continuation continuation, boolean isReceived) {
        return chats("SELECT * FROM chat WHERE isRead = 0 AND ((? = 0 AND isGroupChat = 0 AND (loginId = ? OR recipientId = ?)) OR (? = 1 AND groupId = ?)) ORDER BY createDate", continuation, isReceived, offset, offset, isReceived, limit);
    }

    @Override
    public Object updateMessageStatus(String uid, String status, Continuation continuation) {
        return update(updateLocalMediaPathStatement, new Object[]{status, uid}, continuation);
    }

    @Override
    public Object updateChat(ChatData chat, Continuation<? super Unit> continuation) {
        // Delegates to insertChat, so an existing row is handled however the insert statement
        // handles it.
        return insertChat(chat, continuation);
    }

    @Override
    public Object getChatById(int loginId, Continuation<? super Unit> continuation) {
        // A new statement is built on each call, so nothing is reused between calls. The literal 1
        // marks as read the one-to-one rows whose recipientId matches.
        return update(sqlStatement("UPDATE chat SET isRead = 1 WHERE isGroupChat = 0 AND recipientId = ?"), new Object[]{loginId}, continuation);
    }

    @Override
    public Object deleteChatsByRoom(String uid, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(roomDatabase, true, new UpdateStatusFlag(statements, uid), continuation);
    }

    @Override
    public Object markAllRead(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(roomDatabase, true, new SetFlagTrue(statements), continuation);
    }

    /**
     * The compiled form lives only as long as the returned object, unlike the fields built in the
     * constructor.
     */
    private SharedSQLiteStatement sqlStatement(final String sql) {
        return new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return sql;
            }
        };
    }

    @Override
    public Object deleteAll(Continuation<? super List<String>> continuation) {
        // false is bound as 0 by query(), so this returns the uIds of rows whose isReceived is 0.
        return CoroutinesRoom.execute(roomDatabase, false, DBUtil.createCancellationSignal(), new StringListQuery(this, query("SELECT uId FROM chat WHERE isReceived = ?", false)), continuation);
    }

    @Override
    public Object getOfflineCount(Continuation<? super List<ChatData>> continuation) {
        // Rows with a NULL status are named explicitly because NULL NOT IN (...) evaluates to NULL
        // rather than true, and those rows would otherwise be dropped.
        return chats("SELECT * FROM chat WHERE status IS NULL OR status NOT IN (?, ?) ORDER BY createDate", continuation, "sent", "read");
    }

    @Override
    public Object deleteChat(int loginId, Continuation<? super List<String>> continuation) {
        // false binds as 0: returns the uIds of unread rows whose loginId matches.
        return CoroutinesRoom.execute(roomDatabase, false, DBUtil.createCancellationSignal(), new StringListQuery(this, query("SELECT uId FROM chat WHERE loginId = ? AND isRead = ?", loginId, false)), continuation);
    }

    @Override
    public Object getUnreadMessages(int recipientId, int groupId, boolean isGroupChat, Continuation<? super List<Date>> continuation) {
        // Example: isGroupChat false and recipientId 7 bind 0, 7, 7, 0, groupId, so the result is
        // the createDates of one-to-one rows with 7 on either side, in order.
        return CoroutinesRoom.execute(roomDatabase, false, DBUtil.createCancellationSignal(), new DateListQuery(this, query("SELECT createDate FROM chat WHERE (? = 0 AND isGroupChat = 0 AND (loginId = ? OR recipientId = ?)) OR (? = 1 AND groupId = ?) ORDER BY createDate", isGroupChat, recipientId, recipientId, isGroupChat, groupId)), continuation);
    }

    @Override
    public Object deleteOlderThan(Date date, int recipientId, Continuation<? super Unit> continuation) {
        // bind() accepts only null, String, Boolean and Number, so the Date goes through
        // DateConverter.fromDate first; a raw Date would fail the Number cast.
        return update(sqlStatement("DELETE FROM chat WHERE createDate < ? AND (loginId = ? OR recipientId = ?)"), new Object[]{DateConverter.fromDate(date), recipientId, recipientId}, continuation);
    }

    @Override
    public Object updateReadMessages(String uId, Continuation<? super Unit> continuation) {
        // true is bound as 1 by bind(), so the matching row is marked read.
        return update(sqlStatement("UPDATE chat SET isRead = ? WHERE uId = ?"), new Object[]{true, uId}, continuation);
    }
}
