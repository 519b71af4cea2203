/*
 * Glide request listener whose two callbacks both return false, so Glide's normal handling of the
 * target runs unchanged.
 */
package app.callchat;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;

/**
 * Callback that ignores both outcomes of an image load.
 */
public final class NoOpImageLoadTarget implements RequestListener<Drawable> {

    /**
     * Returning true here would stop Glide from setting the drawable on the target.
     */
    @Override
    public boolean onResourceReady(Drawable obj, Object model, Target imageTransition, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target imageTransition, boolean isFirstResource) {
        return false;
    }
}
