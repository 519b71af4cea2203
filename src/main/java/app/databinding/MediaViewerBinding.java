/*
 * Abstract data-binding base that exposes one view, container. One constructor fills it from an
 * ImageView and the other from a ConstraintLayout; both reserve no local observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MediaViewerBinding extends ViewDataBinding {
    public final View container;

    public MediaViewerBinding(Object _bindingComponent, View _root, ImageView imageViewMain) {
            super(_bindingComponent, _root, 0);
            this.container = imageViewMain;
    }

    public MediaViewerBinding(Object _bindingComponent, View _root, ConstraintLayout container) {
            super(_bindingComponent, _root, 0);
            this.container = container;
    }

}
