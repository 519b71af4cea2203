package app.chat.db;

import androidx.room.SharedSQLiteStatement;

public final class DeleteNotSentStatement extends SharedSQLiteStatement {
  protected DeleteNotSentStatement() {
    super(null);
  }

  @Override
  public final String createQuery() {
    // A null bound status matches no rows, since != NULL is never true.
    return "DELETE FROM chat WHERE status != ?";
  }
}
