/*
 * Abstract data binding base that exposes one image view and three text views as final fields, set
 * once in the constructor and read directly by subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardInfoBaseBinding extends ViewDataBinding {

    public final ImageView cardImage;
    public final TextView cardExpiry;
    public final TextView cardHolderName;
    public final TextView cardNumber;


    public CardInfoBaseBinding(Object component, View root, ImageView cardImage, TextView cardExpiry, TextView cardHolderName, TextView cardNumber) {
        // Zero tells ViewDataBinding there are no observable local fields to track.
        super(component, root, 0);
        this.cardImage = cardImage;
        this.cardExpiry = cardExpiry;
        this.cardHolderName = cardHolderName;
        this.cardNumber = cardNumber;
    }

}
