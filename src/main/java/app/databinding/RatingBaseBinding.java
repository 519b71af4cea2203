/*
 * Abstract data-binding base holding a rating bar and five text views. Its constructor passes the
 * binding component and root to ViewDataBinding with no observed fields and keeps each view in a
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvenia.custom.RatingBarSvg;

public abstract class RatingBaseBinding extends ViewDataBinding {
    public final RatingBarSvg ratingBar;

    public final TextView textFive;

    public final TextView textFour;

    public final TextView textOne;

    public final TextView textThree;

    public final TextView textTwo;

    public RatingBaseBinding(Object bindingComponent, View root, RatingBarSvg ratingBar,
                                TextView textOne, TextView textTwo, TextView textThree,
                                TextView textFour, TextView textFive) {
        // 0 tells ViewDataBinding there are no observable fields to track.
        super(bindingComponent, root, 0);
        this.ratingBar = ratingBar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }
}
