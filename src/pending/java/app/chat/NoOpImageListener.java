package app.chat;

import android.graphics.drawable.Drawable;

import m8.f_2;
import n8.g_2;
import w7.r_2;

/**
 * Listener that ignores both callbacks, for loads where nothing else needs updating.
 */
public final class NoOpImageListener implements f_2<Drawable> {
	@Override
	public void a(Drawable resource, g_2 transition) {
	}

	@Override
	public void b(r_2 e, g_2 transition) {
	}
}
