/*
 * Holds the notifications screen's root layout, three ConstraintLayout sections for messaging,
 * reviews and scheduling, and a nested FilterHeaderBinding for the header. The caller finds the
 * views and passes them in, and the constructor stores them unchanged.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Stands in for the view binding that the build generates for activity_notifications.xml; NotificationActivity builds it from the views it finds.
public final class NotificationsBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, while the sections and the header are
   * public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMessaging;

  @NonNull
  public final ConstraintLayout clReviews;

  @NonNull
  public final ConstraintLayout clScheduling;

  @NonNull
  public final FilterHeaderBinding header;

  public NotificationsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMessaging, @NonNull ConstraintLayout clReviews, @NonNull ConstraintLayout clScheduling, @NonNull FilterHeaderBinding header) {
    this.rootView = rootView;
    this.clMessaging = clMessaging;
    this.clReviews = clReviews;
    this.clScheduling = clScheduling;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
