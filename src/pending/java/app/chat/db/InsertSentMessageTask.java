package app.chat.db;

import java.util.Date;
import java.util.concurrent.Callable;

import fg.i_2;
import m2.f_2;

public final class InsertSentMessageTask implements Callable {

    public final String messageType;
    public final Date createDate;
    public final int status;
    public final boolean isReceived;
    public final boolean isRead;
    public final String mediaPath;

    public final ChatDao2 database;

    /**
     * messageType is always "sent", isReceived always false and isRead always true, so the null
     * branch for position 1 never runs.
     */
    public InsertSentMessageTask(ChatDao2 database, Date createDate, int status, String mediaPath) {
        this.database = database;
        messageType  = "sent";
        this.createDate = createDate;
        this.status = status;
        isReceived = false;
        isRead  = true;
        this.mediaPath = mediaPath;
    }

    @Override
    public final Object call() {
        f_2 stmt = database.insertSentStatement.a();
        if (messageType == null) {
            stmt.H(1);
        } else {
            stmt.t(1, messageType);
        }
        // createDate goes through dateConverter. A null result takes the H branch at position 2.
        final String dateString = database.dateConverter.fromDate(createDate);
        if (dateString == null) {
            stmt.H(2);
        } else {
            stmt.t(2, dateString);
        }
        stmt.i0(3, status);
        stmt.i0(4, (isReceived ? 1 : 0));
        stmt.i0(5, (isRead ? 1 : 0));
        if (mediaPath == null) {
            stmt.H(6);
        } else {
            stmt.t(6, mediaPath);
        }

        database.roomDatabase.c();
        try {
            stmt.C();
            database.roomDatabase.p();
            return i_2.a;
        } finally {
            database.roomDatabase.k();
            database.insertSentStatement.d(stmt);
        }
    }
}
