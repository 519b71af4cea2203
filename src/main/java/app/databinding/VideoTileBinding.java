/*
 * Plain view binding holder for a video call tile: a ConstraintLayout root plus 31 views. These
 * include three SurfaceViewRenderer fields named for participant, self and screen-share video, six
 * tile layouts, six circular avatars, five images and several labels. The constructor stores each
 * view once and getRoot returns the root. No lookup or null check happens here, so whoever builds
 * the holder must supply every view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.webrtc.SurfaceViewRenderer;

public final class VideoTileBinding implements androidx.viewbinding.ViewBinding {
   /**
    * cardView is a separate field from root; getRoot never returns it.
    */
   public final CardView cardView;
   public final CircleImageView avatar;
   public final CircleImageView avatarFive;
   public final CircleImageView avatarFour;
   public final CircleImageView avatarOne;
   public final CircleImageView avatarThree;
   public final CircleImageView avatarTwo;
   public final ConstraintLayout avatarContainer;
   public final ConstraintLayout root;
   public final ConstraintLayout tileFive;
   public final ConstraintLayout tileFour;
   public final ConstraintLayout tileOne;
   public final ConstraintLayout tileSix;
   public final ConstraintLayout tileThree;
   public final ConstraintLayout tileTwo;
   public final ImageView imageFive;
   public final ImageView imageFour;
   public final ImageView imageOne;
   public final ImageView imageThree;
   public final ImageView imageTwo;
   /**
    * SurfaceViewRenderer comes from the WebRTC library; these fields only hold the views, and no
    * renderer setup happens in this class.
    */
   public final SurfaceViewRenderer participantVideo;
   public final SurfaceViewRenderer screenShareVideo;
   public final SurfaceViewRenderer selfVideo;
   public final TextView labelFour;
   public final TextView labelOne;
   public final TextView labelThree;
   public final TextView labelTwo;
   public final TextView nameLabel;
   public final TextView statusLabel;
   public final TextView textOne;
   public final TextView textThree;
   public final TextView textTwo;

   /**
    * The 32 parameters do not follow field declaration order, and long runs share a type: four
    * tile layouts, three text views, and two adjacent video surfaces. A swapped pair compiles
    * silently but binds the wrong view, so callers must match this order exactly.
    */
   public VideoTileBinding(ConstraintLayout root, CircleImageView avatar, ConstraintLayout avatarContainer, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, TextView textOne, TextView textTwo, TextView textThree, ImageView imageFive, CircleImageView avatarOne, CircleImageView avatarTwo, CircleImageView avatarThree, SurfaceViewRenderer participantVideo, SurfaceViewRenderer selfVideo, ConstraintLayout tileOne, ConstraintLayout tileTwo, ConstraintLayout tileThree, ConstraintLayout tileFour, CircleImageView avatarFour, TextView labelOne, TextView labelTwo, CircleImageView avatarFive, TextView labelThree, TextView labelFour, SurfaceViewRenderer screenShareVideo, ConstraintLayout tileFive, ConstraintLayout tileSix, TextView nameLabel, TextView statusLabel, CardView cardView) {
      this.root = root;
      this.avatar = avatar;
      this.avatarContainer = avatarContainer;
      this.imageOne = imageOne;
      this.imageTwo = imageTwo;
      this.imageThree = imageThree;
      this.imageFour = imageFour;
      this.textOne = textOne;
      this.textTwo = textTwo;
      this.textThree = textThree;
      this.imageFive = imageFive;
      this.avatarOne = avatarOne;
      this.avatarTwo = avatarTwo;
      this.avatarThree = avatarThree;
      this.participantVideo = participantVideo;
      this.selfVideo = selfVideo;
      this.tileOne = tileOne;
      this.tileTwo = tileTwo;
      this.tileThree = tileThree;
      this.tileFour = tileFour;
      this.avatarFour = avatarFour;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.avatarFive = avatarFive;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      this.screenShareVideo = screenShareVideo;
      this.tileFive = tileFive;
      this.tileSix = tileSix;
      this.nameLabel = nameLabel;
      this.statusLabel = statusLabel;
      this.cardView = cardView;
   }

   /**
    * Returns root, the ConstraintLayout passed first, as the view to attach.
    */
   @Override
   public final View getRoot() {
      return this.root;
   }
}
