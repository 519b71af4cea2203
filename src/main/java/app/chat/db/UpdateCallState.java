/*
 * Binds five positions of the statement from updateCallPool from the constructor's flag, value and
 * lastValue, then runs it once in a transaction and returns kotlin.Unit.INSTANCE.
 */
package app.chat.db;

import java.util.concurrent.Callable;

public final class UpdateCallState implements Callable {
    public final AppDatabaseImpl dao;
    public final boolean flag;
    public final int value;
    public final int lastValue;

    public UpdateCallState(AppDatabaseImpl appDatabaseImpl, boolean flag, int value, int lastValue) {
        this.dao = appDatabaseImpl;
        this.flag = flag;
        this.value = value;
        this.lastValue = lastValue;
    }

    @Override
    public final Object call() {
        AppDatabaseImpl appDatabaseImpl = this.dao;
        androidx.room.SharedSQLiteStatement statementPool = appDatabaseImpl.updateCallPool;
        androidx.sqlite.db.SupportSQLiteStatement statement = statementPool.acquire();
        boolean flag = this.flag;
        // flagValue starts at 1 and drops to 0 when flag is false, so positions 1 and 4 always
        // hold the same 0 or 1.
        long flagValue = 1;
        statement.bindLong(1, (long) (flag ? 1 : 0));
        int value = this.value;
        // value fills both positions 2 and 3; for flag true, value 5 and lastValue 3 the bindings
        // are 1, 5, 5, 1, 3.
        statement.bindLong(2, (long) value);
        statement.bindLong(3, (long) value);
        if (!flag) {
            flagValue = 0;
        }
        statement.bindLong(4, flagValue);
        statement.bindLong(5, (long) this.lastValue);
        // run the bound statement inside a transaction, then hand it back to the pool
        androidx.room.RoomDatabase roomDatabase = appDatabaseImpl.database;
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // endTransaction and release run even when the update throws, so the change is rolled
            // back and the statement goes back to the pool.
            roomDatabase.endTransaction();
            statementPool.release(statement);
        }
    }
}
