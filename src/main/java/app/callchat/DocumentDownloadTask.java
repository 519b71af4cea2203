/*
 * Downloads one document from a URL to a local path on a background thread and posts UI steps to
 * the activity that started it. onPreExecute posts a start step. doInBackground copies the body in
 * 1024-byte chunks and publishes a whole-number percent string for each chunk; on any exception it
 * logs the message and posts an error step. onPostExecute posts a completion step only for the
 * task whose index is the last of totalItems, so several tasks can share one screen.
 */
package app.callchat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.ViewUtils;

import com.ralvenia.views.homeDashboard.patient.view.document.ViewAllDocumentsActivity;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class DocumentDownloadTask extends AsyncTask {
    public static final int DEFAULT_VALUE = 0;
    public final String url;
    public final String savePath;
    public final Activity activity;
    public final ProgressDialog progressDialog;
    public final Boolean cancelled;
    public final ConstraintLayout primaryLayout;
    public final ConstraintLayout secondaryLayout;
    /**
     * Zero-based position of this document in a batch of totalItems, boxed from an int constructor
     * argument, so it is never null here.
     */
    public final Integer targetIndex;
    public final int totalItems;

    public DocumentDownloadTask(
        ViewAllDocumentsActivity activity,
        String url,
        String savePath,
        ProgressDialog progressDialog,
        ConstraintLayout primaryLayout,
        ConstraintLayout secondaryLayout,
        int totalItems, int targetIndex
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
        this.totalItems = totalItems;
        this.targetIndex = targetIndex;
    }

    @Override
    public Object doInBackground(Object[] objectArr) {
        Object[] progress = objectArr;
        // Only a null array is rejected; its contents are never read, since the URL comes from the
        // field.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progress, "aurl");
        try {
            URL url = new URL(this.url);

            // This connection supplies only the content length; url.openStream() below opens a
            // separate connection for the bytes.
            URLConnection connection = url.openConnection();
            connection.connect();
            InputStream InputStream = null;
            OutputStream outputStream = null;
            try {
            int fileLength = connection.getContentLength();

            ViewUtils.log("ANDRO_ASYNC", "Length of file: " + fileLength);

            InputStream = new BufferedInputStream(url.openStream());
            outputStream = new FileOutputStream(this.savePath);

            byte data[] = new byte[1024];

            long total = 0L;
            int count;
            while ((count = InputStream.read(data)) != -1) {
                total += count;
                // total is a long, so total * 100 cannot overflow int. With fileLength 2048, the
                // first full 1024-byte read publishes "50" and the second publishes "100".
                String progressStr = "" + (int) ((total * 100) / fileLength);
                this.publishProgress(new String[]{progressStr});
                outputStream.write(data, 0, count);
            }
            outputStream.flush();
            outputStream.close();
            InputStream.close();
            } finally {
                // Runs whether the copy finished or threw. A stream that is still null was never
                // opened, and an HTTP connection is disconnected.
                if (outputStream != null) {
                    outputStream.close();
                }
                if (InputStream != null) {
                    InputStream.close();
                }
                if (connection instanceof HttpURLConnection) {
                    ((HttpURLConnection) connection).disconnect();
                }
            }

        } catch (Exception e) {
            // String.valueOf turns a null message into "null", so the check below always passes.
            String localizedMessage = String.valueOf(e.getLocalizedMessage());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localizedMessage, "e.localizedMessage");
            ViewUtils.log("ANDRO_ASYNC", localizedMessage);
            if (this.activity != null) {
                // doInBackground still returns null after this, so AsyncTask also calls
                // onPostExecute.
                this.activity.runOnUiThread(new androidx.appcompat.widget.d1_2(15, this));
            }
        }
        return null;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (this.activity != null) {
            // onPreExecute already runs on the UI thread, so runOnUiThread executes the step at
            // once.
            this.activity.runOnUiThread(new androidx.activity.k_2(16, this));
        }
    }

    @Override
    public void onPostExecute(Object objectObj) {
        String str = (String) objectObj;
        ViewUtils.log("ANDRO_ASYNC", "Done");
        // With totalItems 3, size is 2, so only the task built with index 2 passes. totalItems 0
        // gives -1, which no index matches.
        int size = this.totalItems - 1;
        Integer num = this.targetIndex;
        if ((num != null) && num == size) {
            // Only the download for the last item triggers the completion step.
            if (this.activity != null) {
                this.activity.runOnUiThread(new androidx.activity.b_2(19, this));
            }
        }
    }
}
