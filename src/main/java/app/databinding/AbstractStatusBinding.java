/*
 * Exposes a status icon and two text views of a data-bound layout as public final fields, set once
 * by a subclass, with no observable fields tracked by the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractStatusBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView statusIcon;
    public final TextView descriptionView;
    public final TextView statusView;

    public AbstractStatusBinding(Object bindingComponent, View root, ImageView statusIcon, TextView descriptionView, TextView statusView) {
        super(bindingComponent, root, 0);
        this.statusIcon = statusIcon;
        this.descriptionView = descriptionView;
        this.statusView = statusView;
    }
}
