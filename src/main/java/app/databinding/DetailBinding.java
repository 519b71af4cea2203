package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.borjabravo.readmoretextview.ReadMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Two layouts share these fields and are told apart by variant. The field names fit variant 1, so
 * in variant 0 the Avatar, readMoreText and fifth to eighth Text fields hold layouts, images or
 * bars. firstText to fourthText are TextViews in both variants.
 */
public final class DetailBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout secondLayout;
    public final View thirdView;

    /*!
        \brief	The binding for the first text.
    */
    public final TextView firstText;

    /*!
        \brief	The binding for the first avatar.
    */
    public final View firstAvatar;

    /*!
        \brief	The binding for the second avatar.
    */
    public final View secondAvatar;

    /*!
        \brief	The binding for the read more text.
    */
    public final View readMoreText;

    /*!
        \brief	The binding for the second text.
    */
    public final TextView secondText;

    /*!
        \brief	The binding for the third text.
    */
    public final TextView thirdText;

    /*!
        \brief	The binding for the fourth text.
    */
    public final TextView fourthText;

    /*!
        \brief	The binding for the fifth text.
    */
    public final View fifthText;

    /*!
        \brief	The binding for the sixth text.
    */
    public final View sixthText;

    /*!
        \brief	The binding for the seventh text.
    */
    public final View seventhText;

    /*!
        \brief	The binding for the eighth text.
    */
    public final View eighthText;

	/*!
		\brief	Which of the two constructors built this binding (0 or 1).
	*/
	public final int variant;

	/*!
        \brief	Construct a detail binding of variant 0.
        \param  layout       The root layout.
        \param  topLayout    The second layout.
        \param  thirdLayout  The third layout.
        \param  fourthLayout The fourth layout.
        \param  fifthLayout  The fifth layout.
        \param  sixthLayout  The sixth layout.
        \param  firstImage   The first image.
        \param  secondImage  The second image.
        \param  seekBar      The seek bar.
        \param  bar          The progress bar.
        \param  first        The first label.
        \param  second       The second label.
        \param  third        The third label.
        \param  fourth       The fourth label.
    */
    public DetailBinding(ConstraintLayout layout, ConstraintLayout topLayout, ConstraintLayout thirdLayout, ConstraintLayout fourthLayout, ConstraintLayout fifthLayout, ConstraintLayout sixthLayout, ImageView firstImage, ImageView secondImage, SeekBar seekBar, ProgressBar bar, TextView first, TextView second, TextView third, TextView fourth) {
        super();

        variant = 0;
        rootLayout = layout;
        secondLayout = topLayout;
        thirdView = thirdLayout;
        // firstAvatar, secondAvatar and readMoreText take the fourth to sixth layouts here, not
        // images or text.
        firstAvatar = fourthLayout;
        secondAvatar = fifthLayout;
        readMoreText = sixthLayout;
        // In variant 0, fifthText through eighthText hold an ImageView, an ImageView, a SeekBar
        // and a ProgressBar. Casting them to TextView throws ClassCastException, so check variant
        // first.
        fifthText = firstImage;
        sixthText = secondImage;
        seventhText = seekBar;
        eighthText = bar;
        firstText = first;
        secondText = second;
        thirdText = third;
        fourthText = fourth;
    }

	/**
	 * Construct a detail binding of variant 1. thirdView holds an AppCompatImageView, readMoreText
	 * a ReadMoreTextView, and eighthText any status view.
	 */
	public DetailBinding(ConstraintLayout layout, ConstraintLayout topLayout, AppCompatImageView imageView, TextView label, CircleImageView fImage, CircleImageView sImage, TextView fMsg, TextView sMsg, TextView tMsg, ReadMoreTextView body, TextView fTime, TextView sTime, TextView tTime, View statusView) {
		super();
		variant = 1;
		rootLayout = layout;
		secondLayout = topLayout;
		thirdView = imageView;
		firstText = label;
		firstAvatar = fImage;
		secondAvatar = sImage;
		secondText = fMsg;
		thirdText = sMsg;
		fourthText = tMsg;
		readMoreText = body;
		fifthText = fTime;
		sixthText = sTime;
		seventhText = tTime;
		eighthText = statusView;
	}

	@Override
	public View getRoot() {
		// Both variants fall through to default, so getRoot always returns rootLayout.
		switch (variant) {
			default:
				return rootLayout;
		}
	}
}
