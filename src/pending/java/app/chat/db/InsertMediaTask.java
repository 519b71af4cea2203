package app.chat.db;

import fg.i_2;
import m2.f_2;

import java.util.concurrent.Callable;

public final class InsertMediaTask implements Callable {
  public final ChatDatabase database;
  public final String uid;

  public final String roomId;

  public final boolean isCall;
  public final String callData;

  public final int status;

  /**
   * isCall is always false, so position 3 always gets 0. uid, roomId and callData may each be null
   * and then take the H branch.
   */
  public InsertMediaTask(ChatDatabase database, String uid, String roomId, String callData, int status) {
    this.database = database;
    this.uid = uid;
    this.roomId = roomId;
    this.isCall = false;
    this.callData = callData;
    this.status = status;
  }

  @Override
  public final Object call() {
    final f_2 _stmt = database.insertMediaStatement.a();
    if (uid == null) {
      _stmt.H(1);
    } else {
      _stmt.t(1, uid);
    }
    if (roomId == null) {
      _stmt.H(2);
    } else {
      _stmt.t(2, roomId);
    }
    _stmt.i0(3, (isCall ? 1 : 0));
    if (callData == null) {
      _stmt.H(4);
    } else {
      _stmt.t(4, callData);
    }
    _stmt.i0(5, status);
    database.roomDatabase.c();
    try {
      _stmt.C();
      database.roomDatabase.p();
      return i_2.a;
    } finally {
      database.roomDatabase.k();
      database.insertMediaStatement.d(_stmt);
    }
  }
}
