/*
 * Executes the DAO's shared insert-sent statement for one outgoing message in one transaction,
 * with the statement released in finally. The caller supplies only the creation date, status and
 * media path. The type string, received flag and read flag are fixed, and the date is turned into
 * text by the DAO's dateConverter.
 */
package app.chat.db;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertSentMessageTask implements Callable {

    public final String messageType;
    public final Date createDate;
    public final int status;
    public final boolean isReceived;
    public final boolean isRead;
    public final String mediaPath;

    public final ChatDao2 database;

    public InsertSentMessageTask(ChatDao2 database, Date createDate, int status, String mediaPath) {
        this.database = database;
        // Each task binds "sent" at parameter 1, 0 for isReceived at parameter 4 and 1 for isRead
        // at parameter 5.
        messageType  = "sent";
        this.createDate = createDate;
        this.status = status;
        isReceived = false;
        isRead  = true;
        this.mediaPath = mediaPath;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement stmt = database.insertSentStatement.acquire();
        if (messageType == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, messageType);
        }
        // When the converter returns null, parameter 2 binds NULL instead of a date string.
        final String dateString = database.dateConverter.fromDate(createDate);
        if (dateString == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, dateString);
        }
        stmt.bindLong(3, status);
        stmt.bindLong(4, (isReceived ? 1 : 0));
        stmt.bindLong(5, (isRead ? 1 : 0));
        if (mediaPath == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, mediaPath);
        }

        database.roomDatabase.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.roomDatabase.endTransaction();
            database.insertSentStatement.release(stmt);
        }
    }
}
