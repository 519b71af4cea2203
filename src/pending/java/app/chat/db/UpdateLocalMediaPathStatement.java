package app.chat.db;

import i2.y_2;

public final class UpdateLocalMediaPathStatement extends y_2 {
  protected UpdateLocalMediaPathStatement() {
    super(null);
  }

  @Override
  public final String c() {
    // Placeholders are positional: first localMediaPath, then uid.
    return "UPDATE chat SET localMediaPath = ? WHERE uid =?";
  }
}
