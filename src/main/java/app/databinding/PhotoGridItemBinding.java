package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one grid item. Every field is final and is set once by the constructor.
 */
public final class PhotoGridItemBinding implements ViewBinding {
    public final TextView captionView;

    public final ConstraintLayout containerFive;

    public final ConstraintLayout containerFour;

    public final ConstraintLayout containerOne;

    public final ConstraintLayout containerThree;

    public final ConstraintLayout containerTwo;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * The eleven image slots share one type. Their order is visible only through the names.
     */
    public final PorterShapeImageView imageOne;

    public final PorterShapeImageView imageTwo;

    public final PorterShapeImageView imageThree;

    public final PorterShapeImageView imageFour;

    public final PorterShapeImageView imageFive;

    public final ImageView iconView;

    public final PorterShapeImageView imageSix;

    public final PorterShapeImageView imageSeven;

    public final PorterShapeImageView imageEight;

    public final PorterShapeImageView imageNine;

    public final PorterShapeImageView imageTen;

    public final PorterShapeImageView imageEleven;

    public final TextView textOne;

    public final TextView textTwo;

    /**
     * The text message's "Sent by" line. The argument named textThree alone is an
     * AppCompatTextView (tv_more_images, kept as captionView, the "+N" label).
     */
    public final TextView textThree;

    public final TextView textFour;

    public final TextView textFive;

    public final ConstraintLayout root;

    // The same views under the names PatientChatAdapter reads them by.
    public final ConstraintLayout rootLayout;
    public final ImageView badgeView;

    /**
     * Stores the references with no null or type checks. The parameter order differs from the
     * field order: iconView sits between imageSeven and imageEight. Same-typed views in the wrong
     * position still compile but bind the wrong views.
     */
    public PhotoGridItemBinding(ConstraintLayout root,
                             ConstraintLayout containerFive,
                             ConstraintLayout containerFour,
                             ConstraintLayout containerOne,
                             ConstraintLayout containerThree,
                             ConstraintLayout containerTwo,
                             TextView titleView,
                             TextView subtitleView,
                             ImageView captionView,
                             PorterShapeImageView imageOne,
                             PorterShapeImageView imageTwo,
                             PorterShapeImageView imageThree,
                             PorterShapeImageView imageFour,
                             PorterShapeImageView imageFive,
                             PorterShapeImageView imageSix,
                             PorterShapeImageView imageSeven,
                             ImageView iconView,
                             PorterShapeImageView imageEight,
                             PorterShapeImageView imageNine,
                             PorterShapeImageView imageTen,
                             PorterShapeImageView imageEleven,
                             TextView textOne,
                             TextView textTwo,
                             AppCompatTextView textThree,
                             TextView textFour,
                             TextView textFive) {
        // Root is assigned first, and the rest follow the parameter order.
        // The caller passes the views in the order of their ids (cl_layout_for_four, _one, _three,
        // _two, cl_main_container, ...); each field takes the view PatientChatAdapter means by it:
        // containerOne..Four hold four, one, three and two pictures, containerFive the media part,
        // captionView the "+N" label, textThree and textFour the text and media "Sent by" lines.
        this.root = root;
        this.containerFive = containerTwo;
        this.containerFour = containerThree;
        this.containerOne = containerFive;
        this.containerThree = containerOne;
        this.containerTwo = containerFour;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = textThree;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.iconView = iconView;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.imageEleven = imageEleven;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textFour;
        this.textFour = textFive;
        this.textFive = textFive;
        this.rootLayout = root;
        this.badgeView = captionView;
    }


    /**
     * Returns the constructor's root layout.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
