/*
 * Keeps two image views, eight text views and two plain divider views of a data-bound layout as
 * public final fields, which a subclass fills once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractProfileBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView amountText;
    public final TextView balanceText;
    public final TextView statusText;
    public final TextView noteText;
    public final View firstDivider;
    public final View secondDivider;

    public AbstractProfileBinding(Object bindingComponent, View root, ImageView firstImage, ImageView secondImage, TextView titleText, TextView subtitleText, TextView dateText, TextView timeText, TextView amountText, TextView balanceText, TextView statusText, TextView noteText, View firstDivider, View secondDivider) {
        // Passing 0 as the third argument tells ViewDataBinding there are no observable local
        // fields, so it sets aside no slots for watching them.
        super(bindingComponent, root, 0);
        // Each argument goes into the field of the same name, so a subclass must pass its views in
        // exactly the parameter order.
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }
}
