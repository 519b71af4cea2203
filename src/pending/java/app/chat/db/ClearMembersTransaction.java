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
        i2.y_2 sharedSQLiteStatement = this.groupDao.deleteAllMembersQuery;
        m2.f_2 acquire = sharedSQLiteStatement.a();
        i2.q_2 roomDatabase = this.groupDao.roomDatabase;
        roomDatabase.c();
        try {
            acquire.C();
            roomDatabase.p();
            return fg.i_2.a;
        } finally {
            roomDatabase.k();
            // The statement is handed back after the closing call, on both success and failure.
            sharedSQLiteStatement.d(acquire);
        }
    }
}
