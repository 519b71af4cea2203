package app.chat.db;

import androidx.room.SharedSQLiteStatement;

public final class UpdateCallDataStatement extends SharedSQLiteStatement {
  protected UpdateCallDataStatement() {
    super(null);
  }

  @Override
  public final String createQuery() {
    // This updates every row that shares the roomId, not a single message. callData fills the
    // first placeholder.
    return "UPDATE chat SET callData =? WHERE roomId = ?";
  }
}
