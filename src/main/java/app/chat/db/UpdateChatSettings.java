/*
 * Writes an update from six caller values plus a fixed false flag, binding nullable strings and
 * the nullable Boolean as SQL NULL when they are absent.
 */
package app.chat.db;

import java.util.concurrent.Callable;

/**
 * Binds seven positions from the fields, runs the statement taken from updateChatSettingsPool, and
 * always returns kotlin.Unit.INSTANCE.
 */
public final class UpdateChatSettings implements Callable {
    public final ChatDatabase dao;
    public final String arg1;
    public final String arg2;
    /**
     * Set to false in the constructor, so position 3 is always bound to 0.
     */
    public final boolean arg3;
    public final int arg4;
    public final String arg5;
    public final Boolean arg6;
    public final int arg7;

    /**
     * There is no arg3 parameter, so callers cannot change position 3.
     */
    public UpdateChatSettings(ChatDatabase chatDatabase, String arg1, String arg2, int arg4, String arg5, Boolean arg6, int arg7) {
        this.dao = chatDatabase;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = false;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
    }

    @Override
    public final Object call() {
        ChatDatabase chatDatabase = this.dao;
        // acquire takes the pool's shared statement, which the finally block releases so it can be
        // reused.
        androidx.room.SharedSQLiteStatement statementPool = chatDatabase.updateChatSettingsPool;
        androidx.sqlite.db.SupportSQLiteStatement statement = statementPool.acquire();
        String arg1 = this.arg1;
        // Null strings go through bindNull instead of being passed to bindString.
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
        statement.bindLong(4, (long) this.arg4);
        String arg5 = this.arg5;
        if (arg5 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, arg5);
        }
        Boolean arg6 = this.arg6;
        // arg6 maps null to SQL NULL, TRUE to 1 and FALSE to 0 before binding.
        Integer arg6AsInt = arg6 == null ? null : Integer.valueOf(arg6.booleanValue() ? 1 : 0);
        if (arg6AsInt == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, (long) arg6AsInt.intValue());
        }
        // arg7 is bound last at position 7; the int widens to long without loss.
        statement.bindLong(7, (long) this.arg7);
        // run the bound statement inside a transaction, then hand it back to the pool
        androidx.room.RoomDatabase roomDatabase = chatDatabase.database;
        roomDatabase.beginTransaction();
        try {
            // The update runs once; if it throws, setTransactionSuccessful is skipped and
            // endTransaction rolls back.
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            statementPool.release(statement);
        }
    }
}
