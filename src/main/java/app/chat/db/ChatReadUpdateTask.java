/*
 * Runs the database's shared read-update statement with a read flag, a received flag and an id
 * range, as one transaction. The statement is acquired, its five parameters are bound in order,
 * and it is executed. It is released in finally, so it goes back to the database even when the
 * update throws.
 */
package app.chat.db;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ChatReadUpdateTask implements Callable {
    public final ChatDatabase database;
    public final boolean isRead;
    public final boolean isReceived;

    public final int startId;

    public final int endId;

    public ChatReadUpdateTask(ChatDatabase database, boolean isRead, boolean isReceived, int startId, int endId) {
        this.database = database;
        this.isRead = isRead;
        this.isReceived = isReceived;
        this.startId = startId;
        this.endId = endId;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement _stmt = database.readUpdateStatement.acquire();

        // Parameters 2 and 4 both take isReceived, one placed before startId and one before endId;
        // reordering these binds changes which value meets which placeholder.
        _stmt.bindLong(1, (isRead ? 1 : 0));
        _stmt.bindLong(2, (isReceived ? 1 : 0));
        _stmt.bindLong(3, startId);
        _stmt.bindLong(4, (isReceived ? 1 : 0));
        _stmt.bindLong(5, endId);

        database.roomDatabase.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.roomDatabase.endTransaction();
            database.readUpdateStatement.release(_stmt);
        }
    }
}
