/*
 * Abstract data binding that holds a RatingBarSvg and five labels supplied by a subclass. It only
 * stores what its constructor receives.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvenia.custom.RatingBarSvg;

public abstract class RatingBinding extends ViewDataBinding {

    public final RatingBarSvg ratingBar;

    public final TextView labelOne, labelTwo, labelThree, labelFour, labelFive;

    public RatingBinding(Object bindingComponent, View view, RatingBarSvg ratingBar,
                         TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(bindingComponent, view, 0);
        this.ratingBar = ratingBar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

}
