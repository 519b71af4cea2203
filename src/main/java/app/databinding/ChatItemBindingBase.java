/*
 * Abstract binding that holds the seventeen views of a chat list row, twelve of which it also
 * exposes under a second field name. The constructor takes the views positionally and assigns each
 * alias from the same parameter as its original, so both names always refer to one view object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatItemBindingBase extends ViewDataBinding {
   /**
    * Each field is final and set once in the constructor; subclasses supply the views, which the
    * base never looks up itself.
    */
   public final ConstraintLayout groupChatLayout;
   public final CircleImageView avatarOne;
   public final CircleImageView avatarTwo;
   public final CircleImageView avatarThree;
   public final TextView imageAbText;
   public final TextView imageTextOne;
   public final TextView imageTextOneBg;
   public final TextView imageTextTwo;
   public final TextView imageTextTwoBg;
   public final TextView imageTextThree;
   public final TextView imageTextThreeBg;
   public final CircleImageView profileImage;
   public final ImageView readImage;
   public final ImageView statusImage;
   public final TextView messageText;
   public final TextView timeText;
   public final TextView userNameText;

    // The same views under the names ChatAdapter reads (the first commit's binding lacks them).
    public final CircleImageView statusAvatar; // profileImage
    public final ImageView statusImageOne; // readImage
    public final ImageView statusImageTwo; // statusImage
    public final TextView nameLabelOne; // imageAbText
    public final ConstraintLayout rootLayout; // groupChatLayout
    public final TextView nameLabelTwo; // imageTextOne
    public final TextView nameLabelThree; // imageTextOneBg
    public final TextView nameLabelFour; // imageTextTwo
    public final TextView nameLabelFive; // imageTextTwoBg
    public final TextView nameLabelSix; // imageTextThree
    public final TextView nameLabelSeven; // imageTextThreeBg
    public final TextView dateText; // timeText

    /**
     * The many TextView and CircleImageView parameters sit side by side, so swapping two arguments
     * in a subclass compiles and silently binds the wrong view; the order here is the contract
     * ChatItemBinding follows.
     */
    public ChatItemBindingBase(Object _bindingComponent, View _root, ConstraintLayout groupChatLayout, CircleImageView avatarOne, CircleImageView avatarTwo, CircleImageView avatarThree, TextView imageAbText, TextView imageTextOne, TextView imageTextOneBg, TextView imageTextTwo, TextView imageTextTwoBg, TextView imageTextThree, TextView imageTextThreeBg, CircleImageView profileImage, ImageView readImage, ImageView statusImage, TextView messageText, TextView timeText, TextView userNameText) {
        // Zero local fields means the library observes no data objects for this binding.
        super(_bindingComponent, _root, 0);
        this.groupChatLayout = groupChatLayout;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        this.imageAbText = imageAbText;
        this.imageTextOne = imageTextOne;
        this.imageTextOneBg = imageTextOneBg;
        this.imageTextTwo = imageTextTwo;
        this.imageTextTwoBg = imageTextTwoBg;
        this.imageTextThree = imageTextThree;
        this.imageTextThreeBg = imageTextThreeBg;
        this.profileImage = profileImage;
        this.readImage = readImage;
        this.statusImage = statusImage;
        this.messageText = messageText;
        this.timeText = timeText;
        this.userNameText = userNameText;
        // Aliases copy the reference, not the view, so text or visibility set through statusAvatar
        // shows on profileImage and the other way round.
        this.statusAvatar = profileImage;
        this.statusImageOne = readImage;
        this.statusImageTwo = statusImage;
        this.nameLabelOne = imageAbText;
        // rootLayout is the group chat layout passed in, which in ChatItemBinding is the
        // cl_group_chat view, not the row's root.
        this.rootLayout = groupChatLayout;
        this.nameLabelTwo = imageTextOne;
        this.nameLabelThree = imageTextOneBg;
        this.nameLabelFour = imageTextTwo;
        this.nameLabelFive = imageTextTwoBg;
        this.nameLabelSix = imageTextThree;
        this.nameLabelSeven = imageTextThreeBg;
        this.dateText = timeText;
    }
}
