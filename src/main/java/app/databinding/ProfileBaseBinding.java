/*
 * Abstract data-binding base for a swipeable profile row, holding twenty-three views: three layout
 * sections, three images, avatar and badge circles, a status icon, a rating bar, a swipe layout, a
 * read-more bio text, nine plain text views and two dividers. Subclasses map the views from their
 * layout and pass them through the one constructor, which stores each in the field of the same
 * name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralvenia.custom.RatingBarSvg;
import com.ralvenia.custom.swipereveallayout.SwipeRevealLayout;
import com.borjabravo.readmoretextview.ReadMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBaseBinding extends ViewDataBinding
{
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final CircleImageView badgeImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ReadMoreTextView bioText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageMiddle;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final ConstraintLayout layoutMiddle;
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final RatingBarSvg ratingBar;
    /**
     * The SwipeRevealLayout arrives as an ordinary argument, and this class adds no swipe handling
     * of its own.
     */
    @NonNull
    public final SwipeRevealLayout swipeLayout;
    /**
     * topDivider and bottomDivider are plain Views, so any view class in the layout is accepted.
     */
    @NonNull
    public final View topDivider;

    /**
     * Parameter order differs from field order: the layouts, the images, avatar, name, role,
     * badge, status, rating, swipe and bio, then titleText, subtitleText, dateText, valueText,
     * countText, labelText, noteText and the top and bottom dividers. The nine TextView parameters
     * share a type, so swapping two of them compiles and silently binds the wrong views.
     */
    public ProfileBaseBinding(final Object o, @NonNull final View view, @NonNull final ConstraintLayout layoutTop,
                                 @NonNull final ConstraintLayout layoutMiddle, @NonNull final ConstraintLayout
                                         layoutBottom, @NonNull final ImageView imageLeft, @NonNull final ImageView
                                         imageMiddle, @NonNull final ImageView imageRight, @NonNull final CircleImageView
                                         avatarImage, @NonNull final TextView nameText, @NonNull final TextView roleText, @NonNull final
                                 CircleImageView badgeImage, @NonNull final ImageView statusIcon, @NonNull final RatingBarSvg
                                         ratingBar, @NonNull final SwipeRevealLayout swipeLayout, @NonNull final ReadMoreTextView bioText,
                                 @NonNull final TextView titleText, @NonNull final TextView subtitleText, @NonNull final TextView dateText, @NonNull final
                                     TextView valueText, @NonNull final TextView countText, @NonNull final TextView labelText, @NonNull final
                                     TextView noteText, @NonNull final View topDivider, @NonNull final View bottomDivider)
    {
        // With 0 local observable fields, ViewDataBinding tracks no field changes for this base.
        super(o, view, 0);
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.imageLeft = imageLeft;
        this.imageMiddle = imageMiddle;
        this.imageRight = imageRight;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.roleText = roleText;
        this.badgeImage = badgeImage;
        this.statusIcon = statusIcon;
        this.ratingBar = ratingBar;
        this.swipeLayout = swipeLayout;
        this.bioText = bioText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.valueText = valueText;
        this.countText = countText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
