package app.chat.db;

import androidx.room.SharedSQLiteStatement;

public final class DeleteNotSentStatement extends SharedSQLiteStatement {
  protected DeleteNotSentStatement() {
    super(null);
  }

  // The DAO's statement on its database (the first commit's constructor passes none, which Room refuses).
  public DeleteNotSentStatement(androidx.room.RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // A null bound status matches no rows, since != NULL is never true.
    return "DELETE FROM chat WHERE status != ?";
  }
}
