/*
 * Gives typed access to the twenty-one required views of a chat row popup, bound from a freshly
 * inflated tree or from an existing root. bind looks the views up in a fixed order inside a
 * labelled block, and constructs the binding only after every lookup has succeeded. The first
 * missing id ends the block and becomes the subject of the thrown exception. Unlike the other
 * bindings here, the root is kept as a plain View, so no cast is applied to it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetaxle.R;

// Stands in for the view binding that the build generates for chat_row_pop_up.xml; ChatRowPopUp
// binds it. Only the views that popup reads.
public final class ChatRowPopUpBinding implements ViewBinding {
  /**
   * Stored uncast; getRoot returns it with the View type, so callers needing a ViewGroup must cast
   * it themselves.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clGroupChat;

  /**
   * Typed TextView, so the view under iv_image_ab must be a TextView or subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView ivImageAb;

  /**
   * The three numbered sets, pop1 to pop3, each have an image, a background image and a text view.
   * All nine are required; removing any one from the layout makes bind throw for its id.
   */
  @NonNull
  public final ImageView ivImagePop1;

  @NonNull
  public final ImageView ivImagePop1Bg;

  @NonNull
  public final ImageView ivImagePop2;

  @NonNull
  public final ImageView ivImagePop2Bg;

  @NonNull
  public final ImageView ivImagePop3;

  @NonNull
  public final ImageView ivImagePop3Bg;

  @NonNull
  public final TextView ivImageTextPop1;

  @NonNull
  public final TextView ivImageTextPop2;

  @NonNull
  public final TextView ivImageTextPop3;

  /**
   * The remaining image and text fields follow the same rule: each must exist under its id and
   * match its declared class.
   */
  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvRecentMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * viewDelete and viewFavorite are bound as plain Views, so a view of any class under those ids
   * satisfies the lookup.
   */
  @NonNull
  public final View viewDelete;

  @NonNull
  public final View viewFavorite;

  private ChatRowPopUpBinding(@NonNull View rootView, @NonNull ConstraintLayout clGroupChat, @NonNull TextView ivImageAb, @NonNull ImageView ivImagePop1, @NonNull ImageView ivImagePop1Bg, @NonNull ImageView ivImagePop2, @NonNull ImageView ivImagePop2Bg, @NonNull ImageView ivImagePop3, @NonNull ImageView ivImagePop3Bg, @NonNull TextView ivImageTextPop1, @NonNull TextView ivImageTextPop2, @NonNull TextView ivImageTextPop3, @NonNull ImageView ivProfilePic, @NonNull ImageView ivRead, @NonNull ImageView ivStar, @NonNull ImageView ivStatus, @NonNull TextView tvFav, @NonNull TextView tvRecentMsg, @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull View viewDelete, @NonNull View viewFavorite) {
    this.rootView = rootView;
    this.clGroupChat = clGroupChat;
    this.ivImageAb = ivImageAb;
    this.ivImagePop1 = ivImagePop1;
    this.ivImagePop1Bg = ivImagePop1Bg;
    this.ivImagePop2 = ivImagePop2;
    this.ivImagePop2Bg = ivImagePop2Bg;
    this.ivImagePop3 = ivImagePop3;
    this.ivImagePop3Bg = ivImagePop3Bg;
    this.ivImageTextPop1 = ivImageTextPop1;
    this.ivImageTextPop2 = ivImageTextPop2;
    this.ivImageTextPop3 = ivImageTextPop3;
    this.ivProfilePic = ivProfilePic;
    this.ivRead = ivRead;
    this.ivStar = ivStar;
    this.ivStatus = ivStatus;
    this.tvFav = tvFav;
    this.tvRecentMsg = tvRecentMsg;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.viewDelete = viewDelete;
    this.viewFavorite = viewFavorite;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRowPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRowPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the explicit addView below does it when asked, so an
    // attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_row_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRowPopUpBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of the fields, and id always holds the id of the lookup in
    // progress. A break therefore leaves id naming the first view absent from the tree, and the
    // lookups after it are skipped.
    missingId: {
      // findChildViewById searches below the root, not the root itself. If the root is not a
      // ViewGroup, every lookup returns null and bind throws for cl_group_chat.
      id = R.id.cl_group_chat;
      ConstraintLayout clGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (clGroupChat == null) {
        break missingId;
      }

      id = R.id.iv_image_ab;
      TextView ivImageAb = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAb == null) {
        break missingId;
      }

      id = R.id.iv_image_pop1;
      ImageView ivImagePop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePop1 == null) {
        break missingId;
      }

      id = R.id.iv_image_pop1_bg;
      ImageView ivImagePop1Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePop1Bg == null) {
        break missingId;
      }

      id = R.id.iv_image_pop2;
      ImageView ivImagePop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePop2 == null) {
        break missingId;
      }

      id = R.id.iv_image_pop2_bg;
      ImageView ivImagePop2Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePop2Bg == null) {
        break missingId;
      }

      id = R.id.iv_image_pop3;
      ImageView ivImagePop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePop3 == null) {
        break missingId;
      }

      id = R.id.iv_image_pop3_bg;
      ImageView ivImagePop3Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePop3Bg == null) {
        break missingId;
      }

      id = R.id.iv_image_text_pop1;
      TextView ivImageTextPop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImageTextPop1 == null) {
        break missingId;
      }

      id = R.id.iv_image_text_pop2;
      TextView ivImageTextPop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImageTextPop2 == null) {
        break missingId;
      }

      id = R.id.iv_image_text_pop3;
      TextView ivImageTextPop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImageTextPop3 == null) {
        break missingId;
      }

      id = R.id.iv_profile_pic;
      ImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_recent_msg;
      TextView tvRecentMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_delete;
      View viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.view_favorite;
      View viewFavorite = ViewBindings.findChildViewById(rootView, id);
      if (viewFavorite == null) {
        break missingId;
      }

      // Arguments are positional and must match the constructor's parameter list. Many of them
      // share a type (nine ImageViews, eight TextViews), so a swap would compile and silently bind
      // the wrong view.
      return new ChatRowPopUpBinding(rootView, clGroupChat, ivImageAb, ivImagePop1, ivImagePop1Bg, ivImagePop2, ivImagePop2Bg, ivImagePop3, ivImagePop3Bg, ivImageTextPop1, ivImageTextPop2, ivImageTextPop3, ivProfilePic, ivRead, ivStar, ivStatus, tvFav, tvRecentMsg, tvTime, tvUserName, viewDelete, viewFavorite);
    }
    // Converts the numeric id to its resource name for the message; when tv_time is missing, for
    // example, the name ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
