package app.chat.db;

import fg.i_2;
import m2.f_2;

import java.util.concurrent.Callable;

public final class LoadUnreadTask implements Callable {

    public final ChatDatabase database;
    public final boolean isRead;

    public final String uid;

    public final int status;

    public final boolean isReceived;

    public final int offset;

    public final int limit;

    /**
     * uid is always an empty string and status always 0, so positions 2 and 3 never vary and the
     * null branch for uid never runs.
     */
    public LoadUnreadTask(ChatDatabase database, boolean isRead, boolean isReceived, int offset, int limit) {
        this.database = database;
        this.isRead = isRead;
        this.uid = "";
        this.status = 0;
        this.isReceived = isReceived;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public final Object call() {
        f_2 stmt = database.loadUnreadStatement.a();
        stmt.i0(1, (isRead ? 1 : 0));
        if (uid == null) {
            stmt.H(2);
        } else {
            stmt.t(2, uid);
        }
        stmt.i0(3, status);
        // isReceived is repeated at 4 and 6, interleaved with offset at 5 and limit at 7.
        stmt.i0(4, (isReceived ? 1 : 0));
        stmt.i0(5, offset);
        stmt.i0(6, (isReceived ? 1 : 0));
        stmt.i0(7, limit);
        database.roomDatabase.c();
        try {
            stmt.C();
            database.roomDatabase.p();
            return i_2.a;
        } finally {
            database.roomDatabase.k();
            database.loadUnreadStatement.d(stmt);
        }
    }
}
