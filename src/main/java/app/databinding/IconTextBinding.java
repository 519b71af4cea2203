/*
 * Abstract data binding for an icon with a title and subtitle; its constructor stores a constraint
 * layout, the image and the two texts in final fields and passes zero observed fields to the base
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;

    public IconTextBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView iconView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
