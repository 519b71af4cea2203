/*
 * Plain view binding holder for a profile card: a root and a header layout, a title, four circular
 * avatars, three badges, name, subtitle, detail and label texts, and a top and a bottom divider.
 * It only stores the 22 views it is given and returns the root from getRoot, doing no lookup or
 * check of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileCardBinding implements androidx.viewbinding.ViewBinding {
   public final ImageView badgeOne;
   public final ImageView badgeThree;
   public final ImageView badgeTwo;
   public final CircleImageView avatarFour;
   public final CircleImageView avatarOne;
   public final CircleImageView avatarThree;
   public final CircleImageView avatarTwo;
   public final ConstraintLayout header;
   public final ConstraintLayout root;
   public final View dividerBottom;
   public final View dividerTop;
   public final TextView detailOne;
   public final TextView detailTwo;
   public final TextView labelFour;
   public final TextView labelOne;
   public final TextView labelThree;
   public final TextView labelTwo;
   public final TextView nameOne;
   public final TextView nameTwo;
   public final TextView subtitleOne;
   public final TextView subtitleTwo;
   public final TextView title;

   /**
    * Parameters follow a different order from the field declarations, and many neighbours share a
    * type (subtitleOne, subtitleTwo, detailOne, detailTwo, then four labels). A swapped pair still
    * compiles but binds the wrong view, so callers must match this exact order.
    */
   public ProfileCardBinding(ConstraintLayout root, ConstraintLayout header, TextView title, CircleImageView avatarOne, TextView nameOne, CircleImageView avatarTwo, TextView nameTwo, CircleImageView avatarThree, TextView subtitleOne, TextView subtitleTwo, TextView detailOne, TextView detailTwo, CircleImageView avatarFour, ImageView badgeOne, ImageView badgeTwo, ImageView badgeThree, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, View dividerTop, View dividerBottom) {
      this.root = root;
      this.header = header;
      this.title = title;
      this.avatarOne = avatarOne;
      this.nameOne = nameOne;
      this.avatarTwo = avatarTwo;
      this.nameTwo = nameTwo;
      this.avatarThree = avatarThree;
      this.subtitleOne = subtitleOne;
      this.subtitleTwo = subtitleTwo;
      this.detailOne = detailOne;
      this.detailTwo = detailTwo;
      this.avatarFour = avatarFour;
      this.badgeOne = badgeOne;
      this.badgeTwo = badgeTwo;
      this.badgeThree = badgeThree;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      this.dividerTop = dividerTop;
      this.dividerBottom = dividerBottom;
   }

   /**
    * Returns root, not header, as the view to attach.
    */
   @Override
   public final View getRoot() {
      return this.root;
   }
}
