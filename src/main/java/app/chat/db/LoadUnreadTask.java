/*
 * Binds a read flag, a fixed uid and status, a received flag, and an offset and limit to the
 * database's shared load-unread statement. It executes the statement as an update inside one
 * transaction and releases it in finally. No rows come back, because the Callable returns Unit.
 */
package app.chat.db;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class LoadUnreadTask implements Callable {

    public final ChatDatabase database;
    public final boolean isRead;

    public final String uid;

    public final int status;

    public final boolean isReceived;

    public final int offset;

    public final int limit;

    public LoadUnreadTask(ChatDatabase database, boolean isRead, boolean isReceived, int offset, int limit) {
        this.database = database;
        this.isRead = isRead;
        // uid and status are not constructor parameters, so each task binds the same fixed values
        // at parameters 2 and 3.
        this.uid = "";
        this.status = 0;
        this.isReceived = isReceived;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement stmt = database.loadUnreadStatement.acquire();
        stmt.bindLong(1, (isRead ? 1 : 0));
        if (uid == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, uid);
        }
        stmt.bindLong(3, status);
        // isReceived fills parameters 4 and 6, placed just before offset and limit.
        stmt.bindLong(4, (isReceived ? 1 : 0));
        stmt.bindLong(5, offset);
        stmt.bindLong(6, (isReceived ? 1 : 0));
        stmt.bindLong(7, limit);
        database.roomDatabase.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.roomDatabase.endTransaction();
            database.loadUnreadStatement.release(stmt);
        }
    }
}
