/*
 * Abstract data-binding base for a group chat row. It keeps thirteen views under their
 * layout-style names and again under a set of alias fields. Each alias is assigned the same object
 * as one original, so the two names are interchangeable. DEFAULT_VALUE is set to 0 in a static
 * block.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GroupChatBinding extends ViewDataBinding {
    /**
     * A blank final that the static block sets to 0, so it is not a compile-time constant and
     * callers read it at run time.
     */
    public static final int DEFAULT_VALUE;

    public final ConstraintLayout clGroupChat;

    public final CircleImageView iv1;

    public final CircleImageView iv2;

    public final CircleImageView iv3;

    /**
     * ivImage1 and ivImageAb are TextViews; the circle images are iv1, iv2, iv3 and ivProfilePic.
     */
    public final TextView ivImage1;

    public final TextView ivImageText1Bg;

    public final TextView ivImageText2;

    public final TextView ivImageText2Bg;

    public final TextView ivImageText3;

    public final TextView ivImageText3Bg;

    public final TextView ivImageAb;

    public final CircleImageView ivProfilePic;

    public final TextView tvUserName;

    static {
        DEFAULT_VALUE = 0;
    }

    // The same views under the names UserAdapter reads (the first commit's binding lacks them).
    public final CircleImageView imageAb; // ivProfilePic
    public final TextView nameTextTwo; // ivImageAb
    public final TextView nameText; // tvUserName
    public final ConstraintLayout rootLayout; // clGroupChat
    public final CircleImageView profilePic; // iv1
    public final TextView nameTextThree; // ivImage1
    public final TextView nameTextFour; // ivImageText1Bg
    public final CircleImageView imageTwo; // iv2
    public final TextView nameTextFive; // ivImageText2
    public final TextView nameTextSix; // ivImageText2Bg
    public final CircleImageView imageThree; // iv3
    public final TextView nameTextSeven; // ivImageText3
    public final TextView nameTextEight; // ivImageText3Bg

    /**
     * Parameter order differs from field order: ivImageAb follows the three circle images,
     * ivImage1 comes after it, and ivProfilePic is second to last. The 0 reserves no local
     * observable fields.
     */
    public GroupChatBinding(Object _bindingComponent, View _root, ConstraintLayout clGroupChat, CircleImageView iv1, CircleImageView iv2, CircleImageView iv3, TextView ivImageAb, TextView ivImage1, TextView ivImageText1Bg, TextView ivImageText2, TextView ivImageText2Bg, TextView ivImageText3, TextView ivImageText3Bg, CircleImageView ivProfilePic, TextView tvUserName) {
        super(_bindingComponent, _root, 0);
        this.clGroupChat = clGroupChat;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivImage1 = ivImage1;
        this.ivImageText1Bg = ivImageText1Bg;
        this.ivImageText2 = ivImageText2;
        this.ivImageText2Bg = ivImageText2Bg;
        this.ivImageText3 = ivImageText3;
        this.ivImageText3Bg = ivImageText3Bg;
        this.ivImageAb = ivImageAb;
        this.ivProfilePic = ivProfilePic;
        this.tvUserName = tvUserName;
        // Aliases are set from the same parameters as the originals, and both are final. imageAb
        // and ivProfilePic, for example, always hold the same view and can never differ.
        this.imageAb = ivProfilePic;
        this.nameTextTwo = ivImageAb;
        this.nameText = tvUserName;
        this.rootLayout = clGroupChat;
        this.profilePic = iv1;
        this.nameTextThree = ivImage1;
        this.nameTextFour = ivImageText1Bg;
        this.imageTwo = iv2;
        this.nameTextFive = ivImageText2;
        this.nameTextSix = ivImageText2Bg;
        this.imageThree = iv3;
        this.nameTextSeven = ivImageText3;
        this.nameTextEight = ivImageText3Bg;
    }
}
