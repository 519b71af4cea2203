package app.chat.db;

import java.util.Date;
import java.util.concurrent.Callable;

import fg.i_2;
import m2.f_2;

public final class UpdateReceiveDateTask implements Callable {
    public final ChatDao2 database;
    public final boolean isRead;
    public final Date createDate;
    public final int timestamp;

    /**
     * isRead is always true, so position 1 is always 1.
     */
    public UpdateReceiveDateTask(ChatDao2 database, Date createDate, int timestamp) {
        this.database = database;
        this.isRead = true;
        this.createDate = createDate;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        f_2 stmt = database.updateReceiveDateStatement.a();
        stmt.i0(1, (isRead ? 1 : 0));
        // A null string from dateConverter takes the H branch at position 2.
        final String dateString = database.dateConverter.fromDate(createDate);
        if (dateString == null) {
            stmt.H(2);
        } else {
            stmt.t(2, dateString);
        }
        // timestamp fills both positions 3 and 4, so the statement needs two matching
        // placeholders.
        stmt.i0(3, timestamp);
        stmt.i0(4, timestamp);

        database.roomDatabase.c();
        try {
            stmt.C();
            database.roomDatabase.p();
            return i_2.a;
        } finally {
            database.roomDatabase.k();
            database.updateReceiveDateStatement.d(stmt);
        }
    }
}
