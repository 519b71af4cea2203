package app.chat.db;

import java.util.concurrent.Callable;

import fg.i_2;
import m2.f_2;

public final class UpdateStatusTask implements Callable {
    public final ChatDao2 database;
    public final boolean isRead;
    public final String uid;

    /**
     * isRead is always true, so position 1 is always 1. A null uid takes the H branch at position
     * 2.
     */
    public UpdateStatusTask(ChatDao2 database, String uid) {
        this.database = database;
        this.isRead  = true;
        this.uid = uid;
    }

    @Override
    public final Object call() {
        f_2 stmt = database.updateStatusStatement.a();
        stmt.i0(1, (isRead ? 1 : 0));
        if (uid == null) {
            stmt.H(2);
        } else {
            stmt.t(2, uid);
        }
        database.roomDatabase.c();
        try {
            stmt.C();
            database.roomDatabase.p();
            return i_2.a;
        } finally {
            database.roomDatabase.k();
            database.updateStatusStatement.d(stmt);
        }
    }
}
