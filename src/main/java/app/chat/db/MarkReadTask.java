/*
 * Binds a read value of 1 to the DAO's shared mark-read statement, then binds the received flag
 * with the start id and the received flag again with the end id. It executes the statement in one
 * transaction and releases it in finally.
 */
package app.chat.db;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class MarkReadTask implements Callable {
    public final ChatDao2 database;
    public final boolean isRead;
    public final boolean isReceived;
    public final int startId;
    public final int endId;

    public MarkReadTask(ChatDao2 database, boolean isReceived, int startId, int endId) {
        this.database = database;
        this.isRead  = true;
        this.isReceived = isReceived;
        this.startId = startId;
        this.endId = endId;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement stmt = database.markReadStatement.acquire();
        stmt.bindLong(1, (isRead ? 1 : 0));
        // This is the same parameter layout as ChatReadUpdateTask, except that isRead is fixed at
        // true rather than passed in.
        stmt.bindLong(2, (isReceived ? 1 : 0));
        stmt.bindLong(3, startId);
        stmt.bindLong(4, (isReceived ? 1 : 0));
        stmt.bindLong(5, endId);
        database.roomDatabase.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.roomDatabase.endTransaction();
            database.markReadStatement.release(stmt);
        }
    }
}
