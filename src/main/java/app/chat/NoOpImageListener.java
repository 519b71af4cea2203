/*
 * Glide request listener that takes no action: both callbacks return false, so Glide goes on to
 * set the loaded image, or runs its failure handling, on the target.
 */
package app.chat;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;

public final class NoOpImageListener implements RequestListener<Drawable> {
	@Override
	public boolean onResourceReady(Drawable resource, Object model, Target transition, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
		return false;
	}

	@Override
	public boolean onLoadFailed(GlideException e, Object model, Target transition, boolean isFirstResource) {
		return false;
	}
}
