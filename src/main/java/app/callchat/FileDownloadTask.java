/*
 * Downloads one file from a URL to savePath on a background thread and posts UI steps to the
 * starting activity. onPreExecute posts a start step. doInBackground copies the body in 1024-byte
 * chunks while publishing whole-number percent strings; an exception is logged and followed by a
 * posted error step. onPostExecute posts a finishing step every time, with no batch check.
 */
package app.callchat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;

import app.base.BaseActivity;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FileDownloadTask extends AsyncTask {
    public static final int DEFAULT_VALUE = 0;
    public final String url;
    public final String savePath;
    public final Activity activity;
    public final ProgressDialog progressDialog;
    public final Boolean cancelled;
    public final ConstraintLayout primaryLayout;
    public final ConstraintLayout secondaryLayout;
    public final LottieAnimationView animationView;

    public FileDownloadTask(
        BaseActivity activity,
        String url,
        String savePath,
        ProgressDialog progressDialog,
        ConstraintLayout primaryLayout,
        ConstraintLayout secondaryLayout,
        LottieAnimationView animationView
    ) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savePath, "savePath");
        this.url = url;
        this.savePath = savePath;
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.cancelled = Boolean.FALSE;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.animationView = animationView;
    }

    @Override
    public Object doInBackground(Object[] objectArr) {
        Object[] progress = objectArr;
        // Only a null array is rejected; its contents are unused because the URL comes from the
        // field.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progress, "aurl");
        try {
            URL url = new URL(this.url);

            URLConnection connection = url.openConnection();
            connection.connect();
            // This first connection yields only the length; the bytes come through
            // url.openStream() below.
            int fileLength = connection.getContentLength();

            ViewUtils.log("ANDRO_ASYNC", "Length of file: " + fileLength);

            // Try-with-resources closes both streams, output first, even if a read or write
            // throws. FileOutputStream creates the file at savePath, or truncates it if it exists.
            try (InputStream InputStream = new BufferedInputStream(url.openStream());
                 OutputStream outputStream = new FileOutputStream(this.savePath)) {

            byte data[] = new byte[1024];

            long total = 0L;
            int count;
            while ((count = InputStream.read(data)) != -1) {
                total += count;
                // If each read fills the buffer, a 5000-byte file publishes 20, 40, 61 and 81,
                // then 100 after the last 904 bytes.
                String progressStr = "" + (int) ((total * 100) / fileLength);
                this.publishProgress(new String[]{progressStr});
                outputStream.write(data, 0, count);
            }
            outputStream.flush();
            outputStream.close();
            InputStream.close();
            }

        } catch (Exception e) {
            String localizedMessage = String.valueOf(e.getLocalizedMessage());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localizedMessage, "e.localizedMessage");
            ViewUtils.log("ANDRO_ASYNC", localizedMessage);
            if (this.activity != null) {
                // The task still returns null after this, so onPostExecute runs and its finishing
                // step follows the error step.
                this.activity.runOnUiThread(new androidx.activity.b_2(18, this));
            }
        }
        return null;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (this.activity != null) {
            // This method already runs on the UI thread, so the posted step runs immediately.
            this.activity.runOnUiThread(new androidx.activity.k_2(15, this));
        }
    }

    @Override
    public void onPostExecute(Object objectObj) {
        String str = (String) objectObj;
        ViewUtils.log("ANDRO_ASYNC", "Done");
        if (this.activity != null) {
            this.activity.runOnUiThread(new androidx.appcompat.widget.d1_2(14, this));
        }
    }
}
