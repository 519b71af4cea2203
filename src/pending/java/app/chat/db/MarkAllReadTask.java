package app.chat.db;

import fg.i_2;
import m2.f_2;

import java.util.concurrent.Callable;

public final class MarkAllReadTask implements Callable {
    public final ChatDao2 database;
    public final boolean isRead;
    public final int status;

    /**
     * isRead is always true, so position 1 is always 1. Only status at position 2 varies between
     * calls.
     */
    public MarkAllReadTask(ChatDao2 database, int status) {
        this.database = database;
        this.isRead = true;
        this.status = status;
    }

    @Override
    public final Object call() {
        f_2 stmt = database.markAllReadStatement.a();
        stmt.i0(1, (isRead ? 1 : 0));
        stmt.i0(2, status);
        database.roomDatabase.c();
        try {
            stmt.C();
            database.roomDatabase.p();
            return i_2.a;
        } finally {
            database.roomDatabase.k();
            database.markAllReadStatement.d(stmt);
        }
    }
}
