/*
 * Binds three nullable strings, a fixed false flag and an int to the five positions of the
 * statement from updateUserProfilePool, then runs it in a transaction and returns
 * kotlin.Unit.INSTANCE.
 */
package app.chat.db;

import java.util.concurrent.Callable;

public final class UpdateUserProfile implements Callable {
    public final ChatDatabase dao;
    public final String arg1;
    public final String arg2;
    /**
     * Fixed to false by the constructor, so position 3 is always 0; arg3 is not a constructor
     * parameter.
     */
    public final boolean arg3;
    public final String arg4;
    public final int arg5;

    public UpdateUserProfile(ChatDatabase chatDatabase, String arg1, String arg2, String arg4, int arg5) {
        this.dao = chatDatabase;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = false;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    @Override
    public final Object call() {
        ChatDatabase chatDatabase = this.dao;
        androidx.room.SharedSQLiteStatement statementPool = chatDatabase.updateUserProfilePool;
        androidx.sqlite.db.SupportSQLiteStatement statement = statementPool.acquire();
        String arg1 = this.arg1;
        // Each string argument binds SQL NULL when it is null, at its own position 1, 2 or 4.
        if (arg1 == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, arg1);
        }
        String arg2 = this.arg2;
        if (arg2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, arg2);
        }
        statement.bindLong(3, (long) (this.arg3 ? 1 : 0));
        String arg4 = this.arg4;
        if (arg4 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, arg4);
        }
        // arg5 is bound last at position 5; for arg1 "a", arg2 null, arg4 "b" and arg5 7 the
        // bindings are a, NULL, 0, b, 7.
        statement.bindLong(5, (long) this.arg5);
        // run the bound statement inside a transaction, then hand it back to the pool
        androidx.room.RoomDatabase roomDatabase = chatDatabase.database;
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
