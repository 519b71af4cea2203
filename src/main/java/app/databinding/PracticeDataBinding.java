/*
 * Binds the practice review bottom sheet. bind looks up each required child of an already inflated
 * LinearLayout by id, in a fixed order, and builds the binding through the private constructor
 * only when all are found. The views are six progress bars with matching star-count texts indexed
 * 0 to 5, a rating bar, and texts for date, Google rating count, practice address, name and total
 * reviews. A missing view stops the lookup and raises a NullPointerException that names its
 * resource.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetaxle.R;
import com.ralvenia.custom.RatingBarSvg;

// Stands in for the view binding that the build generates for bottom_sheet_show_practice_data.xml; PracticeReviewBottomSheet binds it.
public final class PracticeDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * progressBar0 through progressBar5 pair by index with tv0StarCount through tv5StarCount, so
   * code that fills one star level should update both views of that index.
   */
  @NonNull
  public final ProgressBar progressBar0;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final RatingBarSvg ratingBar;

  @NonNull
  public final TextView tv0StarCount;

  @NonNull
  public final TextView tv1StarCount;

  @NonNull
  public final TextView tv2StarCount;

  @NonNull
  public final TextView tv3StarCount;

  @NonNull
  public final TextView tv4StarCount;

  @NonNull
  public final TextView tv5StarCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoogleRatingCount;

  @NonNull
  public final TextView tvPracticeAddress;

  @NonNull
  public final TextView tvPracticeName;

  @NonNull
  public final TextView tvTotalReviews;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field of a
   * returned binding has passed a non-null check.
   */
  private PracticeDataBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar0, @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2, @NonNull ProgressBar progressBar3, @NonNull ProgressBar progressBar4, @NonNull ProgressBar progressBar5, @NonNull RatingBarSvg ratingBar, @NonNull TextView tv0StarCount, @NonNull TextView tv1StarCount, @NonNull TextView tv2StarCount, @NonNull TextView tv3StarCount, @NonNull TextView tv4StarCount, @NonNull TextView tv5StarCount, @NonNull TextView tvDate, @NonNull TextView tvGoogleRatingCount, @NonNull TextView tvPracticeAddress, @NonNull TextView tvPracticeName, @NonNull TextView tvTotalReviews) {
    this.rootView = rootView;
    this.progressBar0 = progressBar0;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.ratingBar = ratingBar;
    this.tv0StarCount = tv0StarCount;
    this.tv1StarCount = tv1StarCount;
    this.tv2StarCount = tv2StarCount;
    this.tv3StarCount = tv3StarCount;
    this.tv4StarCount = tv4StarCount;
    this.tv5StarCount = tv5StarCount;
    this.tvDate = tvDate;
    this.tvGoogleRatingCount = tvGoogleRatingCount;
    this.tvPracticeAddress = tvPracticeAddress;
    this.tvPracticeName = tvPracticeName;
    this.tvTotalReviews = tvTotalReviews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static PracticeDataBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code below it. Only a run
    // in which every check passes reaches the return inside.
    missingId: {
      id = R.id.progress_bar0;
      // findChildViewById searches rootView's children for the id, and a null result means the
      // layout has no such view. The lookups run in a fixed order, so if both progress_bar3 and
      // tv_date are missing, only progress_bar3 is reported.
      ProgressBar progressBar0 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar0 == null) {
        break missingId;
      }

      id = R.id.progress_bar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progress_bar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progress_bar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progress_bar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.progress_bar5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBarSvg ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv0_star_count;
      TextView tv0StarCount = ViewBindings.findChildViewById(rootView, id);
      if (tv0StarCount == null) {
        break missingId;
      }

      id = R.id.tv1_star_count;
      TextView tv1StarCount = ViewBindings.findChildViewById(rootView, id);
      if (tv1StarCount == null) {
        break missingId;
      }

      id = R.id.tv2_star_count;
      TextView tv2StarCount = ViewBindings.findChildViewById(rootView, id);
      if (tv2StarCount == null) {
        break missingId;
      }

      id = R.id.tv3_star_count;
      TextView tv3StarCount = ViewBindings.findChildViewById(rootView, id);
      if (tv3StarCount == null) {
        break missingId;
      }

      id = R.id.tv4_star_count;
      TextView tv4StarCount = ViewBindings.findChildViewById(rootView, id);
      if (tv4StarCount == null) {
        break missingId;
      }

      id = R.id.tv5_star_count;
      TextView tv5StarCount = ViewBindings.findChildViewById(rootView, id);
      if (tv5StarCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_google_rating_count;
      TextView tvGoogleRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleRatingCount == null) {
        break missingId;
      }

      id = R.id.tv_practice_address;
      TextView tvPracticeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeAddress == null) {
        break missingId;
      }

      id = R.id.tv_practice_name;
      TextView tvPracticeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeName == null) {
        break missingId;
      }

      id = R.id.tv_total_reviews;
      TextView tvTotalReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReviews == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; a root of any other type throws
      // ClassCastException even after every child was found.
      return new PracticeDataBinding((LinearLayout) rootView, progressBar0, progressBar1, progressBar2, progressBar3, progressBar4, progressBar5, ratingBar, tv0StarCount, tv1StarCount, tv2StarCount, tv3StarCount, tv4StarCount, tv5StarCount, tvDate, tvGoogleRatingCount, tvPracticeAddress, tvPracticeName, tvTotalReviews);
    }
    // This code is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a layout lacking tv_total_reviews fails with a message ending in
    // that entry name after all the earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // Here the NullPointerException reports a layout that does not match this binding, not a null
    // argument, and its message names the view the layout must provide.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
