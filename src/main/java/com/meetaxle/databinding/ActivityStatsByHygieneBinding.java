/*
 * Holds typed references to the views of the hygiene statistics layout: a bar chart, a tab strip,
 * a filter list, bottom navigation and the loading and data containers. The inflate overloads read
 * the layout and hand its root to bind. bind checks each required child in turn and builds the
 * binding only when all eleven are present; otherwise it throws with the missing view's resource
 * name. getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.meetaxle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.meetaxle.R;

// Stands in for the view binding that the build generates for activity_stats_by_hygiene.xml; StatsByHygieneActivity inflates it.
public final class ActivityStatsByHygieneBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind fills it by casting the root it is given, so a root of
   * any other type throws ClassCastException.
   */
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
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView hvFilter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityStatsByHygieneBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView bottomNavigationView, @NonNull BarChart chart, @NonNull ConstraintLayout clData, @NonNull ConstraintLayout clDataView, @NonNull ConstraintLayout clLoadingView, @NonNull LinearLayout contentLayout, @NonNull RecyclerView hvFilter, @NonNull ImageView ivBack, @NonNull ImageView ivFilter, @NonNull FrameLayout loadingLayout, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.chart = chart;
    this.clData = clData;
    this.clDataView = clDataView;
    this.clLoadingView = clLoadingView;
    this.contentLayout = contentLayout;
    this.hvFilter = hvFilter;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.loadingLayout = loadingLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a screen's content view: no parent, so no parent layout params and no
   * attaching.
   */
  @NonNull
  public static ActivityStatsByHygieneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is never attached by the inflater itself; when attachToParent is true the root is
   * added to parent afterwards, which then must not be null, and bind sees the layout's own root
   * either way.
   */
  @NonNull
  public static ActivityStatsByHygieneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stats_by_hygiene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and each writes its id before searching, so a failed lookup
   * leaves id holding the first absent view in that order, for example R.id.chart when the chart
   * is absent but the navigation bar is present.
   */
  @NonNull
  public static ActivityStatsByHygieneBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below jumps past the return to the exception code, so the constructor
    // only ever sees non-null views.
    missingId: {
      id = R.id.bottomNavigationView;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when the id is absent.
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.chart;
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

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hv_filter;
      RecyclerView hvFilter = ViewBindings.findChildViewById(rootView, id);
      if (hvFilter == null) {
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

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only after all eleven checks passed; the cast needs the layout's top element to be
      // a ConstraintLayout.
      return new ActivityStatsByHygieneBinding((ConstraintLayout) rootView, bottomNavigationView, chart, clData, clDataView, clLoadingView, contentLayout, hvFilter, ivBack, ivFilter, loadingLayout, tabLayout);
    }
    // Converts the id to its full resource name, such as one ending in id/tab_layout, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a NullPointerException, so a renamed or removed view surfaces during binding
    // instead of as a null later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
