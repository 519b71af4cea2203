/*
 * Exposes the seven required views of the group-details bottom sheet as typed fields, built by
 * bind from an inflated or existing root. The inflate overloads create the view tree and delegate
 * to bind. bind checks the views one by one in a nested chain, and either returns the finished
 * binding or throws for the first id it could not find.
 */
package com.meetaxle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetaxle.R;

// Stands in for the view binding that the build generates for bottom_sheet_group_details.xml; app.bottomsheet3.GroupDetailsDialog inflates it.
public final class BottomSheetGroupDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting its argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ConstraintLayout clGroupAttachmentView;

  @NonNull
  public final ConstraintLayout clLeave;

  /**
   * The generic lookup result is assigned to a SwitchCompat, so a view of another class under
   * mute_switch fails here with a ClassCastException.
   */
  @NonNull
  public final SwitchCompat muteSwitch;

  @NonNull
  public final RecyclerView rvAllUsersList;

  @NonNull
  public final RecyclerView rvGroupAttachment;

  @NonNull
  public final TextView tvDevTeam;

  private BottomSheetGroupDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionButton, @NonNull ConstraintLayout clGroupAttachmentView, @NonNull ConstraintLayout clLeave, @NonNull SwitchCompat muteSwitch, @NonNull RecyclerView rvAllUsersList, @NonNull RecyclerView rvGroupAttachment, @NonNull TextView tvDevTeam) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.clGroupAttachmentView = clGroupAttachmentView;
    this.clLeave = clLeave;
    this.muteSwitch = muteSwitch;
    this.rvAllUsersList = rvAllUsersList;
    this.rvGroupAttachment = rvGroupAttachment;
    this.tvDevTeam = tvDevTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGroupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the root is added to parent
    // here, which then must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_group_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGroupDetailsBinding bind(@NonNull View rootView) {
    // Each level of nesting assigns id before its lookup, so when any lookup returns null, control
    // falls through to the throw with id still naming that view. For example, if action_button and
    // cl_group_attachment_view are found but cl_leave is not, the message names cl_leave and the
    // later four views are never looked up.
    int id = R.id.action_button;
    TextView actionButton = ViewBindings.findChildViewById(rootView, id);
    if (actionButton != null) {
      id = R.id.cl_group_attachment_view;
      ConstraintLayout clGroupAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (clGroupAttachmentView != null) {
        id = R.id.cl_leave;
        ConstraintLayout clLeave = ViewBindings.findChildViewById(rootView, id);
        if (clLeave != null) {
          id = R.id.mute_switch;
          SwitchCompat muteSwitch = ViewBindings.findChildViewById(rootView, id);
          if (muteSwitch != null) {
            id = R.id.rv_all_users_list;
            RecyclerView rvAllUsersList = ViewBindings.findChildViewById(rootView, id);
            if (rvAllUsersList != null) {
              id = R.id.rv_group_attachment;
              RecyclerView rvGroupAttachment = ViewBindings.findChildViewById(rootView, id);
              if (rvGroupAttachment != null) {
                id = R.id.tv_dev_team;
                TextView tvDevTeam = ViewBindings.findChildViewById(rootView, id);
                if (tvDevTeam != null) {
                  // Constructor arguments are positional and must follow the parameter order;
                  // several share a type, so a swap would still compile.
                  return new BottomSheetGroupDetailsBinding((ConstraintLayout) rootView, actionButton, clGroupAttachmentView, clLeave, muteSwitch, rvAllUsersList, rvGroupAttachment, tvDevTeam);
                }
              }
            }
          }
        }
      }
    }
    // Reached only from a failed lookup; the numeric id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
