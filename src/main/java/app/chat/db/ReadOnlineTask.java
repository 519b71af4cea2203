/*
 * Uses the same binding layout as ReadOfflineTask, but with mode "read_online" and the database's
 * read-online statement. It binds mode, flag, offset, flag and limit, then runs one transaction
 * and releases the statement in finally.
 */
package app.chat.db;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ReadOnlineTask implements Callable {
    public final ChatDatabase database;
    public final String mode;
    public final boolean flag;
    public final int offset;
    public final int limit;

    /**
     * Only the flag and the paging values come from the caller; offset and limit are bound as
     * given with no range check, so a negative value reaches the statement unchanged.
     */
    public ReadOnlineTask(ChatDatabase database, boolean flag, int offset, int limit) {
        this.database = database;
        mode = "read_online";
        this.flag = flag;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement stmt = database.readOnlineStatement.acquire();
        if (mode == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, mode);
        }
        stmt.bindLong(2, (flag ? 1 : 0));
        stmt.bindLong(3, offset);
        stmt.bindLong(4, (flag ? 1 : 0));
        stmt.bindLong(5, limit);
        database.roomDatabase.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.roomDatabase.endTransaction();
            database.readOnlineStatement.release(stmt);
        }
    }
}
