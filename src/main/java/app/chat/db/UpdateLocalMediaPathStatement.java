package app.chat.db;

import androidx.room.SharedSQLiteStatement;

public final class UpdateLocalMediaPathStatement extends SharedSQLiteStatement {
  protected UpdateLocalMediaPathStatement() {
    super(null);
  }

  // The DAO's statement on its database (the first commit's constructor passes none, which Room refuses).
  public UpdateLocalMediaPathStatement(androidx.room.RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // Placeholders are positional: first localMediaPath, then uid.
    return "UPDATE chat SET localMediaPath = ? WHERE uid =?";
  }
}
