/*
 * Abstract holder for a comment row's six views, all final and set once by the constructor;
 * subclasses such as CommentBinding decide which mapped slot fills each field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommentItemBinding extends ViewDataBinding {
   public final View divider;
   public final TextView imageAbLabel;
   public final CircleImageView profilePic;
   public final TextView commentText;
   public final TextView dateText;
   public final TextView userNameText;

   public CommentItemBinding(Object bindingComponent, View root, View divider, TextView imageAbLabel, CircleImageView profilePic, TextView commentText, TextView dateText, TextView userNameText) {
      // The 0 tells ViewDataBinding that no observable local fields are tracked.
      super(bindingComponent, root, 0);
      this.divider = divider;
      this.imageAbLabel = imageAbLabel;
      this.profilePic = profilePic;
      this.commentText = commentText;
      this.dateText = dateText;
      this.userNameText = userNameText;
   }
}
