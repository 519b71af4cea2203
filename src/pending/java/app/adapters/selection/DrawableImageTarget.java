package app.adapters.selection;

import android.graphics.drawable.Drawable;

import m8.f_2;
import n8.g_2;
import w7.r_2;

/**
 * The result passed to a is cast to Drawable. Neither callback touches a view.
 */
public final class DrawableImageTarget implements f_2<Drawable> {
    @Override
    public final void a(Object obj, g_2 imageTransition) {
        Drawable drawable = (Drawable) obj;
    }

    @Override
    public final void b(r_2 imageLoadException, g_2 imageTransition) {
    }
}
