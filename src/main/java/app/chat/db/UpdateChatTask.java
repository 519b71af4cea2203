/*
 * Fills the database's shared update-chat statement with a uid, room id, call flag, call data,
 * recipient id, group flag and status. It executes the statement in one transaction and releases
 * it in finally. recipientId is a String here and is bound as text, and isGroupChat is a Boolean,
 * so it can bind NULL.
 */
package app.chat.db;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class UpdateChatTask implements Callable {
   public final ChatDatabase database;
   public final String uid;
   public final String roomId;
   public final boolean isCall;
   public final String callData;
   public final String recipientId;
   public final Boolean isGroupChat;
   public final int status;

    public UpdateChatTask(ChatDatabase database, String uid, String roomId, String callData, String recipientId, Boolean isGroupChat, int status) {
        this.database = database;
        this.uid = uid;
        this.roomId = roomId;
        // The call flag is not a constructor parameter, so parameter 3 binds 0 for each task.
        isCall = false;
        this.callData = callData;
        this.recipientId = recipientId;
        this.isGroupChat = isGroupChat;
        this.status = status;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement _stmt = database.updateChatStatement.acquire();
        if (uid == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, uid);
        }
        if (roomId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, roomId);
        }
        _stmt.bindLong(3, (isCall ? 1 : 0));
        if (callData == null) {
            _stmt.bindNull(4);
        } else {
            _stmt.bindString(4, callData);
        }
        if (recipientId == null) {
            _stmt.bindNull(5);
        } else {
            _stmt.bindString(5, recipientId);
        }
        final Integer _tmp;
        // For a null Boolean the code picks null before unboxing, which would otherwise throw
        // NullPointerException; true becomes 1 and false 0.
        _tmp = isGroupChat == null ? null : (isGroupChat ? 1 : 0);
        if (_tmp == null) {
            _stmt.bindNull(6);
        } else {
            _stmt.bindLong(6, _tmp);
        }
        // callData is bound a second time here, so parameters 4 and 7 get the same text or both
        // get NULL.
        if (callData == null) {
            _stmt.bindNull(7);
        } else {
            _stmt.bindString(7, callData);
        }
        _stmt.bindLong(8, status);
        database.roomDatabase.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.roomDatabase.endTransaction();
            database.updateChatStatement.release(_stmt);
        }
    }
}
