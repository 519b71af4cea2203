package app.chat.db;

import java.util.concurrent.Callable;

/**
 * Runs the shared delete statement between the database's opening and closing calls.
 */
public final class ClearMembersTransaction implements Callable {
    public final GroupDaoImpl groupDao;

    public ClearMembersTransaction(GroupDaoImpl groupDaoImpl) {
        this.groupDao = groupDaoImpl;
    }

    @Override
    public final Object call() {
        androidx.room.SharedSQLiteStatement sharedSQLiteStatement = this.groupDao.deleteAllMembersQuery;
        androidx.sqlite.db.SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        androidx.room.RoomDatabase roomDatabase = this.groupDao.roomDatabase;
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            // The statement is handed back after the closing call, on both success and failure.
            sharedSQLiteStatement.release(acquire);
        }
    }
}
