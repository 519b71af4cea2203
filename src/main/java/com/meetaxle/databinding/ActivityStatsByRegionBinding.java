/*
 * Wraps the views of the stats-by-region layout so callers reach them through typed fields instead
 * of lookups. Either inflate method builds the view tree and hands its root to bind. bind finds
 * each required child by id and constructs the binding only when all of them exist; otherwise it
 * throws, naming the first id it could not find. The fields are final and set once by the private
 * constructor, so a binding always refers to one inflated tree.
 */
package com.meetaxle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.FilterHeaderBinding;
import com.github.mikephil.charting.charts.PieChart;
import com.meetaxle.R;

// Stands in for the view binding that the build generates for activity_stats_by_region.xml; StatsByRegionActivity inflates it.
public final class ActivityStatsByRegionBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the view it is given to ConstraintLayout, so a root of another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterHeaderBinding header;

  @NonNull
  public final PieChart piechart;

  @NonNull
  public final RecyclerView rvPiechartStatValue;

  @NonNull
  public final TextView tvTotalAdjusterProductionValue;

  @NonNull
  public final TextView tvTotalPracticesValue;

  private ActivityStatsByRegionBinding(@NonNull ConstraintLayout rootView, @NonNull FilterHeaderBinding header, @NonNull PieChart piechart, @NonNull RecyclerView rvPiechartStatValue, @NonNull TextView tvTotalAdjusterProductionValue, @NonNull TextView tvTotalPracticesValue) {
    this.rootView = rootView;
    this.header = header;
    this.piechart = piechart;
    this.rvPiechartStatValue = rvPiechartStatValue;
    this.tvTotalAdjusterProductionValue = tvTotalAdjusterProductionValue;
    this.tvTotalPracticesValue = tvTotalPracticesValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatsByRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatsByRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attachment is done by hand below; the parent is
    // still used to build the root's layout params. An attachToParent of true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_stats_by_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatsByRegionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this block therefore
    // leaves id at the view that was missing, and the message below names it.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own binding is built from the found view before the remaining four lookups
      // run.
      FilterHeaderBinding binding_header = FilterHeaderBinding.bind(header);

      id = R.id.piechart;
      PieChart piechart = ViewBindings.findChildViewById(rootView, id);
      if (piechart == null) {
        break missingId;
      }

      id = R.id.rv_piechart_stat_value;
      RecyclerView rvPiechartStatValue = ViewBindings.findChildViewById(rootView, id);
      if (rvPiechartStatValue == null) {
        break missingId;
      }

      id = R.id.tv_total_adjuster_production_value;
      TextView tvTotalAdjusterProductionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAdjusterProductionValue == null) {
        break missingId;
      }

      id = R.id.tv_total_practices_value;
      TextView tvTotalPracticesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPracticesValue == null) {
        break missingId;
      }

      return new ActivityStatsByRegionBinding((ConstraintLayout) rootView, binding_header, piechart, rvPiechartStatValue, tvTotalAdjusterProductionValue, tvTotalPracticesValue);
    }
    // getResourceName turns the numeric id back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
