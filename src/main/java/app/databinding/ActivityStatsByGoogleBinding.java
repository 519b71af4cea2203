/*
 * Inflates the activity_stats_by_google layout and resolves its ten child views into final fields,
 * so callers never repeat lookups. inflate builds the View tree and hands it to bind. bind looks
 * up each required ID in a fixed order and only then calls the private constructor, so every
 * instance it returns has all ten fields non-null. If a lookup fails, bind throws an exception
 * naming the first ID it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.meetaxle.R;

// Stands in for the view binding that the build generates for activity_stats_by_google.xml; StatsByGoogleActivity inflates it.
public final class ActivityStatsByGoogleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clDataView;

  @NonNull
  public final ConstraintLayout clLoadingView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHeadingValue;

  @NonNull
  public final TextView tvTotalReviewsValue;

  private ActivityStatsByGoogleBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView bottomNavigationView, @NonNull BarChart chart, @NonNull ConstraintLayout clData, @NonNull ConstraintLayout clDataView, @NonNull ConstraintLayout clLoadingView, @NonNull ImageView ivBack, @NonNull ImageView ivFilter, @NonNull TabLayout tabLayout, @NonNull TextView tvHeadingValue, @NonNull TextView tvTotalReviewsValue) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.chart = chart;
    this.clData = clData;
    this.clDataView = clDataView;
    this.clLoadingView = clLoadingView;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.tabLayout = tabLayout;
    this.tvHeadingValue = tvHeadingValue;
    this.tvTotalReviewsValue = tvTotalReviewsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatsByGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatsByGoogleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params built from it, and attaching is
    // always left to the next step. As a result, attachToParent true with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_stats_by_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatsByGoogleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the code after the block only when some view is absent.
    missingId: {
      // id is set before every lookup, so after a break it still holds the ID that was not found.
      // If chart and tab_layout are both absent, the message names chart, because chart is checked
      // earlier.
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.chart;
      // findChildViewById is generic, so a view found under this ID but of another class fails
      // here with a ClassCastException rather than yielding null.
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.cl_data;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.cl_data_view;
      ConstraintLayout clDataView = ViewBindings.findChildViewById(rootView, id);
      if (clDataView == null) {
        break missingId;
      }

      id = R.id.cl_loading_view;
      ConstraintLayout clLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (clLoadingView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_heading_value;
      TextView tvHeadingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingValue == null) {
        break missingId;
      }

      id = R.id.tv_total_reviews_value;
      TextView tvTotalReviewsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReviewsValue == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityStatsByGoogleBinding((ConstraintLayout) rootView, bottomNavigationView, chart, clData, clDataView, clLoadingView, ivBack, ivFilter, tabLayout, tvHeadingValue, tvTotalReviewsValue);
    }
    // getResourceName gives the full package:type/entry name of the ID, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
