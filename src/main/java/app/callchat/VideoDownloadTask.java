/*
 * Background download of a chat media file that records the file's local path once the download
 * completes. doInBackground streams url to savePath in 1 KB chunks and publishes a percent per
 * chunk. onProgressUpdate stores the last percent in progress. onPostExecute treats exactly 100 as
 * complete, passes savePath and uid to the application, and then posts a UI runnable built from
 * this task. The image listeners read savePath from this task.
 */
package app.callchat;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.ViewUtils;
import com.ralvenia.utils.AxleApplication;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDownloadTask extends AsyncTask<String, String, String> {

    public final String url;
    public final String savePath;
    public final Activity activity;
    public final ConstraintLayout videoContainer;
    public final TextView durationView;
    public final ProgressBar progressBar;
    public final boolean isVideo;
    public final ImageView blurView;
    public final String uid;
    public final ImageView messageView;

    public static final int DEFAULT_PROGRESS = 0;
    public final Boolean enabled;
    /**
     * Written on the main thread by onProgressUpdate and read by onPostExecute; it stays 0 if no
     * chunk was ever read.
     */
    public int progress;

    /**
     * savePath, uid and all views must be non-null; url may be null, in which case the download
     * fails inside doInBackground and is only logged.
     */
    public VideoDownloadTask(Activity activity, String urlOrNull, String savePath, TextView tv_duration, ImageView ivPreview, boolean isVideo, ImageView messageView, ConstraintLayout ivVideo, ProgressBar progressBar, String uid) {
        Intrinsics.checkNotNullParameter(savePath, "savePath");
        Intrinsics.checkNotNullParameter(tv_duration, "tv_duration2");
        Intrinsics.checkNotNullParameter(ivPreview, "message_img_blur");
        Intrinsics.checkNotNullParameter(messageView, "messageIV");
        Intrinsics.checkNotNullParameter(ivVideo, "ivVideo");
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.url = urlOrNull;
        this.savePath = savePath;
        this.activity = activity;
        this.enabled = true;
        this.durationView = tv_duration;
        this.blurView = ivPreview;
        this.messageView = messageView;
        this.videoContainer = ivVideo;
        this.progressBar = progressBar;
        this.isVideo = isVideo;
        this.uid = uid;
    }

    @Override
    public String doInBackground(String... strings) {
        Intrinsics.checkNotNullParameter(strings, "aurl");

        InputStream inputStream = null;
        java.io.OutputStream outputStream = null;
        try {

            URL url = new URL(this.url);
            URLConnection urlConnection = url.openConnection();
            urlConnection.connect();

            int lenghtOfFile = urlConnection.getContentLength();
            ViewUtils.log("ANDRO_ASYNC", "Length of file: " + lenghtOfFile);

            // url.openStream opens a second connection for the body, separate from the one that
            // gave the length.
            inputStream = new BufferedInputStream(url.openStream());

            outputStream = new java.io.FileOutputStream(this.savePath);

            byte[] buffer = new byte[1024];

            long totalReadBytes = 0;
            while (true) {

                int readCount = inputStream.read(buffer);

                if (readCount == -1) {
                    break;
                }

                totalReadBytes += readCount;

                // Example: 1536 of 3072 bytes gives 50; when the length is unknown (-1) or 0,
                // every chunk reports 0.
                int progress = lenghtOfFile > 0 ? (int) (totalReadBytes * 100 / lenghtOfFile) : 0;

                publishProgress("" + progress);

                outputStream.write(buffer, 0, readCount);

            }

            // Closed here on success; the closeQuietly calls in finally then do nothing on the
            // normal path and close the streams only after an error.
            outputStream.flush();
            outputStream.close();
            inputStream.close();

            // With no known length, 100 is published only after the whole body was read and
            // written without an exception.
            if (lenghtOfFile <= 0) {
                publishProgress("100");
            }

        } catch (Exception e) {
            // Falls back to the exception's text when there is no message, so the value logged is
            // never null.
            String msg = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString();
            Intrinsics.checkNotNullExpressionValue(msg, "e.localizedMessage");
            ViewUtils.log("ANDRO_ASYNC", msg);
        } finally {
            FileDownloadTask2.closeQuietly(outputStream);
            FileDownloadTask2.closeQuietly(inputStream);
        }
        return null;
    }

    @Override
    public void onProgressUpdate(String[] strArr) {
        Intrinsics.checkNotNullParameter(strArr, "progress");
        String principalsCardShareAll = strArr[0];

        progress = (principalsCardShareAll != null ? Integer.parseInt(principalsCardShareAll) : 0);
    }

    @Override
    public void onPostExecute(String message) {
        String common_copy;
        ViewUtils.log("ANDRO_ASYNC", "Done_Download " + progress);

        // Integer division reaches 100 only once every byte has arrived: 3071 of 3072 bytes gives
        // 99, and that counts as not fully downloaded.
        if (progress == 100) {
            AxleApplication application = AxleApplication.Companion.getInstance();
            if (application != null) {
                application.updateLocalFilePath(this.savePath, uid);
            }

            common_copy = "onPostExecute uid: " + uid;
        } else {
            common_copy = "onPostExecute: file not fully dwnld";
        }
        ViewUtils.log("DownloadSentFile", common_copy);

        if (activity != null) {
            // onPostExecute already runs on the main thread, so the runnable runs at once.
            activity.runOnUiThread(new androidx.appcompat.widget.c1_2(16, this));
        }

    }

}
