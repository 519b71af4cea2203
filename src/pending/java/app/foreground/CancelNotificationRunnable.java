/*
 * Runnable that, when run, cancels the notification with the stored id through the service's q
 * field, on whichever thread executes it.
 */
package app.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

public final class CancelNotificationRunnable implements Runnable {
  public final SystemForegroundService service;
  public final int notificationId;

  public CancelNotificationRunnable(SystemForegroundService service, int notificationId) {
    this.service=service;
    this.notificationId=notificationId;
  }

  @Override
  public final void run() {
    service.q.cancel(notificationId);

  }
}
