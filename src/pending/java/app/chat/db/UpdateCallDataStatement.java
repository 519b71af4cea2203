package app.chat.db;

import i2.y_2;

public final class UpdateCallDataStatement extends y_2 {
  protected UpdateCallDataStatement() {
    super(null);
  }

  @Override
  public final String c() {
    // This updates every row that shares the roomId, not a single message. callData fills the
    // first placeholder.
    return "UPDATE chat SET callData =? WHERE roomId = ?";
  }
}
