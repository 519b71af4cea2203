/*
 * Runs the DAO's shared update-receive-date statement with isRead fixed at 1, the creation date
 * converted to text by the DAO's dateConverter, and the timestamp bound twice. The update runs in
 * one transaction and the statement is released in finally.
 */
package app.chat.db;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateReceiveDateTask implements Callable {
    public final ChatDao2 database;
    public final boolean isRead;
    public final Date createDate;
    public final int timestamp;

    public UpdateReceiveDateTask(ChatDao2 database, Date createDate, int timestamp) {
        this.database = database;
        this.isRead = true;
        this.createDate = createDate;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement stmt = database.updateReceiveDateStatement.acquire();
        stmt.bindLong(1, (isRead ? 1 : 0));
        final String dateString = database.dateConverter.fromDate(createDate);
        if (dateString == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, dateString);
        }
        // timestamp is an int bound as a long at both parameters 3 and 4, so both placeholders
        // receive the same value.
        stmt.bindLong(3, timestamp);
        stmt.bindLong(4, timestamp);

        database.roomDatabase.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.roomDatabase.endTransaction();
            database.updateReceiveDateStatement.release(stmt);
        }
    }
}
