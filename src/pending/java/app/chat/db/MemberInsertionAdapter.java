package app.chat.db;

import com.ralvenia.models.MemberList;

/**
 * Binds one MemberList to the member insert statement.
 */
public final class MemberInsertionAdapter extends i2.g_2 {
    public MemberInsertionAdapter(i2.q_2 roomDatabase) {
        super(roomDatabase, 1);
    }

    @Override
    public final String c() {
        // OR ABORT makes a constraint clash fail this insert rather than replace the existing row.
        return "INSERT OR ABORT INTO `member` (`id`,`groupId`,`memberId`,`addedBy`,`isMute`) VALUES (?,?,?,?,?)";
    }

    /**
     * Bind indexes are 1-based and follow the column list above: id, groupId, memberId, addedBy,
     * isMute.
     */
    @Override
    public final void e(m2.f_2 supportSQLiteStatement, Object obj) {
        MemberList memberList = (MemberList) obj;
        // A null Integer field binds as SQL NULL.
        if (memberList.getId() == null) {
            supportSQLiteStatement.H(1);
        } else {
            supportSQLiteStatement.i0(1, (long) memberList.getId().intValue());
        }
        if (memberList.getGroupId() == null) {
            supportSQLiteStatement.H(2);
        } else {
            supportSQLiteStatement.i0(2, (long) memberList.getGroupId().intValue());
        }
        if (memberList.getMemberId() == null) {
            supportSQLiteStatement.H(3);
        } else {
            supportSQLiteStatement.i0(3, (long) memberList.getMemberId().intValue());
        }
        if (memberList.getAddedBy() == null) {
            supportSQLiteStatement.H(4);
        } else {
            supportSQLiteStatement.i0(4, (long) memberList.getAddedBy().intValue());
        }
        // isMute has no null case and is stored as 1 or 0.
        supportSQLiteStatement.i0(5, memberList.isMute() ? 1L : 0L);
    }
}
