/*
 * Glide listener that updates a media item's views after the thumbnail load. On success it hides
 * the progress bar. When the url starts with "video" it shows the overlay and sets the duration
 * from the downloaded file; otherwise it hides the overlay. On failure it hides the progress bar
 * and logs the error with the save path. Both callbacks return false, so Glide still applies the
 * result to its target.
 */
package app.callchat;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.ViewUtils;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import kotlin.text.StringsKt;

public final class ImageLoadTarget implements RequestListener<Drawable> {

    public final ProgressBar progressBar;
    public final ConstraintLayout container;
    public final String url;
    public final TextView textView;
    /**
     * Must be non-null for the failure log and whenever the text view is set on the video path.
     */
    public final VideoDownloadTask videoData;
    public final Context context;

    public ImageLoadTarget(Activity activity, ProgressBar progressBar, TextView textView, ConstraintLayout container, VideoDownloadTask videoDownloadTask, String str) {

        this.progressBar = progressBar;
        this.url = str;
        this.container = container;
        this.textView = textView;
        this.videoData = videoDownloadTask;
        this.context = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target imageTransition, boolean isFirstResource) {

        if (this.progressBar != null) {
            ViewUtils.hide(this.progressBar);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("onLoadFailed: retrying..");
        sb.append((Object) (e != null ? e.getMessage() : null));
        sb.append("....");
        sb.append(videoData.savePath);
        ViewUtils.log("DownloadSentFile", sb.toString());
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable obj, Object model, Target imageTransition, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {

        if (this.progressBar != null) {
            ViewUtils.hide(this.progressBar);
        }
        if (this.url != null) {
            // Case-sensitive prefix: "video_12" shows the overlay, "image_12" hides it, and a null
            // url changes neither.
            if (StringsKt.startsWith(this.url, "video", false)) {
                if (this.container != null) {
                    ViewUtils.show(this.container);
                }
                if (this.textView != null) {
                    String savePath = this.videoData.savePath;
                    SnackbarHelper.INSTANCE.getClass();
                    // The duration is read from the local savePath, even when the download has not
                    // finished.
                    this.textView.setText(SnackbarHelper.getVideoDuration(context, savePath));
                    return false;
                }
                return false;
            }
            if (this.container != null) {
                ViewUtils.hide(this.container);
            }
        }
        return false;
    }
}
