/*
 * Gives the photo screen's views a single holder: the camera preview, the capture, rotate and
 * flash buttons, the captured-image preview with retake and use-photo actions, two containers and
 * a nested header binding. The constructor stores each view under its layout name and again under
 * a shorter alias, so each alias pair refers to one object.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Stands in for the view binding that the build generates for activity_take_photo.xml; TakePhotoActivity builds it from the views it finds.
public final class TakePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClickPicture;

  @NonNull
  public final ConstraintLayout clClickedPicture;

  @NonNull
  public final FilterHeaderBinding header;

  @NonNull
  public final ImageView ivCameraRotate;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final ImageView ivPicClick;

  @NonNull
  public final ImageView photoPreview;

  @NonNull
  public final TextView tvRetake;

  @NonNull
  public final TextView tvUsePhoto;

  /**
   * A CameraX PreviewView, the surface a camera Preview use case renders frames into.
   */
  @NonNull
  public final PreviewView viewCamera;

  public final ConstraintLayout clickPicture;

  public final ConstraintLayout clickedPicture;

  public final ImageView selectedImage;

  public final ImageView picClick;

  public final ImageView cameraRotate;

  public final ImageView flash;

  public final TextView retake;

  public final TextView usePhoto;

  /**
   * Several arguments share a type (five ImageViews, two TextViews, two ConstraintLayouts), so
   * their order must match this list or the aliases end up on the wrong views.
   */
  public TakePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clClickPicture, @NonNull ConstraintLayout clClickedPicture, @NonNull FilterHeaderBinding header, @NonNull ImageView ivCameraRotate, @NonNull ImageView flashButton, @NonNull ImageView ivPicClick, @NonNull ImageView photoPreview, @NonNull TextView tvRetake, @NonNull TextView tvUsePhoto, @NonNull PreviewView viewCamera) {
    this.rootView = rootView;
    this.clClickPicture = clClickPicture;
    this.clClickedPicture = clClickedPicture;
    this.header = header;
    this.ivCameraRotate = ivCameraRotate;
    this.flashButton = flashButton;
    this.ivPicClick = ivPicClick;
    this.photoPreview = photoPreview;
    this.tvRetake = tvRetake;
    this.tvUsePhoto = tvUsePhoto;
    this.viewCamera = viewCamera;
    // The names the screen's code reads these views under.
    this.clickPicture = clClickPicture;
    this.clickedPicture = clClickedPicture;
    // Points at the same ImageView as photoPreview, under the name the screen's code uses.
    this.selectedImage = photoPreview;
    this.picClick = ivPicClick;
    this.cameraRotate = ivCameraRotate;
    this.flash = flashButton;
    this.retake = tvRetake;
    this.usePhoto = tvUsePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
