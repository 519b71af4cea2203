package app.chat.db;

import i2.y_2;

public final class DeleteNotSentStatement extends y_2 {
  protected DeleteNotSentStatement() {
    super(null);
  }

  @Override
  public final String c() {
    // A null bound status matches no rows, since != NULL is never true.
    return "DELETE FROM chat WHERE status != ?";
  }
}
