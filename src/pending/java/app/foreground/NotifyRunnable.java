/*
 * Runnable that, when run, posts the stored notification under the stored id through the service's
 * q field; both are fixed at construction.
 */
package app.foreground;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public final class NotifyRunnable implements Runnable  {
  public final SystemForegroundService service;
  public final int notificationId;
  public final Notification notification;
  public NotifyRunnable(SystemForegroundService service, int notificationId, Notification notification) {
    this.service=service;
    this.notificationId=notificationId;
    this.notification=notification;

  }
  @Override
  public final void run() {
      service.q.notify(notificationId, notification);
  }
}
