/*
 * Runs the DAO's shared mark-all-read statement with isRead fixed at 1 and the caller's status,
 * inside one transaction. endTransaction and the release run in finally, so a failed update is
 * rolled back and the statement still goes back to the DAO.
 */
package app.chat.db;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class MarkAllReadTask implements Callable {
    public final ChatDao2 database;
    public final boolean isRead;
    public final int status;

    public MarkAllReadTask(ChatDao2 database, int status) {
        this.database = database;
        // Only status comes from the caller; parameter 1 binds 1 for each task.
        this.isRead = true;
        this.status = status;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement stmt = database.markAllReadStatement.acquire();
        stmt.bindLong(1, (isRead ? 1 : 0));
        stmt.bindLong(2, status);
        database.roomDatabase.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.roomDatabase.endTransaction();
            database.markAllReadStatement.release(stmt);
        }
    }
}
