/*
 * Abstract data binding for a comparison row: a heading, a main value, and left and right value
 * texts, each with a status image. Subclasses pass the views in once, and the zero given to the
 * base constructor means no observable fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ComparisonRowBinding extends ViewDataBinding {
    public final ImageView ivStatusLeft;
    public final ImageView ivStatusRight;
    public final TextView tvHeading;
    public final TextView tvValue;
    public final TextView tvValueLeft;
    public final TextView tvValueRight;

    public ComparisonRowBinding(Object _bindingComponent, View _root, ImageView ivStatusLeft, ImageView ivStatusRight, TextView tvHeading, TextView tvValue, TextView tvValueLeft, TextView tvValueRight) {
        super(_bindingComponent, _root, 0);
        this.ivStatusLeft = ivStatusLeft;
        this.ivStatusRight = ivStatusRight;
        this.tvHeading = tvHeading;
        this.tvValue = tvValue;
        this.tvValueLeft = tvValueLeft;
        this.tvValueRight = tvValueRight;
    }
}
