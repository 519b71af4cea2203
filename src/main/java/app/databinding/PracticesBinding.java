/*
 * Groups the practices list screen's views behind one object: a search field, a clear icon, two
 * RecyclerViews, the empty-list text and a nested header binding. The constructor only stores what
 * it is given.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Stands in for the view binding that the build generates for activity_practices.xml; PracticesActivity builds it from the views it finds.
public final class PracticesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * This field is itself a binding, so the header's views are reached through its own fields
   * rather than through this class.
   */
  @NonNull
  public final FilterHeaderBinding header;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final RecyclerView rvPatientIndex;

  @NonNull
  public final RecyclerView rvPatientList;

  @NonNull
  public final TextView tvNoUser;

  public PracticesBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText etSearch, @NonNull FilterHeaderBinding header, @NonNull ImageView ivCross, @NonNull RecyclerView rvPatientIndex, @NonNull RecyclerView rvPatientList, @NonNull TextView tvNoUser) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.ivCross = ivCross;
    this.rvPatientIndex = rvPatientIndex;
    this.rvPatientList = rvPatientList;
    this.tvNoUser = tvNoUser;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

}
