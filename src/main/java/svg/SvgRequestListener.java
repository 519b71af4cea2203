package svg;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

/**
 * Stands in for the SVG request listener that the first commit names but lacks: a picture is
 * drawn in a software layer (pictures don't draw in hardware layers); the optional SvgLoadListener
 * hears of the result.
 */
public final class SvgRequestListener implements RequestListener<PictureDrawable> {
    public final SvgLoadListener listener;

    public SvgRequestListener() {
        this(null);
    }

    public SvgRequestListener(SvgLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        if (target instanceof ImageViewTarget) {
            ImageView view = ((ImageViewTarget<?>) target).getView();
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        if (listener != null) {
            listener.onLoadFailed();
        }
        return false;
    }

    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
        if (target instanceof ImageViewTarget) {
            ImageView view = ((ImageViewTarget<?>) target).getView();
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        if (listener != null) {
            listener.onImageReady();
        }
        return false;
    }
}
