package app.chat.db;

import i2.y_2;

public final class UpdateIsReceivedStatement extends y_2 {
  protected UpdateIsReceivedStatement() {
    super(null);
  }

  @Override
  public final String c() {
    // isReceived fills the first placeholder and uid the second. Only rows with that uid change.
    return "UPDATE chat SET isReceived = ? WHERE uid =?";
  }
}
