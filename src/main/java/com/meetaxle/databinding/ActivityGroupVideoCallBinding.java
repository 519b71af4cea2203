/*
 * Wraps the inflated group video call layout and exposes its views as typed fields. inflate reads
 * the layout and hands the root to bind. bind looks up every required child by id in a fixed order
 * and calls the private constructor only if all of them are found; otherwise it throws, so a
 * binding never exists with a null view. getRoot returns the top ConstraintLayout, which the
 * caller sets as its content.
 */
package com.meetaxle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetaxle.R;
import de.hdodenhof.circleimageview.CircleImageView;

// Stands in for the view binding that the build generates for activity_group_video_call.xml;
// GroupVideoCallActivity inflates it. Only the views that screen reads.
public final class ActivityGroupVideoCallBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reached through getRoot; bind casts the passed root to
   * ConstraintLayout, so a layout with another top-level type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView callerImageView;

  @NonNull
  public final ConstraintLayout clRecipientDetails;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCameraRotate;

  @NonNull
  public final ImageView ivDisableVideo;

  @NonNull
  public final ImageView ivEndCall;

  /**
   * Held as a TextView, not an ImageView: bind assigns its lookup to this type, so the view in the
   * layout must be a TextView or the assignment throws ClassCastException at runtime.
   */
  @NonNull
  public final TextView ivImageAbRecipient;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RecyclerView rvGroupCallRenderer;

  @NonNull
  public final TextView tvCallerName;

  private ActivityGroupVideoCallBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView callerImageView, @NonNull ConstraintLayout clRecipientDetails, @NonNull ImageView ivBack, @NonNull ImageView ivCameraRotate, @NonNull ImageView ivDisableVideo, @NonNull ImageView ivEndCall, @NonNull TextView ivImageAbRecipient, @NonNull ImageView ivMic, @NonNull ImageView ivVideo, @NonNull RecyclerView rvGroupCallRenderer, @NonNull TextView tvCallerName) {
    this.rootView = rootView;
    this.callerImageView = callerImageView;
    this.clRecipientDetails = clRecipientDetails;
    this.ivBack = ivBack;
    this.ivCameraRotate = ivCameraRotate;
    this.ivDisableVideo = ivDisableVideo;
    this.ivEndCall = ivEndCall;
    this.ivImageAbRecipient = ivImageAbRecipient;
    this.ivMic = ivMic;
    this.ivVideo = ivVideo;
    this.rvGroupCallRenderer = rvGroupCallRenderer;
    this.tvCallerName = tvCallerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached until the
   * caller sets it as content.
   */
  @NonNull
  public static ActivityGroupVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself only when asked, so a
   * non-null parent still supplies layout params while bind receives the layout's own root; parent
   * must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityGroupVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before searching, so when a lookup returns null and breaks out
   * of the labelled block, id names the first missing view in the order below.
   */
  @NonNull
  public static ActivityGroupVideoCallBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and falls through to the exception;
    // the block's last statement returns, so leaving it normally never happens.
    missingId: {
      id = R.id.caller_imageView;
      // findChildViewById searches the children of rootView rather than rootView itself, and
      // returns null instead of throwing when nothing matches.
      CircleImageView callerImageView = ViewBindings.findChildViewById(rootView, id);
      if (callerImageView == null) {
        break missingId;
      }

      id = R.id.cl_recipient_details;
      ConstraintLayout clRecipientDetails = ViewBindings.findChildViewById(rootView, id);
      if (clRecipientDetails == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera_rotate;
      ImageView ivCameraRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraRotate == null) {
        break missingId;
      }

      id = R.id.iv_disable_video;
      ImageView ivDisableVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDisableVideo == null) {
        break missingId;
      }

      id = R.id.iv_end_call;
      ImageView ivEndCall = ViewBindings.findChildViewById(rootView, id);
      if (ivEndCall == null) {
        break missingId;
      }

      id = R.id.iv_image_ab_recipient;
      TextView ivImageAbRecipient = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAbRecipient == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.rv_group_call_renderer;
      RecyclerView rvGroupCallRenderer = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupCallRenderer == null) {
        break missingId;
      }

      id = R.id.tv_caller_name;
      TextView tvCallerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerName == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeeded, so every view passed here is non-null.
      return new ActivityGroupVideoCallBinding((ConstraintLayout) rootView, callerImageView, clRecipientDetails, ivBack, ivCameraRotate, ivDisableVideo, ivEndCall, ivImageAbRecipient, ivMic, ivVideo, rvGroupCallRenderer, tvCallerName);
    }
    // Turns the numeric id into its full resource name in package:id/entry form, ending in
    // id/iv_mic when the mic icon is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries that name, so a layout that drops or renames a view fails
    // when it is bound rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
