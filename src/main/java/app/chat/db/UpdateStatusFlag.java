/*
 * Binds a fixed false flag and a nullable string to the statement from updateStatusPool, then runs
 * it in a transaction and returns kotlin.Unit.INSTANCE.
 */
package app.chat.db;

import java.util.concurrent.Callable;

public final class UpdateStatusFlag implements Callable {
    public final AppDatabaseImpl dao;
    public final boolean flag;
    public final String value;

    public UpdateStatusFlag(AppDatabaseImpl appDatabaseImpl, String value) {
        this.dao = appDatabaseImpl;
        // Always false, so position 1 is always bound to 0.
        this.flag = false;
        this.value = value;
    }

    @Override
    public final Object call() {
        AppDatabaseImpl appDatabaseImpl = this.dao;
        androidx.room.SharedSQLiteStatement statementPool = appDatabaseImpl.updateStatusPool;
        androidx.sqlite.db.SupportSQLiteStatement statement = statementPool.acquire();
        statement.bindLong(1, (long) (this.flag ? 1 : 0));
        String value = this.value;
        // A null value binds SQL NULL at position 2 instead of a string.
        if (value == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value);
        }
        // run the bound statement inside a transaction, then hand it back to the pool
        androidx.room.RoomDatabase roomDatabase = appDatabaseImpl.database;
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // Rolls back here if the update threw, and the statement is returned to the pool
            // either way.
            roomDatabase.endTransaction();
            statementPool.release(statement);
        }
    }
}
