/*
 * Groups the search screen's input field, result list, cancel text and no-user text behind one
 * object, storing the views the constructor is given without looking anything up.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Stands in for the view binding that the build generates for activity_search_review_user.xml; SearchReviewUserActivity builds it from the views it finds.
public final class SearchReviewUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView usersList;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView noUserText;

  /**
   * No checks run here, and the fields keep whatever the caller passes. cancelText and noUserText
   * are both TextViews, so mixing them up compiles but swaps them.
   */
  public SearchReviewUserBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchInput, @NonNull RecyclerView usersList, @NonNull TextView cancelText, @NonNull TextView noUserText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.usersList = usersList;
    this.cancelText = cancelText;
    this.noUserText = noUserText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
