/*
 * Collects the views of the financial statistics screen into final fields set once by the public
 * constructor: a bar chart, a tab layout, bottom navigation, a filter list, two image buttons and
 * three constraint layouts. It does no lookup or inflation of its own, so the caller must find
 * every view first and pass each one in constructor order. getRoot returns the ConstraintLayout
 * passed first.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

// Stands in for the view binding that the build generates for activity_stats_by_financial.xml; StatsByFinancialActivity builds it from the views it finds.
public final class ActivityStatsByFinancialBinding implements ViewBinding {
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

  /**
   * hvFilter is a RecyclerView, so it shows nothing until an adapter and a layout manager are set
   * on it.
   */
  @NonNull
  public final RecyclerView hvFilter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TabLayout tabLayout;

  public ActivityStatsByFinancialBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView bottomNavigationView, @NonNull BarChart chart, @NonNull ConstraintLayout clData, @NonNull ConstraintLayout clDataView, @NonNull ConstraintLayout clLoadingView, @NonNull RecyclerView hvFilter, @NonNull ImageView ivBack, @NonNull ImageView ivFilter, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.chart = chart;
    this.clData = clData;
    this.clDataView = clDataView;
    this.clLoadingView = clLoadingView;
    this.hvFilter = hvFilter;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
