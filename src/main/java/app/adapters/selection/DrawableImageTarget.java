/*
 * A Glide request listener that adds no behaviour of its own. Both callbacks return false, which
 * in Glide means the event is not consumed, so the target still receives the loaded drawable or
 * the failure in the usual way.
 */
package app.adapters.selection;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;

public final class DrawableImageTarget implements RequestListener<Drawable> {
    @Override
    public final boolean onResourceReady(Drawable obj, Object model, Target imageTransition, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException imageLoadException, Object model, Target imageTransition, boolean isFirstResource) {
        return false;
    }
}
