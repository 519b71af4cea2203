package app.chat;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvenia.models.MessageModel;

import app.callchat.SnackbarHelper;
import app.log.ViewUtils;

/**
 * Updates one attachment row after its media load: the progress bar is hidden in both outcomes,
 * and the video badge is set on success.
 */
public final class MessageImageListener implements m8.f_2<Drawable> {

    public final AttachmentAdapter.AttachmentViewHolder holder;

    public final MessageModel message;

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
    public final void a(Drawable resource, n8.g_2 transition) {
        AttachmentAdapter.AttachmentViewHolder viewHolder = holder;
        ProgressBar progressBar = viewHolder.binding.progressBar;
        qg.j_2.e(
                "itemRowBinding.progressBar",
                progressBar);
        ViewUtils.hide(progressBar);
        SnackbarHelper.instance.getClass();
        // The badge is changed only when the message text has a media type. Otherwise it keeps
        // whatever state the recycled row already had.
        if (SnackbarHelper.getMediaType(message.getMessage()) != null) {
            // The video check is made on mediaPath, not on the message text used for the
            // media-type test.
            boolean retVal = xg.g_2.f0(mediaPath, "video", false);
            ConstraintLayout videoIcon = viewHolder.binding.videoIcon;
            qg.j_2.e(
                    "itemRowBinding.ivVideo",
                    videoIcon);
            if (retVal) {
                ViewUtils.show(videoIcon);
            } else {
                ViewUtils.hide(videoIcon);
            }
        }
    }

    @Override
    public final void b(w7.r_2 thrown, n8.g_2 transition) {
        // The progress bar is hidden even on failure, so the row never shows an endless spinner.
        AttachmentAdapter.AttachmentViewHolder viewHolder = holder;
        ProgressBar progressBar = viewHolder.binding.progressBar;
        qg.j_2.e("itemRowBinding.progressBar", progressBar);
        ViewUtils.hide(progressBar);
    }
}
