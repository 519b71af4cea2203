/*
 * Holds typed references to the views of a screen with a name, profile picture, call and
 * video-call controls and an attachment list, found once under a given root so callers reach them
 * as fields instead of repeated lookups. The only way in is bind, which checks nine ids in a fixed
 * order and hands the root and the found views to the private constructor. A missing id stops the
 * walk and throws, so every field of a built instance is non-null. getRoot returns the same
 * LinearLayout that bind was given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetaxle.R;

// Stands in for the view binding that the build generates for bottom_sheet_user_details.xml; UserDetailsSheet binds it.
public final class ChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAttachmentView;

  @NonNull
  public final TextView ivImageAb;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoCall;

  @NonNull
  public final View viewAudioCall;

  @NonNull
  public final View viewVideoCall;

  /**
   * Private, so instances come only from bind, and the argument order must match the call at the
   * end of bind; tvCall, tvName and tvVideoCall are adjacent TextView parameters, so swapping two
   * of them still compiles but binds the wrong views.
   */
  private ChatBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAttachmentView, @NonNull TextView ivImageAb, @NonNull ImageView ivProfilePic, @NonNull RecyclerView rvAttachment, @NonNull TextView tvCall, @NonNull TextView tvName, @NonNull TextView tvVideoCall, @NonNull View viewAudioCall, @NonNull View viewVideoCall) {
    this.rootView = rootView;
    this.clAttachmentView = clAttachmentView;
    this.ivImageAb = ivImageAb;
    this.ivProfilePic = ivProfilePic;
    this.rvAttachment = rvAttachment;
    this.tvCall = tvCall;
    this.tvName = tvName;
    this.tvVideoCall = tvVideoCall;
    this.viewAudioCall = viewAudioCall;
    this.viewVideoCall = viewVideoCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the message below can name it.
    int id;
    // Each null lookup breaks out of this block, and reaching the return means all nine views
    // exist. Lookups stop at the first miss: with iv_profile_pic absent, id stays
    // R.id.iv_profile_pic and rv_attachment onward are never looked up.
    missingId: {
      id = R.id.cl_attachment_view;
      ConstraintLayout clAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (clAttachmentView == null) {
        break missingId;
      }

      id = R.id.iv_image_ab;
      TextView ivImageAb = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAb == null) {
        break missingId;
      }

      id = R.id.iv_profile_pic;
      ImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.rv_attachment;
      RecyclerView rvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachment == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_video_call;
      TextView tvVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCall == null) {
        break missingId;
      }

      id = R.id.view_audio_call;
      View viewAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioCall == null) {
        break missingId;
      }

      id = R.id.view_video_call;
      View viewVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoCall == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ChatBinding((LinearLayout) rootView, clAttachmentView, ivImageAb, ivProfilePic, rvAttachment, tvCall, tvName, tvVideoCall, viewAudioCall, viewVideoCall);
    }
    // getResourceName turns the int id into its package:type/entry name, so with tv_call absent
    // the message is the fixed prefix followed by a name ending in id/tv_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
