/*
 * Abstract data-binding base that holds an image, a ConstraintLayout and a progress bar for
 * subclasses to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public abstract class ImageProgressBinding extends ViewDataBinding
{
    @NonNull
    public final PorterShapeImageView image;
    @NonNull
    public final ConstraintLayout ivVideo;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The ivVideo field is set from the root argument; view is only handed to the superclass.
     */
    public ImageProgressBinding(final Object o, @NonNull final View view, @NonNull final PorterShapeImageView image, @NonNull final
    ConstraintLayout root, @NonNull final ProgressBar progressBar)
    {
        // The 0 means no observable local fields are tracked, so no field change can trigger a
        // rebind through onFieldChange.
        super(o, view, 0);
        this.image = image;
        this.ivVideo = root;
        this.progressBar = progressBar;
    }

}
