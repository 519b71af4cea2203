package app.callchat;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;
import app.log.ViewUtils;

/**
 * Switches between an avatar image and a fallback text view. The text view may be null, in which
 * case only the image view is touched.
 */
public final class AvatarLoadListener implements m8.f_2<Drawable> {
    public final ImageView imageView;
    public final TextView textView;

    public AvatarLoadListener(CircleImageView circleImageView, TextView textView) {
        this.imageView = circleImageView;
        this.textView = textView;
    }

    /**
     * On a failed load, the fallback text is shown and the image view is left as it was.
     */
    @Override
    public final void b(w7.r_2 error, n8.g_2 target) {
        TextView textView = this.textView;
        if (textView != null) {
            ViewUtils.show(textView);
        }
    }

    /**
     * On success, the image is shown and the fallback text, if any, is hidden.
     */
    @Override
    public final void a(Object resource, n8.g_2 target) {
        ViewUtils.show(this.imageView);
        TextView textView = this.textView;
        if (textView != null) {
            ViewUtils.hide(textView);
        }
    }
}
