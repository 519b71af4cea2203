/*
 * Runs the statement held in clearAllPool once, with no bound arguments, inside a database
 * transaction and returns kotlin.Unit.INSTANCE.
 */
package app.chat.db;

import java.util.concurrent.Callable;

public final class ClearAll implements Callable {
    public final AppDatabaseImpl dao;

    public ClearAll(AppDatabaseImpl appDatabaseImpl) {
        this.dao = appDatabaseImpl;
    }

    @Override
    public final Object call() {
        AppDatabaseImpl appDatabaseImpl = this.dao;
        androidx.room.SharedSQLiteStatement statementPool = appDatabaseImpl.clearAllPool;
        // acquire hands out the pool's shared statement, and the finally block must release it so
        // the pool can give it out again.
        androidx.sqlite.db.SupportSQLiteStatement statement = statementPool.acquire();
        // run the statement inside a transaction, then hand it back to the pool
        androidx.room.RoomDatabase roomDatabase = appDatabaseImpl.database;
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Success is marked only after the update returns; if executeUpdateDelete throws, this
            // is skipped and endTransaction rolls the change back.
            roomDatabase.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            statementPool.release(statement);
        }
    }
}
