/*
 * Binds 1 to the single parameter of the statement from setFlagPool and runs it in a transaction,
 * returning kotlin.Unit.INSTANCE.
 */
package app.chat.db;

import java.util.concurrent.Callable;

public final class SetFlagTrue implements Callable {
    public final AppDatabaseImpl dao;
    /**
     * Always true, since the constructor takes no flag, so position 1 is always bound to 1.
     */
    public final boolean flag;

    public SetFlagTrue(AppDatabaseImpl appDatabaseImpl) {
        this.dao = appDatabaseImpl;
        this.flag = true;
    }

    @Override
    public final Object call() {
        AppDatabaseImpl appDatabaseImpl = this.dao;
        androidx.room.SharedSQLiteStatement statementPool = appDatabaseImpl.setFlagPool;
        androidx.sqlite.db.SupportSQLiteStatement statement = statementPool.acquire();
        // Binding happens before beginTransaction; if the update throws, setTransactionSuccessful
        // is skipped and endTransaction rolls the change back.
        statement.bindLong(1, (long) (this.flag ? 1 : 0));
        // run the bound statement inside a transaction, then hand it back to the pool
        androidx.room.RoomDatabase roomDatabase = appDatabaseImpl.database;
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            statementPool.release(statement);
        }
    }
}
