package app.chat;

import android.graphics.drawable.Drawable;

/**
 * Both callbacks are empty, so attaching this changes nothing on either outcome.
 */
public final class QuietImageListener implements m8.f_2<Drawable> {

    @Override
    public final void a(Drawable resource, n8.g_2 transition) {
    }

    @Override
    public final void b(w7.r_2 thrown, n8.g_2 transition) {
    }
}
