package app.chat.db;

import java.util.concurrent.Callable;

import fg.i_2;
import m2.f_2;

public final class UpdateCallTask implements Callable {
    public final ChatDao2 database;
    public final String uid;

    public final boolean isReceived;

    public final String roomId;

    /**
     * isReceived is always true, so position 2 is always 1. uid at 1 and roomId at 3 may be null
     * and then take the H branch.
     */
    public UpdateCallTask(ChatDao2 database, String uid, String roomId) {
        this.database = database;
        this.uid = uid;
        isReceived  = true;
        this.roomId = roomId;
    }

    @Override
    public final Object call() {
        f_2 stmt = database.updateCallStatement.a();
        if (uid == null) {
            stmt.H(1);
        } else {
            stmt.t(1, uid);
        }
        stmt.i0(2, (isReceived ? 1 : 0));
        if (roomId == null) {
            stmt.H(3);
        } else {
            stmt.t(3, roomId);
        }
        database.roomDatabase.c();
        try {
            stmt.C();
            database.roomDatabase.p();
            return i_2.a;
        } finally {
            database.roomDatabase.k();
            database.updateCallStatement.d(stmt);
        }
    }
}
