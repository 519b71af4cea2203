package app.chat.db;

import androidx.room.SharedSQLiteStatement;

public final class UpdateCallDataStatement extends SharedSQLiteStatement {
  protected UpdateCallDataStatement() {
    super(null);
  }

  // The DAO's statement on its database (the first commit's constructor passes none, which Room refuses).
  public UpdateCallDataStatement(androidx.room.RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // This updates every row that shares the roomId, not a single message. callData fills the
    // first placeholder.
    return "UPDATE chat SET callData =? WHERE roomId = ?";
  }
}
