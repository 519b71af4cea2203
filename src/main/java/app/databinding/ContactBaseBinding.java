/*
 * Abstract data-binding base holding the views of one contact row: three CircleImageView avatars,
 * a name, several detail texts, an arrow, a shadow image and a top ConstraintLayout. A concrete
 * subclass must find these views and hand them to the constructor, since nothing here inflates or
 * binds data. The constructor passes the binding component and root to ViewDataBinding with no
 * observed fields. It then stores every view twice, under its layout-derived name and under an
 * alias, so both names point to one view object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ContactBaseBinding extends ViewDataBinding {
    public final ImageView arrow;

    public final TextView contactName;

    public final TextView countOrTime;

    public final CircleImageView ivOne;

    public final CircleImageView ivThree;

    public final CircleImageView ivTwo;

    public final TextView reviews;

    public final TextView status;

    public final TextView tvAvailability;

    public final TextView tvDOB;

    public final TextView tvDetails;

    public final TextView tvLastAppt;

    public final CircleImageView viewShadow;

    public final ConstraintLayout viewTop;

    // The same views under the names FavoriteContactsAdapter reads (the first commit's binding lacks them).
    public final CircleImageView avatarOne; // ivOne
    public final CircleImageView avatarTwo; // ivTwo
    public final CircleImageView avatarThree; // ivThree
    public final TextView nameView; // contactName
    public final TextView infoView; // countOrTime
    public final TextView statusView; // status
    public final TextView timeView; // tvDetails
    public final TextView detailView; // tvDOB
    public final TextView labelView; // tvLastAppt
    public final TextView countView; // tvAvailability
    public final CircleImageView avatarFour; // viewShadow
    public final ImageView badgeView; // arrow
    public final TextView footerView; // reviews

    /**
     * The parameter order differs from the field order. Eight of the parameters are TextViews, so
     * a subclass that passes them out of order still compiles but fills the wrong fields.
     */
    public ContactBaseBinding(Object bindingComponent, View root, ConstraintLayout viewTop,
                                 CircleImageView ivOne, CircleImageView ivTwo,
                                 CircleImageView ivThree, TextView contactName,
                                 TextView countOrTime, TextView status,
                                 TextView tvDetails, TextView tvDOB, TextView tvLastAppt,
                                 TextView tvAvailability, CircleImageView viewShadow, ImageView arrow,
                                 TextView reviews) {
        // The trailing 0 is the number of observable fields ViewDataBinding tracks for this
        // binding, so no field change here triggers a rebind.
        super(bindingComponent, root, 0);
        this.viewTop = viewTop;
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
        this.ivThree = ivThree;
        this.contactName = contactName;
        this.countOrTime = countOrTime;
        this.status = status;
        this.tvDetails = tvDetails;
        this.tvDOB = tvDOB;
        this.tvLastAppt = tvLastAppt;
        this.tvAvailability = tvAvailability;
        this.viewShadow = viewShadow;
        this.arrow = arrow;
        this.reviews = reviews;
        // Each alias gets the very same reference as the field assigned above, so setting text or
        // visibility through nameView acts on contactName's view; changing one side of a pair here
        // would make the two names diverge.
        this.avatarOne = ivOne;
        this.avatarTwo = ivTwo;
        this.avatarThree = ivThree;
        this.nameView = contactName;
        this.infoView = countOrTime;
        this.statusView = status;
        this.timeView = tvDetails;
        this.detailView = tvDOB;
        this.labelView = tvLastAppt;
        this.countView = tvAvailability;
        this.avatarFour = viewShadow;
        this.badgeView = arrow;
        this.footerView = reviews;
    }
}
