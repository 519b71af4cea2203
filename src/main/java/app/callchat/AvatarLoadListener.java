/*
 * Glide listener that switches between an avatar image and a fallback text: a failed load shows
 * the text view, and a ready image shows the image view and hides the text. Both callbacks return
 * false, so Glide still applies the result or the error to its target itself.
 */
package app.callchat;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;
import app.log.ViewUtils;

public final class AvatarLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final ImageView imageView;
    public final TextView textView;

    public AvatarLoadListener(CircleImageView circleImageView, TextView textView) {
        this.imageView = circleImageView;
        this.textView = textView;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException error, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        TextView textView = this.textView;
        if (textView != null) {
            ViewUtils.show(textView);
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // Only the text view may be null; the image view is shown without a check.
        ViewUtils.show(this.imageView);
        TextView textView = this.textView;
        if (textView != null) {
            ViewUtils.hide(textView);
        }
        return false;
    }
}
