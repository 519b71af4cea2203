package app.chat.db;

import androidx.room.SharedSQLiteStatement;

public final class UpdateLocalMediaPathStatement extends SharedSQLiteStatement {
  protected UpdateLocalMediaPathStatement() {
    super(null);
  }

  @Override
  public final String createQuery() {
    // Placeholders are positional: first localMediaPath, then uid.
    return "UPDATE chat SET localMediaPath = ? WHERE uid =?";
  }
}
