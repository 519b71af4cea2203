/*
 * Background task that downloads the document at url to savePath, then runs a UI step on the
 * activity. doInBackground streams the response to the file in 1 KB chunks and publishes a percent
 * after each chunk. Errors are only logged. onPostExecute logs completion and posts a runnable
 * built from this task to the activity's UI thread.
 */
package app.callchat;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.ViewUtils;
import com.ralvenia.views.homeDashboard.patient.view.document.ViewAllDocumentsActivity;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentDownloadTask2 extends AsyncTask<String, String, String> {

    /**
     * Offset into the buffer passed to each write.
     */
    public static final int DEFAULT_INDEX = 0;

    public final String url;
    public final String savePath;
    public final Activity activity;
    public final ConstraintLayout container;
    public final ImageView imageView;
    public final ImageView thumbView;

    /**
     * url and savePath must be non-null; the view arguments are stored for the UI step that runs
     * after the download.
     */
    public DocumentDownloadTask2(ViewAllDocumentsActivity activity, String url, String savePath, PorterShapeImageView thumbView, ImageView imageView, ConstraintLayout container) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(savePath, "savePath");
        this.url = url;
        this.savePath = savePath;
        this.activity = activity;
        this.imageView = imageView;
        this.thumbView = thumbView;
        this.container = container;
    }

    @Override
    public String doInBackground(String... strings) {
        Intrinsics.checkNotNullParameter(strings, "aurl");

        try {
            URL url = new URL(this.url);
            URLConnection urlConnection = url.openConnection();
            urlConnection.connect();

            //Get File Length
            int lenghtOfFile = urlConnection.getContentLength();
            ViewUtils.log("ANDRO_ASYNC", "Length of file: " + lenghtOfFile);

            //Input Stream
            try (InputStream inputStream = new BufferedInputStream(
                    url.openStream()
            );

            //OutputStream
                 OutputStream outputStream = new FileOutputStream(this.savePath)) {
            byte[] buffer = new byte[1024];
            long totalReadBytes = 0l;
            while (true) {
                int readCount = inputStream.read(buffer);

                if (readCount == -1) {
                    break;
                }

                totalReadBytes += readCount;
                // Example: 512 of 2048 bytes read gives 512 * 100 / 2048 = 25; an unknown length
                // of -1 makes the value negative.
                int progress = (int) ((totalReadBytes * 100) / lenghtOfFile);
                publishProgress("" + progress);

                outputStream.write(buffer, DEFAULT_INDEX, readCount);
            }

            //Close all
            outputStream.flush();
            outputStream.close();
            inputStream.close();
            }


        } catch (Exception e) {

            // String.valueOf turns a null message into "null", so the log call always gets a
            // string.
            String msg = String.valueOf(e.getLocalizedMessage());
            Intrinsics.checkNotNullExpressionValue(msg, "e.localizedMessage");
            ViewUtils.log("ANDRO_ASYNC", msg);
        }

        // The result is always null and onPostExecute does not read it.
        return null;
    }


    @Override
    public void onPostExecute(String message) {

        ViewUtils.log("ANDRO_ASYNC", "Done");



        if (this.activity != null) {
            // onPostExecute already runs on the main thread, so runOnUiThread runs the runnable at
            // once rather than queueing it.
            this.activity.runOnUiThread(new androidx.appcompat.widget.d1_2(16, this));
        }

    }
}
