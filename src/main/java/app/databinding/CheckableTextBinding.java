/*
 * Abstract data binding for a row with a check box, a title and a subtitle text; the constructor
 * stores the three views and declares no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableTextBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final TextView titleText;
    public final TextView subtitleText;

    public CheckableTextBinding(Object _bindingComponent, View _root, CheckBox checkBox, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
