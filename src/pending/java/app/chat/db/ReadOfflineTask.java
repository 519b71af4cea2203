package app.chat.db;

import fg.i_2;
import m2.f_2;

import java.util.concurrent.Callable;

public final class ReadOfflineTask implements Callable {
    public final ChatDatabase database;
    public final String mode;
    public final boolean flag;
    public final int offset;
    public final int limit;

    /**
     * mode is always "read_offline", so position 1 is never null. flag fills 2 and 4, offset goes
     * to 3 and limit to 5.
     */
    public ReadOfflineTask(ChatDatabase database, boolean flag, int offset, int limit) {
        this.database = database;
        mode  = "read_offline";
        this.flag = flag;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public final Object call() {
        f_2 stmt = database.readOfflineStatement.a();
        if (this.mode == null) {
            stmt.H(1);
        } else {
            stmt.t(1, this.mode);
        }
        stmt.i0(2, (flag ? 1 : 0));
        stmt.i0(3, this.offset);
        stmt.i0(4, (flag ? 1 : 0));
        stmt.i0(5, this.limit);
        database.roomDatabase.c();
        try {
            stmt.C();
            database.roomDatabase.p();
            return i_2.a;
        } finally {
            database.roomDatabase.k();
            database.readOfflineStatement.d(stmt);
        }
    }
}
