package app.chat.db;

import fg.i_2;
import m2.f_2;

import java.util.concurrent.Callable;

public final class ReadOnlineTask implements Callable {
    public final ChatDatabase database;
    public final String mode;
    public final boolean flag;
    public final int offset;
    public final int limit;

    /**
     * This binds the same layout as ReadOfflineTask but with mode fixed at "read_online". flag
     * fills 2 and 4 around offset.
     */
    public ReadOnlineTask(ChatDatabase database, boolean flag, int offset, int limit) {
        this.database = database;
        mode = "read_online";
        this.flag = flag;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public final Object call() {
        f_2 stmt = database.readOnlineStatement.a();
        if (mode == null) {
            stmt.H(1);
        } else {
            stmt.t(1, mode);
        }
        stmt.i0(2, (flag ? 1 : 0));
        stmt.i0(3, offset);
        stmt.i0(4, (flag ? 1 : 0));
        stmt.i0(5, limit);
        database.roomDatabase.c();
        try {
            stmt.C();
            database.roomDatabase.p();
            return i_2.a;
        } finally {
            database.roomDatabase.k();
            database.readOnlineStatement.d(stmt);
        }
    }
}
