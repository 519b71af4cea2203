/*
 * Executes the database's shared read-offline statement with the mode string "read_offline", a
 * flag, an offset and a limit, in one transaction with release in finally. The flag is bound
 * twice, at parameters 2 and 4, just ahead of offset and limit. The Callable returns Unit, so the
 * count of changed rows is discarded.
 */
package app.chat.db;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ReadOfflineTask implements Callable {
    public final ChatDatabase database;
    public final String mode;
    public final boolean flag;
    public final int offset;
    public final int limit;

    public ReadOfflineTask(ChatDatabase database, boolean flag, int offset, int limit) {
        this.database = database;
        // mode is a fixed literal, so parameter 1 never binds NULL.
        mode  = "read_offline";
        this.flag = flag;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement stmt = database.readOfflineStatement.acquire();
        if (this.mode == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, this.mode);
        }
        stmt.bindLong(2, (flag ? 1 : 0));
        stmt.bindLong(3, this.offset);
        stmt.bindLong(4, (flag ? 1 : 0));
        stmt.bindLong(5, this.limit);
        database.roomDatabase.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.roomDatabase.endTransaction();
            database.readOfflineStatement.release(stmt);
        }
    }
}
