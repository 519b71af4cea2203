/*
 * Binds the patient list layout: a search field, a header bound into its own FilterHeaderBinding,
 * a progress bar, an index list and the patient list. bind checks five ids in order and throws on
 * the first missing one. bind is the only caller of the private constructor, so each field of a
 * built binding is non-null. getRoot returns the LinearLayout that bind was given.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetaxle.R;

// Stands in for the view binding that the build generates for fragment_patient.xml; PatientFragment binds it.
public final class FragmentPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FilterHeaderBinding header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPatientIndex;

  @NonNull
  public final RecyclerView rvPatientList;

  private FragmentPatientBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull FilterHeaderBinding header, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPatientIndex, @NonNull RecyclerView rvPatientList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.progressBar = progressBar;
    this.rvPatientIndex = rvPatientIndex;
    this.rvPatientList = rvPatientList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The header is found as a plain View and handed to FilterHeaderBinding.bind only after the
      // null check, so a missing header reports R.id.header here rather than failing inside the
      // nested bind.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before progress_bar and the two lists are checked, so anything it
      // throws leaves this method before those ids are looked at.
      FilterHeaderBinding binding_header = FilterHeaderBinding.bind(header);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_patient_index;
      RecyclerView rvPatientIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvPatientIndex == null) {
        break missingId;
      }

      id = R.id.rv_patient_list;
      RecyclerView rvPatientList = ViewBindings.findChildViewById(rootView, id);
      if (rvPatientList == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even after all
      // five lookups succeeded.
      return new FragmentPatientBinding((LinearLayout) rootView, etSearch, binding_header, progressBar, rvPatientIndex, rvPatientList);
    }
    // id still names the failed lookup, so with rv_patient_index absent the message ends with that
    // entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
