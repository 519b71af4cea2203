/*
 * Groups the settings screen's views into final fields that the public constructor sets once, and
 * getRoot returns the ConstraintLayout root. Among those fields is a nested FilterHeaderBinding
 * for the header. The user count can be reached under two field names that both point to one
 * TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.frogobox.loadingindicator.FrogoLoadingIndicatorView;

// Stands in for the view binding that the build generates for activity_settings.xml; SettingsActivity builds it from the views it finds.
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChangePassword;

  @NonNull
  public final ConstraintLayout clHelpSupport;

  @NonNull
  public final ConstraintLayout clPractices;

  @NonNull
  public final ConstraintLayout clUsers;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * header holds a FilterHeaderBinding object rather than a View, so it is not itself a node of
   * the view tree and cannot be passed where a View is expected.
   */
  @NonNull
  public final FilterHeaderBinding header;

  @NonNull
  public final FrogoLoadingIndicatorView progressPractice;

  @NonNull
  public final FrogoLoadingIndicatorView progressUser;

  @NonNull
  public final TextView tvPracticeCount;

  @NonNull
  public final TextView tvUserCount;

  // SettingsClickListener reads the user count under this name.
  public final TextView tvUsers;

  public ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clChangePassword, @NonNull ConstraintLayout clHelpSupport, @NonNull ConstraintLayout clPractices, @NonNull ConstraintLayout clUsers, @NonNull View divider1, @NonNull View divider2, @NonNull FilterHeaderBinding header, @NonNull FrogoLoadingIndicatorView progressPractice, @NonNull FrogoLoadingIndicatorView progressUser, @NonNull TextView tvPracticeCount, @NonNull TextView tvUserCount) {
    this.rootView = rootView;
    this.clChangePassword = clChangePassword;
    this.clHelpSupport = clHelpSupport;
    this.clPractices = clPractices;
    this.clUsers = clUsers;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.header = header;
    this.progressPractice = progressPractice;
    this.progressUser = progressUser;
    this.tvPracticeCount = tvPracticeCount;
    this.tvUserCount = tvUserCount;
    // tvUsers is not a separate view but the same object as tvUserCount, so text set through
    // either name changes the one label on screen. This is also why the constructor takes twelve
    // view arguments for thirteen view fields.
    this.tvUsers = tvUserCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
