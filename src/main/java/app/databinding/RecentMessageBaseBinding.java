/*
 * Abstract data-binding base for a recent-message row, keeping its container, profile picture, the
 * ivImageAb text, the user name and the latest message text in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RecentMessageBaseBinding extends ViewDataBinding {
    public final ConstraintLayout clContainer;

    public final TextView ivImageAb;

    public final CircleImageView ivProfilePic;

    public final TextView tvRecentMsg;

    public final TextView tvUserName;

    /**
     * The binding component comes last in this signature but is passed first to ViewDataBinding.
     * Subclasses must pass the three TextViews in ivImageAb, tvRecentMsg, tvUserName order,
     * because they share one type and a swap would still compile.
     */
    public RecentMessageBaseBinding(View root, TextView ivImageAb, TextView tvRecentMsg,
                                       TextView tvUserName, ConstraintLayout clContainer,
                                       CircleImageView ivProfilePic, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.clContainer = clContainer;
        this.ivImageAb = ivImageAb;
        this.ivProfilePic = ivProfilePic;
        this.tvRecentMsg = tvRecentMsg;
        this.tvUserName = tvUserName;
    }
}
