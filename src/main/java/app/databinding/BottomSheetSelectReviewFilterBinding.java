/*
 * Holds the review filter sheet's views as final fields set once by the public constructor, and
 * getRoot returns the ConstraintLayout root. The views are an apply Button, two RadioButtons and
 * three TextViews.
 */
package app.databinding;

import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Stands in for the view binding that the build generates for bottom_sheet_select_review_filter.xml; ReviewFilterSheet builds it from the views it finds.
public final class BottomSheetSelectReviewFilterBinding implements ViewBinding {
  /**
   * The root is public under the name root, so callers can read it directly or through getRoot;
   * both give the same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final RadioButton ratingRadio;

  @NonNull
  public final RadioButton sortByRadio;

  @NonNull
  public final TextView providerCount;

  @NonNull
  public final TextView providerLabel;

  @NonNull
  public final TextView practiceLabel;

  /**
   * Nothing checks the arguments. The two RadioButtons are separate fields, and nothing here keeps
   * them exclusive of each other.
   */
  public BottomSheetSelectReviewFilterBinding(@NonNull ConstraintLayout root, @NonNull Button applyButton, @NonNull RadioButton ratingRadio, @NonNull RadioButton sortByRadio, @NonNull TextView providerCount, @NonNull TextView providerLabel, @NonNull TextView practiceLabel) {
    this.root = root;
    this.applyButton = applyButton;
    this.ratingRadio = ratingRadio;
    this.sortByRadio = sortByRadio;
    this.providerCount = providerCount;
    this.providerLabel = providerLabel;
    this.practiceLabel = practiceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

}
