package app.callchat;

import android.graphics.drawable.Drawable;

import listener.ImageLoadCallback;
import target.ImageTransition;
import engine.ImageLoadException;

/**
 * Callback that ignores both outcomes of an image load.
 */
public final class NoOpImageLoadTarget implements ImageLoadCallback<Drawable> {

    @Override
    public void onResourceReady(Object obj, ImageTransition imageTransition) {
    }

    /**
     * Failures are dropped without logging.
     */
    @Override
    public void onLoadFailed(ImageLoadException e, ImageTransition imageTransition) {
    }
}
