/*
 * Binds the five required views of the patient conversation fragment, whose root is a
 * LinearLayout. The inflate overloads create the tree and call bind. bind looks up each view by id
 * and returns the binding only if all are present; otherwise it throws with the name of the first
 * missing one.
 */
package com.meetaxle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetaxle.R;

// Stands in for the view binding that the build generates for fragment_patient_conversation.xml; PatientConversationFragment inflates it.
public final class FragmentPatientConversationBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument, so bind expects a LinearLayout root and fails with a
   * ClassCastException on any other.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so an EditText under et_search also satisfies the lookup, but callers see
   * only the TextView API through this field.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAllChat;

  private FragmentPatientConversationBinding(@NonNull LinearLayout rootView, @NonNull TextView etSearch, @NonNull ImageView ivFilter, @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAllChat) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivFilter = ivFilter;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.rvAllChat = rvAllChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The explicit addView below does it when asked, and it needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.fragment_patient_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientConversationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the exception after the block reports the lookup
    // that returned null. Lookups after the failing one are skipped.
    missingId: {
      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.rv_all_chat;
      RecyclerView rvAllChat = ViewBindings.findChildViewById(rootView, id);
      if (rvAllChat == null) {
        break missingId;
      }
      // Reached only when all five lookups succeeded.
      return new FragmentPatientConversationBinding((LinearLayout) rootView, etSearch, ivFilter, nestedScrollView, progressBar, rvAllChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
