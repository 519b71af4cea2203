/*
 * Holds the views of the activity_add_commlog screen in final fields fixed by the public
 * constructor, and getRoot returns the ConstraintLayout root. These views include an EditText for
 * the message, a send ImageView with its ConstraintLayout, a CircleImageView, three TextViews and
 * a nested FilterHeaderBinding.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

// Stands in for the view binding that the build generates for activity_add_commlog.xml; AddCommlogActivity builds it from the views it finds.
public final class AddCommlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout sendLayout;

  @NonNull
  public final EditText messageView;

  @NonNull
  public final FilterHeaderBinding header;

  /**
   * ivImageAb is a TextView, not an ImageView, so ImageView calls such as setImageResource are not
   * available on it.
   */
  @NonNull
  public final TextView ivImageAb;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProf;

  /**
   * Nothing checks the arguments, and the parameter order, which puts sendLayout before
   * messageView, must match the caller's argument order exactly.
   */
  public AddCommlogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout sendLayout, @NonNull EditText messageView, @NonNull FilterHeaderBinding header, @NonNull TextView ivImageAb, @NonNull CircleImageView ivProfilePic, @NonNull ImageView ivSend, @NonNull TextView tvName, @NonNull TextView tvProf) {
    this.rootView = rootView;
    this.sendLayout = sendLayout;
    this.messageView = messageView;
    this.header = header;
    this.ivImageAb = ivImageAb;
    this.ivProfilePic = ivProfilePic;
    this.ivSend = ivSend;
    this.tvName = tvName;
    this.tvProf = tvProf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
