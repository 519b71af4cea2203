/*
 * Glide request listener that returns false from both callbacks, so every load keeps Glide's
 * default success and failure handling.
 */
package app.chat;

import android.graphics.drawable.Drawable;

public final class QuietImageListener implements com.bumptech.glide.request.RequestListener<Drawable> {

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target transition, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    /**
     * Failures are neither logged nor handled here.
     */
    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException thrown, Object model, com.bumptech.glide.request.target.Target transition, boolean isFirstResource) {
        return false;
    }
}
