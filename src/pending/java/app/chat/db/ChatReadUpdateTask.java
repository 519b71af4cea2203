package app.chat.db;

import fg.i_2;
import m2.f_2;

import java.util.concurrent.Callable;

public final class ChatReadUpdateTask implements Callable {
    public final ChatDatabase database;
    public final boolean isRead;
    public final boolean isReceived;

    public final int startId;

    public final int endId;

    public ChatReadUpdateTask(ChatDatabase database, boolean isRead, boolean isReceived, int startId, int endId) {
        this.database = database;
        this.isRead = isRead;
        this.isReceived = isReceived;
        this.startId = startId;
        this.endId = endId;
    }

    @Override
    public final Object call() {
        f_2 _stmt = database.readUpdateStatement.a();

        // isReceived is bound twice, at positions 2 and 4. startId and endId sit between them at 3
        // and 5, so the statement text must keep this placeholder order.
        _stmt.i0(1, (isRead ? 1 : 0));
        _stmt.i0(2, (isReceived ? 1 : 0));
        _stmt.i0(3, startId);
        _stmt.i0(4, (isReceived ? 1 : 0));
        _stmt.i0(5, endId);

        database.roomDatabase.c();
        try {
            _stmt.C();
            database.roomDatabase.p();
            return i_2.a;
        } finally {
            database.roomDatabase.k();
            database.readUpdateStatement.d(_stmt);
        }
    }
}
