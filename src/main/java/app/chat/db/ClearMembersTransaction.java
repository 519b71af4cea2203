package app.chat.db;

import java.util.concurrent.Callable;

/**
 * Deletes every stored member between the database's opening and closing calls.
 */
public final class ClearMembersTransaction implements Callable {
    public final GroupDaoImpl groupDao;

    public ClearMembersTransaction(GroupDaoImpl groupDaoImpl) {
        this.groupDao = groupDaoImpl;
    }

    @Override
    public final Object call() {
        // The shared statement deletes one group's rows (refreshMember binds the group), so the
        // clear compiles its own statement for every row, as GroupDaoImpl.clearMembers does.
        androidx.room.RoomDatabase roomDatabase = this.groupDao.roomDatabase;
        androidx.sqlite.db.SupportSQLiteStatement acquire = roomDatabase.compileStatement("DELETE FROM member");
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            // The statement is closed after the closing call, on both success and failure.
            GroupDaoImpl.closeStatement(acquire);
        }
    }
}
