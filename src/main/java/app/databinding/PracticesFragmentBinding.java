/*
 * View binding for a practices selection screen. inflate builds the layout with no parent, then
 * looks under the new root for the apply button, the header view and the practices list, in that
 * order. It returns a binding that holds them. If any of these views is absent, inflate throws a
 * NullPointerException naming the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.log.ViewUtils;
import androidx.viewbinding.ViewBinding;
import com.meetaxle.R;

public final class PracticesFragmentBinding implements ViewBinding {
  /**
   * The root of the parsed view hierarchy.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Provides access to subviews using view IDs specified in the layout file.
   */
  @NonNull
  public final Button applyFilterButton;

  /**
   * Declared nullable, but inflate throws rather than build a binding when the header view itself
   * is missing; this field holds what FilterHeaderBinding.bind returned.
   */
  @Nullable
  public final FilterHeaderBinding header;

  @NonNull
  public final RecyclerView practicesList;

  public PracticesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyFilterButton, @Nullable FilterHeaderBinding header,
      @NonNull RecyclerView practicesList) {
    this.rootView = rootView;
    this.applyFilterButton = applyFilterButton;
    this.header = header;
    this.practicesList = practicesList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent and attachToRoot false, the root comes back detached and no parent's
      // layout params are applied; the caller attaches getRoot() itself.
      View root = inflater.inflate(R.layout.activity_select_practice, null, false);
    // id is set before each lookup, so at the throw it names the first missing view. Example: if
    // the button and header exist but rv_practices does not, the message names rv_practices.
    int id;
    missingId: {
      id = R.id.btn_apply_filter;
      Button applyFilterButton = (Button) ViewUtils.findChildView(root, id);
      if (applyFilterButton != null) {
        id = R.id.header;
        View header = ViewUtils.findChildView(root, id);
        if (header != null) {
          // The header's children are bound through FilterHeaderBinding before the list is looked up.
          FilterHeaderBinding headerBind = FilterHeaderBinding.bind(header) ;

            id = R.id.rv_practices;
            RecyclerView practicesList = (RecyclerView) ViewUtils.findChildView(root, id);
            if (practicesList != null) {
                // The inflated root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new PracticesFragmentBinding((ConstraintLayout) root, applyFilterButton,
                        headerBind , practicesList);
            }
          }
        }
      break missingId;
    }
    // getResourceName gives the package:type/name form of the missing ID for the exception
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
