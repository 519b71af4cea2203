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
    public final RoomDatabase roomDatabase;
    public final MemberInsertionAdapter memberInsertionAdapter;
    public final DeleteAllMembersQuery deleteAllMembersQuery;
    public final DeleteMemberQuery deleteMemberQuery;

    public GroupDaoImpl(RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
        this.memberInsertionAdapter = new MemberInsertionAdapter(roomDatabase);
        this.deleteAllMembersQuery = new DeleteAllMembersQuery(roomDatabase);
        this.deleteMemberQuery = new DeleteMemberQuery(roomDatabase);
    }

    private static final String MEMBERS = "SELECT member.memberId, member.groupId, users.firstName, users.lastName, users.profileColor, users.image, member.addedBy, adder.firstName, adder.lastName FROM member LEFT JOIN users ON users.isGroupChat = 0 AND users.loginId = member.memberId LEFT JOIN users AS adder ON adder.isGroupChat = 0 AND adder.loginId = member.addedBy";

    private Object members(final RoomSQLiteQuery query, Continuation continuation) {
        return CoroutinesRoom.execute(roomDatabase, false, DBUtil.createCancellationSignal(), new Callable<List<MemberData>>() {
            @Override
            public List<MemberData> call() {
                Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
                try {
                    ArrayList<MemberData> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new MemberData(cursor.getInt(0), cursor.getInt(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : cursor.getString(5), cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6)), cursor.isNull(7) ? null : cursor.getString(7), cursor.isNull(8) ? null : cursor.getString(8)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Removes every stored member (ClearAndInsertMembersAction runs it inside its transaction, before
     * it stores the list that replaces them); deleteAllMembersQuery takes one group's id.
     */
    public void clearMembers() {
        SupportSQLiteStatement stmt = roomDatabase.compileStatement("DELETE FROM member");
        roomDatabase.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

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
        return members(RoomSQLiteQuery.acquire(MEMBERS, 0), continuation);
    }

    @Override
    public Object updateMembers(ArrayList<MemberList> members, Continuation<Object> continuation) {
        return RoomDatabaseKt.withTransaction(roomDatabase, new ClearAndInsertMembersAction(this, members), continuation);
    }

    @Override
    public Object fetchMembers(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(roomDatabase, true, new ClearMembersTransaction(this), continuation);
    }

    @Override
    public Object refreshMember(final int groupId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
            @Override
            public Unit call() {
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
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(MEMBERS + " WHERE member.groupId = ?", 1);
        query.bindLong(1, groupId);
        return members(query, continuation);
    }

    @Override
    public Object addMembers(List<MemberList> members, int groupId, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(roomDatabase, new InsertMembersAction(this, members, groupId), continuation);
    }

    @Override
    public Object moveMember(final int fromIndex, final int toIndex, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
            @Override
            public Unit call() {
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
        insertMembers(members);
    }

    @Override
    public Object updateReceivedMessage(final int senderId, final int recipientId, final boolean isGroupChat, final String lastDate, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement stmt = roomDatabase.compileStatement("UPDATE users SET createDateString = ? WHERE (? = 0 AND isGroupChat = 0 AND loginId = ?) OR (? = 1 AND isGroupChat = 1 AND groupId = ?)");
                ChatDao2.bind(stmt, new Object[]{lastDate, isGroupChat, recipientId, isGroupChat, recipientId});
                roomDatabase.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, continuation);
    }
}
