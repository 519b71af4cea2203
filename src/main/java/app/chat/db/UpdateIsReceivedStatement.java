package app.chat.db;

import androidx.room.SharedSQLiteStatement;

public final class UpdateIsReceivedStatement extends SharedSQLiteStatement {
  protected UpdateIsReceivedStatement() {
    super(null);
  }

  @Override
  public final String createQuery() {
    // isReceived fills the first placeholder and uid the second. Only rows with that uid change.
    return "UPDATE chat SET isReceived = ? WHERE uid =?";
  }
}
