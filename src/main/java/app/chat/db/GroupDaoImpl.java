/*
 * Reads and writes group members in the member table, taking their names from the users table.
 * Reads build a single query, MEMBERS plus an optional group filter plus ORDER. Its first five
 * parameters get the signed-in user's id and names from the application instance, and each row is
 * mapped from nine columns into a MemberData. Suspend writes run through CoroutinesRoom with the
 * transaction flag set, or through withTransaction with a task class that receives this instance.
 * clearMembers, insertMembers and saveMembers run on the calling thread.
 */
package app.chat.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvenia.models.MemberData;
import com.ralvenia.models.MemberList;
import com.ralvenia.utils.AxleApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stands in for Room's generated implementation of the group members DAO (MemberRepository, the
 * `member` table), which the first commit lacks but AppDatabase_Impl creates: the statements its
 * task classes (ClearMembersTransaction, ClearAndInsertMembersAction, InsertMembersAction) read
 * from it, each suspend method run through CoroutinesRoom.
 */
public final class GroupDaoImpl implements MemberRepository {
    /**
     * The database that every member read, write and transaction uses.
     */
    public final RoomDatabase roomDatabase;
    /**
     * Writes MemberList rows for insertMembers.
     */
    public final MemberInsertionAdapter memberInsertionAdapter;
    /**
     * Shared statements whose SQL lives in their own classes: refreshMember binds one value to
     * this one, and moveMember binds two to the next.
     */
    public final DeleteAllMembersQuery deleteAllMembersQuery;
    public final DeleteMemberQuery deleteMemberQuery;

    public GroupDaoImpl(RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
        this.memberInsertionAdapter = new MemberInsertionAdapter(roomDatabase);
        this.deleteAllMembersQuery = new DeleteAllMembersQuery(roomDatabase);
        this.deleteMemberQuery = new DeleteMemberQuery(roomDatabase);
    }

    /**
     * Members with their names: the others' from `users`, the signed-in user's (who has no row there)
     * from the sign-in, bound as parameters 1 to 5 by {@link #membersQuery}.
     */
    private static final String MEMBERS = "WITH people AS (SELECT loginId, firstName, lastName, profileColor, image FROM users WHERE isGroupChat = 0 UNION ALL SELECT ?, ?, ?, ?, ?) SELECT member.memberId, member.groupId, people.firstName, people.lastName, people.profileColor, people.image, member.addedBy, adder.firstName, adder.lastName FROM member LEFT JOIN people ON people.loginId = member.memberId LEFT JOIN people AS adder ON adder.loginId = member.addedBy";
    /** The signed-in user after the others: a group's avatars show two members, then the user. */
    private static final String ORDER = " ORDER BY member.memberId = ?1, member.id";

    /**
     * Acquires a pooled query with five slots plus the caller's extra ones and fills slots 1 to 5
     * now: 1 is the signed-in loginId, 2 to 5 are first name, last name, profile color and image.
     * Without an application instance the id is 0 and the names are NULL, so the added people row
     * matches only a member whose id is 0. A missing name is bound as NULL.
     */
    private static RoomSQLiteQuery membersQuery(String sql, int arguments) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, arguments + 5);
        AxleApplication application = AxleApplication.getInstance();
        query.bindLong(1, application != null ? application.getInt("loginId") : 0);
        String[] keys = {"senderFirstName", "senderLastName", "profileColor", "senderImage"};
        for (int i = 0; i < keys.length; i++) {
            String value = application != null ? application.getString(keys[i]) : null;
            if (value == null) query.bindNull(i + 2); else query.bindString(i + 2, value);
        }
        return query;
    }

    /**
     * Runs the prepared query read-only and maps each row in column order: memberId, groupId, the
     * member's first and last name, color and image, addedBy, then the adder's first and last
     * name.
     */
    private Object members(final RoomSQLiteQuery query, Continuation continuation) {
        return CoroutinesRoom.execute(roomDatabase, false, DBUtil.createCancellationSignal(), new Callable<List<MemberData>>() {
            @Override
            public List<MemberData> call() {
                Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
                try {
                    ArrayList<MemberData> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Every column except the two ids may be NULL, for instance names when the
                        // LEFT JOINs find no people row. NULL becomes null, and addedBy becomes a
                        // null Integer.
                        list.add(new MemberData(cursor.getInt(0), cursor.getInt(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : cursor.getString(5), cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6)), cursor.isNull(7) ? null : cursor.getString(7), cursor.isNull(8) ? null : cursor.getString(8)));
                    }
                    return list;
                } finally {
                    // Closing and releasing in finally return the pooled query even if mapping
                    // throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Removes every stored member (ClearAndInsertMembersAction runs it inside its transaction, before
     * it stores the list that replaces them, and ClearMembersTransaction runs it alone);
     * deleteAllMembersQuery takes one group's id.
     */
    public void clearMembers() {
        // The statement is compiled fresh on every call and closed in finally through
        // closeStatement. The write runs on the calling thread, which Room requires to be off the
        // main thread.
        SupportSQLiteStatement stmt = roomDatabase.compileStatement("DELETE FROM member");
        roomDatabase.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            closeStatement(stmt);
        }
    }

    /**
     * Ignores anything close throws, so a close failure can't hide the statement's own exception
     * or fail a write that has already committed.
     */
    private static void closeStatement(SupportSQLiteStatement stmt) {
        try {
            stmt.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs on the caller's thread; the transaction stores the list all or nothing and nests inside
     * withTransaction when called from one.
     */
    public void insertMembers(List<MemberList> members) {
        roomDatabase.beginTransaction();
        try {
            memberInsertionAdapter.insert(members);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public Object getMembers(Continuation<? super List<MemberData>> continuation) {
        // With no extra arguments there are five slots, all filled by membersQuery. In ORDER,
        // member.memberId = ?1 is 0 for others and 1 for the signed-in user, so the user sorts
        // last and the rest follow member.id.
        return members(membersQuery(MEMBERS + ORDER, 0), continuation);
    }

    @Override
    public Object updateMembers(ArrayList<MemberList> members, Continuation<Object> continuation) {
        // Clearing and inserting share one transaction, so a reader never sees the table empty
        // between the two steps.
        return RoomDatabaseKt.withTransaction(roomDatabase, new ClearAndInsertMembersAction(this, members), continuation);
    }

    @Override
    public Object fetchMembers(Continuation<? super Unit> continuation) {
        // ClearMembersTransaction runs in the transaction that the true flag opens.
        return CoroutinesRoom.execute(roomDatabase, true, new ClearMembersTransaction(this), continuation);
    }

    @Override
    public Object refreshMember(final int groupId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // groupId is bound to parameter 1, and the statement is released in finally so it
                // can be reused.
                SupportSQLiteStatement stmt = deleteAllMembersQuery.acquire();
                stmt.bindLong(1, groupId);
                roomDatabase.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    deleteAllMembersQuery.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getMembersByGroup(int groupId, Continuation<? super List<MemberData>> continuation) {
        // In SQLite, the WHERE's plain ? follows the five in MEMBERS and so becomes slot 6, while
        // ?1 in ORDER reuses slot 1; hence one extra slot and bindLong(6). For example, with
        // signed-in id 42 and groupId 7, slots 1 to 5 hold 42 and the user's names, slot 6 holds
        // 7, and member 42 sorts last.
        RoomSQLiteQuery query = membersQuery(MEMBERS + " WHERE member.groupId = ?" + ORDER, 1);
        query.bindLong(6, groupId);
        return members(query, continuation);
    }

    @Override
    public Object addMembers(List<MemberList> members, int groupId, Continuation<? super Unit> continuation) {
        // InsertMembersAction gets the list and the group id and runs in one transaction with
        // withTransaction.
        return RoomDatabaseKt.withTransaction(roomDatabase, new InsertMembersAction(this, members, groupId), continuation);
    }

    @Override
    public Object moveMember(final int fromIndex, final int toIndex, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // fromIndex and toIndex go to parameters 1 and 2, and the statement is released in
                // finally.
                SupportSQLiteStatement stmt = deleteMemberQuery.acquire();
                stmt.bindLong(1, fromIndex);
                stmt.bindLong(2, toIndex);
                roomDatabase.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    deleteMemberQuery.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public void saveMembers(List<MemberList> members) {
        // Unlike the suspend methods, this write runs on the caller's thread.
        insertMembers(members);
    }

    @Override
    public Object updateReceivedMessage(final int senderId, final int recipientId, final boolean isGroupChat, final String lastDate, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Compiled per call and closed in finally, with the same flag-twice key as the
                // users updates: lastDate, then flag, senderId, flag, recipientId. A group message
                // therefore stamps the group's row and a direct message the sender's row.
                SupportSQLiteStatement stmt = roomDatabase.compileStatement("UPDATE users SET createDateString = ? WHERE (? = 0 AND isGroupChat = 0 AND loginId = ?) OR (? = 1 AND isGroupChat = 1 AND groupId = ?)");
                ChatDao2.bind(stmt, new Object[]{lastDate, isGroupChat, senderId, isGroupChat, recipientId});
                roomDatabase.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    closeStatement(stmt);
                }
            }
        }, continuation);
    }
}
