/*
 * Abstract data binding base holding one icon and five text views, four of which are also
 * published under a second field name, so two names reach one view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBaseBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView dateText;
    public final TextView statusText;

    // The same views under the names InsightCardsAdapter reads them by.
    public final ImageView arrowIcon;
    public final TextView percentageChangeText;
    public final TextView comparisonText;
    public final TextView comparisonValueText;


    /**
     * The second names copy the same references: arrowIcon is icon, percentageChangeText is
     * dateText, comparisonText is subtitleText and comparisonValueText is statusText. Setting text
     * through one name therefore replaces what the other shows.
     */
    public SummaryBaseBinding(Object component, View root, ImageView icon, TextView titleText, TextView subtitleText, TextView valueText, TextView dateText, TextView statusText) {
        super(component, root, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.arrowIcon = icon;
        this.percentageChangeText = dateText;
        this.comparisonText = subtitleText;
        this.comparisonValueText = statusText;
    }

}
