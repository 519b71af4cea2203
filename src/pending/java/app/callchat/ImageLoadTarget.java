package app.callchat;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.ViewUtils;
import listener.ImageLoadCallback;
import target.ImageTransition;
import engine.ImageLoadException;
import kotlin.text.StringsKt;

/**
 * Same outcome handling as ChatImageLoadTarget, but it creates no folder and skips the https
 * check. Video urls always get a duration from savePath.
 */
public final class ImageLoadTarget implements ImageLoadCallback<Drawable> {

    public final ProgressBar progressBar;
    public final ConstraintLayout container;
    public final String url;
    public final TextView textView;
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
    public void onLoadFailed(ImageLoadException e, ImageTransition imageTransition) {

        if (this.progressBar != null) {
            ViewUtils.hide(this.progressBar);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("onLoadFailed: retrying..");
        sb.append((Object) (e != null ? e.getMessage() : null));
        sb.append("....");
        // videoData must be non-null; its savePath is logged on failure too.
        sb.append(videoData.savePath);
        ViewUtils.log("DownloadSentFile", sb.toString());
    }

    @Override
    public void onResourceReady(Object obj, ImageTransition imageTransition) {

        if (this.progressBar != null) {
            ViewUtils.hide(this.progressBar);
        }
        if (this.url != null) {
            // A url starting with "video" shows the overlay and fills in the duration. Other
            // non-null urls hide the overlay, and a null url leaves it as is.
            if (StringsKt.startsWith(this.url, "video", false)) {
                if (this.container != null) {
                    ViewUtils.show(this.container);
                }
                if (this.textView != null) {
                    String savePath = this.videoData.savePath;
                    CommonUtils.INSTANCE.getClass();
                    // context may be any Activity here, not only the chat screen.
                    this.textView.setText(CommonUtils.getVideoDuration(context, savePath));
                    return;
                }
                return;
            }
            if (this.container != null) {
                ViewUtils.hide(this.container);
            }
        }
    }
}
