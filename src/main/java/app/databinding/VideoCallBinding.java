/*
 * Holds a reference to each view of the video call screen, so call code reaches views through
 * typed fields instead of looking up ids. The constructor only stores the views it is given and
 * does no lookup or checking. Two renderers are also stored under a second name: screenShareVideo
 * is the same object as remoteGlSurfaceView, and participantVideo is the same object as
 * localGlSurfaceView. Whatever is done to a renderer under one name is therefore seen under the
 * other. getRoot gives back the layout passed first to the constructor.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import org.webrtc.SurfaceViewRenderer;

// Stands in for the view binding that the build generates for activity_video_call.xml; VideoCallActivity builds it from the views it finds.
public final class VideoCallBinding implements ViewBinding {
  /**
   * Kept private; callers reach the top layout only through getRoot.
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

  @NonNull
  public final TextView ivImageAb;

  @NonNull
  public final TextView ivImageAbRecipient;

  @NonNull
  public final TextView ivImageAbRemote;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final CircleImageView ivProfilePicRemote;

  @NonNull
  public final CircleImageView ivVideo;

  /**
   * The same renderer object as participantVideo, so starting, stopping or releasing it under
   * either name affects both.
   */
  @NonNull
  public final SurfaceViewRenderer localGlSurfaceView;

  /**
   * A separate field from localGlSurfaceView with no alias, so nothing assigned to
   * participantVideo reaches it.
   */
  @NonNull
  public final SurfaceViewRenderer localGlSurfaceViewBeforeCall;

  @NonNull
  public final ConstraintLayout noFullLocalViewAvailable;

  @NonNull
  public final ConstraintLayout noFullRemoteViewAvailable;

  @NonNull
  public final ConstraintLayout noSmallLocalViewAvailable;

  @NonNull
  public final ConstraintLayout noSmallRemoteViewAvailable;

  @NonNull
  public final CircleImageView noVideoLocalImageView;

  @NonNull
  public final TextView noVideoLocalInitial;

  @NonNull
  public final TextView noVideoLocalName;

  @NonNull
  public final CircleImageView noVideoRecipientImageView;

  @NonNull
  public final TextView noVideoRecipientInitial;

  @NonNull
  public final TextView noVideoRecipientName;

  /**
   * The same renderer object as screenShareVideo; see the alias assignment in the constructor.
   */
  @NonNull
  public final SurfaceViewRenderer remoteGlSurfaceView;

  /** The full view (the remote feed at first) under the name the call handlers (app.calls) use. */
  @NonNull
  public final SurfaceViewRenderer screenShareVideo;

  /** The small view (the local feed at first) under the name the call handlers (app.calls) use. */
  @NonNull
  public final SurfaceViewRenderer participantVideo;

  @NonNull
  public final ConstraintLayout remoteVideoPausedFull;

  @NonNull
  public final ConstraintLayout remoteVideoPausedSmall;

  @NonNull
  public final TextView tvCallMutedBy;

  @NonNull
  public final TextView tvCallerName;

  @NonNull
  public final CardView videoViewContainer;

  public VideoCallBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView callerImageView, @NonNull ConstraintLayout clRecipientDetails, @NonNull ImageView ivBack, @NonNull ImageView ivCameraRotate, @NonNull ImageView ivDisableVideo, @NonNull ImageView ivEndCall, @NonNull TextView ivImageAb, @NonNull TextView ivImageAbRecipient, @NonNull TextView ivImageAbRemote, @NonNull ImageView ivMic, @NonNull CircleImageView ivProfilePic, @NonNull CircleImageView ivProfilePicRemote, @NonNull CircleImageView ivVideo, @NonNull SurfaceViewRenderer localGlSurfaceView, @NonNull SurfaceViewRenderer localGlSurfaceViewBeforeCall, @NonNull ConstraintLayout noFullLocalViewAvailable, @NonNull ConstraintLayout noFullRemoteViewAvailable, @NonNull ConstraintLayout noSmallLocalViewAvailable, @NonNull ConstraintLayout noSmallRemoteViewAvailable, @NonNull CircleImageView noVideoLocalImageView, @NonNull TextView noVideoLocalInitial, @NonNull TextView noVideoLocalName, @NonNull CircleImageView noVideoRecipientImageView, @NonNull TextView noVideoRecipientInitial, @NonNull TextView noVideoRecipientName, @NonNull SurfaceViewRenderer remoteGlSurfaceView, @NonNull ConstraintLayout remoteVideoPausedFull, @NonNull ConstraintLayout remoteVideoPausedSmall, @NonNull TextView tvCallMutedBy, @NonNull TextView tvCallerName, @NonNull CardView videoViewContainer) {
    this.rootView = rootView;
    this.callerImageView = callerImageView;
    this.clRecipientDetails = clRecipientDetails;
    this.ivBack = ivBack;
    this.ivCameraRotate = ivCameraRotate;
    this.ivDisableVideo = ivDisableVideo;
    this.ivEndCall = ivEndCall;
    this.ivImageAb = ivImageAb;
    this.ivImageAbRecipient = ivImageAbRecipient;
    this.ivImageAbRemote = ivImageAbRemote;
    this.ivMic = ivMic;
    this.ivProfilePic = ivProfilePic;
    this.ivProfilePicRemote = ivProfilePicRemote;
    this.ivVideo = ivVideo;
    this.localGlSurfaceView = localGlSurfaceView;
    this.localGlSurfaceViewBeforeCall = localGlSurfaceViewBeforeCall;
    this.noFullLocalViewAvailable = noFullLocalViewAvailable;
    this.noFullRemoteViewAvailable = noFullRemoteViewAvailable;
    this.noSmallLocalViewAvailable = noSmallLocalViewAvailable;
    this.noSmallRemoteViewAvailable = noSmallRemoteViewAvailable;
    this.noVideoLocalImageView = noVideoLocalImageView;
    this.noVideoLocalInitial = noVideoLocalInitial;
    this.noVideoLocalName = noVideoLocalName;
    this.noVideoRecipientImageView = noVideoRecipientImageView;
    this.noVideoRecipientInitial = noVideoRecipientInitial;
    this.noVideoRecipientName = noVideoRecipientName;
    this.remoteGlSurfaceView = remoteGlSurfaceView;
    // Aliases the remote renderer rather than taking a separate parameter. Both names then point
    // to one view; changing this line alone would split them.
    this.screenShareVideo = remoteGlSurfaceView;
    // Aliases the local renderer in the same way, so participantVideo and localGlSurfaceView are
    // one view.
    this.participantVideo = localGlSurfaceView;
    this.remoteVideoPausedFull = remoteVideoPausedFull;
    this.remoteVideoPausedSmall = remoteVideoPausedSmall;
    this.tvCallMutedBy = tvCallMutedBy;
    this.tvCallerName = tvCallerName;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored top layout, the first constructor argument, which is the view that is
    // shown as the screen's content.
    return rootView;
  }

}
