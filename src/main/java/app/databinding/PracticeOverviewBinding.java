/*
 * Abstract data binding base for a practice overview card, holding its layouts, card, status
 * image, progress bar and eleven text views. Each constructor argument is stored once under its
 * own name. Nine of those views are stored a second time under other names, so each alias pair
 * refers to one view object. No observable fields are declared to ViewDataBinding, which is given
 * a count of zero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PracticeOverviewBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final CardView cardView;
    public final ImageView statusImage;
    public final ProgressBar progressBar;

    public final TextView forecastingText;
    public final TextView forecastingValueText;
    public final TextView forecastingWhiteText;
    public final TextView percentageText;
    public final TextView subTitleText;
    public final TextView thisYearText;
    public final TextView titleText;
    public final TextView totalNameText;
    public final TextView totalValueText;
    public final TextView yearGoalValueText;
    /**
     * This view has no alias below, and neither do titleText, percentageText, both layouts, the
     * card and the progress bar.
     */
    public final TextView yearGoalWhiteText;

    // The same views under the names PracticesAdapter reads them by.
    public final TextView subtitleText;
    public final TextView rightTitleText;
    public final TextView practiceNameText;
    public final TextView practiceAddressText;
    public final TextView valuesText;
    public final TextView amountText;
    public final TextView amountWhiteText;
    public final TextView yearGoalText;
    public final ImageView arrowIcon;

    /**
     * Arguments are stored without null checks, so a subclass that passes null leaves both the
     * field and any alias null.
     */
    public PracticeOverviewBinding(Object component, View view, ConstraintLayout rootLayout,
                                      ConstraintLayout contentLayout,
                                      CardView cardView, ImageView statusImage, ProgressBar progressBar,
                                      TextView forecastingText, TextView forecastingValueText,
                                      TextView forecastingWhiteText, TextView percentageText,
                                      TextView subTitleText, TextView thisYearText, TextView titleText,
                                      TextView totalNameText, TextView totalValueText,
                                      TextView yearGoalValueText, TextView yearGoalWhiteText) {
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.statusImage = statusImage;
        this.progressBar = progressBar;
        this.forecastingText = forecastingText;
        this.forecastingValueText = forecastingValueText;
        this.forecastingWhiteText = forecastingWhiteText;
        this.percentageText = percentageText;
        this.subTitleText = subTitleText;
        this.thisYearText = thisYearText;
        this.titleText = titleText;
        this.totalNameText = totalNameText;
        this.totalValueText = totalValueText;
        this.yearGoalValueText = yearGoalValueText;
        this.yearGoalWhiteText = yearGoalWhiteText;
        // Aliases do not follow their targets' names. practiceNameText is the totalNameText view,
        // practiceAddressText is forecastingText, valuesText is totalValueText, rightTitleText is
        // thisYearText and arrowIcon is statusImage. Setting practiceAddressText therefore changes
        // the view passed as forecastingText.
        this.subtitleText = subTitleText;
        this.rightTitleText = thisYearText;
        this.practiceNameText = totalNameText;
        this.practiceAddressText = forecastingText;
        this.valuesText = totalValueText;
        this.amountText = forecastingValueText;
        this.amountWhiteText = forecastingWhiteText;
        this.yearGoalText = yearGoalValueText;
        this.arrowIcon = statusImage;
    }
}
