/*
 * Runs the DAO's shared update-call statement for one uid and room id, with the received flag
 * fixed at 1 between them, inside one transaction. The statement is released in finally even when
 * execution throws. A null uid or roomId binds SQL NULL.
 */
package app.chat.db;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateCallTask implements Callable {
    public final ChatDao2 database;
    public final String uid;

    public final boolean isReceived;

    public final String roomId;

    public UpdateCallTask(ChatDao2 database, String uid, String roomId) {
        this.database = database;
        this.uid = uid;
        // isReceived is not a parameter, so parameter 2 binds 1 for every task.
        isReceived  = true;
        this.roomId = roomId;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement stmt = database.updateCallStatement.acquire();
        if (uid == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, uid);
        }
        stmt.bindLong(2, (isReceived ? 1 : 0));
        if (roomId == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, roomId);
        }
        database.roomDatabase.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.roomDatabase.endTransaction();
            database.updateCallStatement.release(stmt);
        }
    }
}
