/*
 * Binds the incoming call screen: inflate builds the layout, and bind finds eight views by ID in a
 * fixed order. These are the caller image, the accept, back and reject images, a text view, a
 * plain splash view, the caller name and the call-type text. bind hands them to the private
 * constructor with the root, and getRoot returns the root. Binding stops at the first view that is
 * absent.
 */
package app.databinding;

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
import de.hdodenhof.circleimageview.CircleImageView;

// Stands in for the view binding that the build generates for activity_incoming_call.xml; IncomingCallActivity inflates it.
public final class ActivityIncomingCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView callerImageView;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a TextView, not an ImageView, so callers set text on it.
   */
  @NonNull
  public final TextView ivImageAb;

  @NonNull
  public final ImageView ivReject;

  /**
   * Kept as a plain View, since only View methods such as visibility are used through this type.
   */
  @NonNull
  public final View splashView;

  @NonNull
  public final TextView tvCallerName;

  @NonNull
  public final TextView tvVoiceOrVideo;

  private ActivityIncomingCallBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView callerImageView, @NonNull ImageView ivAccept, @NonNull ImageView ivBack, @NonNull TextView ivImageAb, @NonNull ImageView ivReject, @NonNull View splashView, @NonNull TextView tvCallerName, @NonNull TextView tvVoiceOrVideo) {
    this.rootView = rootView;
    this.callerImageView = callerImageView;
    this.ivAccept = ivAccept;
    this.ivBack = ivBack;
    this.ivImageAb = ivImageAb;
    this.ivReject = ivReject;
    this.splashView = splashView;
    this.tvCallerName = tvCallerName;
    this.tvVoiceOrVideo = tvVoiceOrVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; it is added to parent below only when asked. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_incoming_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingCallBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the exception. The
    // last id assigned at that point names the view that was missing.
    missingId: {
      id = R.id.caller_imageView;
      // findChildViewById is generic, so the assignment casts to the declared type. A view with
      // this ID but another class throws ClassCastException here, not null.
      CircleImageView callerImageView = ViewBindings.findChildViewById(rootView, id);
      if (callerImageView == null) {
        break missingId;
      }

      id = R.id.iv_accept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      // Worked case: if the caller image and the accept view are found but iv_back is not, the
      // break leaves id at R.id.iv_back. The reject, splash and text lookups never run.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image_ab;
      TextView ivImageAb = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAb == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      ImageView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.splash_view;
      View splashView = ViewBindings.findChildViewById(rootView, id);
      if (splashView == null) {
        break missingId;
      }

      id = R.id.tv_caller_name;
      TextView tvCallerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerName == null) {
        break missingId;
      }

      id = R.id.tv_voice_or_video;
      TextView tvVoiceOrVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceOrVideo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws. The argument order must match the
      // constructor's parameters, since several share the ImageView and TextView types and a swap
      // would still compile.
      return new ActivityIncomingCallBinding((ConstraintLayout) rootView, callerImageView, ivAccept, ivBack, ivImageAb, ivReject, splashView, tvCallerName, tvVoiceOrVideo);
    }
    // With iv_back missing, the thrown message reads "Missing required view with ID:
    // <package>:id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
