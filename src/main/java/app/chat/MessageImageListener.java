/*
 * Glide listener for one attachment row. Once an image load ends, either way, it hides the row's
 * progress bar. On success it also decides whether the video overlay shows. It holds the row's
 * view holder, the message and the media path captured when the load started, so it writes to the
 * holder it was given even if that holder has since been rebound.
 */
package app.chat;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvenia.models.MessageModel;

import app.callchat.SnackbarHelper;
import app.log.ViewUtils;

public final class MessageImageListener implements com.bumptech.glide.request.RequestListener<Drawable> {

    public final AttachmentAdapter.AttachmentViewHolder holder;

    public final MessageModel message;

    /**
     * Tested for a "video" prefix to decide whether the play overlay shows.
     */
    public final String mediaPath;

    public MessageImageListener(
            AttachmentAdapter.AttachmentViewHolder holder,
            MessageModel message,
            String mediaPath) {
        this.holder = holder;
        this.message = message;
        this.mediaPath = mediaPath;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target transition, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        AttachmentAdapter.AttachmentViewHolder viewHolder = holder;
        ProgressBar progressBar = viewHolder.binding.progressBar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                progressBar,
                "itemRowBinding.progressBar");
        ViewUtils.hide(progressBar);
        SnackbarHelper.instance.getClass();
        // The overlay is touched only when the message text yields a media type. Otherwise the
        // overlay keeps whatever state it already had.
        if (SnackbarHelper.getMediaType(message.getMessage()) != null) {
            // Case-sensitive prefix test (ignoreCase is false), so only a path starting with
            // lowercase "video" shows the overlay.
            boolean retVal = kotlin.text.StringsKt.startsWith(mediaPath, "video", false);
            ConstraintLayout videoIcon = viewHolder.binding.ivVideo;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                    videoIcon,
                    "itemRowBinding.ivVideo");
            if (retVal) {
                ViewUtils.show(videoIcon);
            } else {
                ViewUtils.hide(videoIcon);
            }
        }
        // Returning false lets Glide go on and put the drawable into the target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException thrown, Object model, com.bumptech.glide.request.target.Target transition, boolean isFirstResource) {
        AttachmentAdapter.AttachmentViewHolder viewHolder = holder;
        ProgressBar progressBar = viewHolder.binding.progressBar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "itemRowBinding.progressBar");
        ViewUtils.hide(progressBar);
        // False keeps Glide's own failure handling, such as an error drawable, in effect.
        return false;
    }
}
