/*
 * Binds a message uid, room id, call flag, call data and status to the database's shared
 * insert-media statement. It executes the statement in one transaction and releases it in finally
 * whether or not the update succeeds. Null strings bind SQL NULL.
 */
package app.chat.db;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class InsertMediaTask implements Callable {
  public final ChatDatabase database;
  public final String uid;

  public final String roomId;

  public final boolean isCall;
  public final String callData;

  public final int status;

  public InsertMediaTask(ChatDatabase database, String uid, String roomId, String callData, int status) {
    this.database = database;
    this.uid = uid;
    this.roomId = roomId;
    // isCall is not a constructor parameter, so every task built here binds 0 at parameter 3.
    this.isCall = false;
    this.callData = callData;
    this.status = status;
  }

  @Override
  public final Object call() {
    final SupportSQLiteStatement _stmt = database.insertMediaStatement.acquire();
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
    _stmt.bindLong(5, status);
    database.roomDatabase.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.roomDatabase.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.roomDatabase.endTransaction();
      database.insertMediaStatement.release(_stmt);
    }
  }
}
