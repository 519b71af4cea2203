/*
 * Holds the three views of a button-and-image layout in public final fields that the constructor
 * fills once; getRoot hands back the ConstraintLayout as the binding's root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonImageBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final Button actionButton;
    public final ImageView icon;

    public ButtonImageBinding(ConstraintLayout root, Button actionButton, ImageView icon) {
        this.root = root;
        this.actionButton = actionButton;
        this.icon = icon;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
