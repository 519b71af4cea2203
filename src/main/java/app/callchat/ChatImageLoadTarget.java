/*
 * Glide listener for chat media thumbnails that updates the surrounding views once the image load
 * finishes. When the image is ready it makes sure a "Brightfield" folder exists in the app's
 * external files directory, hides the progress bar, and for items whose url starts with "video"
 * shows the video overlay and fills in the duration from the downloaded file. Items that are not
 * videos get the overlay hidden. On failure it hides the progress bar and logs the error with the
 * save path. Both callbacks return false so Glide still puts the drawable or error state on its
 * target.
 */
package app.callchat;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.ViewUtils;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;

import java.io.File;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.GlideException;
import kotlin.text.StringsKt;

public final class ChatImageLoadTarget implements RequestListener<Drawable> {

    /**
     * Must be a NewChatActivity, because onResourceReady casts it to reach getExternalFilesDir.
     */
    public final Context context;
    public final ConstraintLayout container;
    /**
     * Supplies savePath, the local file path used for the duration and the failure log; it must be
     * non-null in onLoadFailed and on the video path.
     */
    public final VideoDownloadTask videoData;
    public final ProgressBar progressBar;
    /**
     * Only its "video" prefix is checked; null leaves the overlay untouched.
     */
    public final String url;
    public final TextView textView;

    public ChatImageLoadTarget(Activity activity, ProgressBar progressBar, TextView textView, ConstraintLayout container, VideoDownloadTask videoDownloadTask, String str) {
        this.context = activity;
        this.progressBar = progressBar;
        this.url = str;
        this.container = container;
        this.videoData = videoDownloadTask;
        this.textView = textView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target imageTransition, boolean isFirstResource) {

        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            ViewUtils.hide(progressBar);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("onLoadFailed: retrying..");
        sb.append(e != null ? e.getMessage() : null);
        sb.append("....");
        // Reads savePath from videoData, so a null videoData throws here.
        sb.append(videoData.savePath);
        ViewUtils.log("DownloadSentFile", sb.toString());
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable obj, Object model, Target imageTransition, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Context context = this.context;
        File file = new File(((NewChatActivity) context).getExternalFilesDir("/"), "Brightfield");
        if (!file.exists()) {
            // The result of mkdir is not checked; a failed create goes unnoticed.
            file.mkdir();
        }

        if (this.progressBar != null) {
            ViewUtils.hide(this.progressBar);
        }
        if (this.url != null) {
            // Case-sensitive match, so "Video..." is treated as not a video.
            if (StringsKt.startsWith(this.url, "video", false)) {
                ConstraintLayout constraintLayout = this.container;
                if (constraintLayout != null) {
                    ViewUtils.show(constraintLayout);
                }

                String str = this.videoData.savePath;
                // VideoDownloadTask rejects a null savePath in its constructor, so this check
                // passes for any task built there.
                Intrinsics.checkNotNull(str);
                if (StringsKt.startsWith(str, "http", false)) {
                    String str2 = this.videoData.savePath;
                    Intrinsics.checkNotNull(str2);
                    if (StringsKt.startsWith(str2, "https", false)) {
                        return false;
                    }
                }
                if (this.textView != null) {
                    SnackbarHelper.INSTANCE.getClass();
                    // The duration is read from savePath, which is the local file for anything
                    // that reaches this line.
                    this.textView.setText(SnackbarHelper.getVideoDuration(context, this.videoData.savePath));
                    return false;
                }
                return false;
            }
            ConstraintLayout constraintLayout2 = this.container;
            if (constraintLayout2 != null) {
                ViewUtils.hide(constraintLayout2);
            }
        }
        return false;
    }
}
