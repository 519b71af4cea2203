package app.chat.db;

import fg.i_2;
import m2.f_2;

import java.util.concurrent.Callable;

public final class MarkReadTask implements Callable {
    public final ChatDao2 database;
    public final boolean isRead;
    public final boolean isReceived;
    public final int startId;
    public final int endId;

    /**
     * isRead is fixed at true, so position 1 is always 1. isReceived fills positions 2 and 4,
     * around startId at 3, and endId goes to 5.
     */
    public MarkReadTask(ChatDao2 database, boolean isReceived, int startId, int endId) {
        this.database = database;
        this.isRead  = true;
        this.isReceived = isReceived;
        this.startId = startId;
        this.endId = endId;
    }

    @Override
    public final Object call() {
        f_2 stmt = database.markReadStatement.a();
        stmt.i0(1, (isRead ? 1 : 0));
        stmt.i0(2, (isReceived ? 1 : 0));
        stmt.i0(3, startId);
        stmt.i0(4, (isReceived ? 1 : 0));
        stmt.i0(5, endId);
        database.roomDatabase.c();
        try {
            stmt.C();
            database.roomDatabase.p();
            return i_2.a;
        } finally {
            database.roomDatabase.k();
            database.markReadStatement.d(stmt);
        }
    }
}
