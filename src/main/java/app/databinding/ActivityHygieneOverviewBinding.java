/*
 * Gives the hygiene overview screen typed access to its layout: inflate builds the view tree, then
 * bind finds the nested filter header and the list under it and wraps them with the root. The
 * header becomes a nested binding of its own rather than a plain view. A missing view stops
 * binding with an exception that names its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetaxle.R;

// Stands in for the view binding that the build generates for activity_hygiene_overview.xml; HygieneOverviewActivity inflates it.
public final class ActivityHygieneOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterHeaderBinding header;

  @NonNull
  public final RecyclerView list;

  private ActivityHygieneOverviewBinding(@NonNull ConstraintLayout rootView, @NonNull FilterHeaderBinding header, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHygieneOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHygieneOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does that afterwards. So parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_hygiene_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHygieneOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id on the first
    // view that was not found, and the message below names that view.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // FilterHeaderBinding.bind checks the header's own children, so a header missing one of its
      // views fails here and not at a later lookup.
      FilterHeaderBinding binding_header = FilterHeaderBinding.bind(header);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityHygieneOverviewBinding((ConstraintLayout) rootView, binding_header, list);
    }
    // getResourceName gives the full "package:id/name" form, for example "<package>:id/list" when
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
