/*
 * Binds a read value of 1 and a uid to the DAO's shared update-status statement, with NULL for a
 * null uid. The update runs in one transaction, and the statement is released in finally.
 */
package app.chat.db;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateStatusTask implements Callable {
    public final ChatDao2 database;
    public final boolean isRead;
    public final String uid;

    public UpdateStatusTask(ChatDao2 database, String uid) {
        this.database = database;
        // isRead is fixed, so the caller chooses only the uid.
        this.isRead  = true;
        this.uid = uid;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement stmt = database.updateStatusStatement.acquire();
        stmt.bindLong(1, (isRead ? 1 : 0));
        if (uid == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, uid);
        }
        database.roomDatabase.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.roomDatabase.endTransaction();
            database.updateStatusStatement.release(stmt);
        }
    }
}
