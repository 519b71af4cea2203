package app.chat.db;

import androidx.room.SharedSQLiteStatement;

public final class UpdateIsReceivedStatement extends SharedSQLiteStatement {
  protected UpdateIsReceivedStatement() {
    super(null);
  }

  // The DAO's statement on its database (the first commit's constructor passes none, which Room refuses).
  public UpdateIsReceivedStatement(androidx.room.RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // isReceived fills the first placeholder and uid the second. Only rows with that uid change.
    return "UPDATE chat SET isReceived = ? WHERE uid =?";
  }
}
