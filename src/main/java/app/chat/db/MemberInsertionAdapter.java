/*
 * Room insertion adapter for MemberList rows in the member table. createQuery supplies the insert
 * statement, and bind fills its five placeholders from one MemberList.
 */
package app.chat.db;

import com.ralvenia.models.MemberList;

public final class MemberInsertionAdapter extends androidx.room.EntityInsertionAdapter {
    public MemberInsertionAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, fail the statement with
        // an exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `member` (`id`,`groupId`,`memberId`,`addedBy`,`isMute`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        MemberList memberList = (MemberList) obj;
        // Placeholders are 1-based and follow the column list in createQuery. Each nullable
        // Integer binds NULL when absent instead of throwing on unboxing.
        if (memberList.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, (long) memberList.getId().intValue());
        }
        if (memberList.getGroupId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2, (long) memberList.getGroupId().intValue());
        }
        if (memberList.getMemberId() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, (long) memberList.getMemberId().intValue());
        }
        if (memberList.getAddedBy() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindLong(4, (long) memberList.getAddedBy().intValue());
        }
        // isMute is a primitive boolean and is stored as 1 or 0.
        supportSQLiteStatement.bindLong(5, memberList.isMute() ? 1L : 0L);
    }
}
