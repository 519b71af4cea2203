/*
 * Downloads the file at url into savePath on the AsyncTask background thread, copying it in 1 KB
 * chunks and publishing the running percentage as a progress string after each chunk. Failures are
 * only logged, and doInBackground always returns null. When it finishes, onPostExecute logs "Done"
 * and, if an activity was given, posts a runnable built from this task to that activity's UI
 * thread.
 */
package app.callchat;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;

import app.log.ViewUtils;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class DownloadTask extends AsyncTask<String, String, String> {
    public final Activity activity;
    public final String savePath;
    public final String url;
    public final ImageView fileView;
    public final ImageView messageImageView;
    public final TextView fileSizeText;

    /**
     * The argument order differs from the field order: img becomes messageImageView and icon
     * becomes fileView.
     */
    public DownloadTask(Activity activity, String urlString, String save, ImageView img, ImageView icon, TextView size) {
        this.activity = activity;
        this.url = urlString;
        this.savePath = save;
        this.fileView = icon;
        this.messageImageView = img;
        this.fileSizeText = size;
    }

    @Override
    public final String doInBackground(String[] strings) {
        // The address comes from the url field set in the constructor; the strings passed to
        // execute() are not read.
        InputStream input = null;
        OutputStream output = null;
        try {
            URL url = new URL(this.url);
            URLConnection connection = url.openConnection();
            connection.connect();

            int fileLength = connection.getContentLength();
            ViewUtils.log("ANDRO_ASYNC", "Length of file: " + fileLength);

            // The bytes are read through url.openStream(), which opens a separate stream from the
            // connection used above to read the length.
            input = new BufferedInputStream(url.openStream());
            output = new FileOutputStream(savePath);

            byte[] buffer = new byte[1024];
            long total = 0;
            int count;
            while ((count = input.read(buffer)) != -1) {
                total += count;
                // The percentage comes from the running total, e.g. 3072 of 10240 bytes gives
                // 3072*100/10240 = 30. total is a long, so total*100 does not overflow an int on
                // large files. A content length of 0 makes the division throw ArithmeticException,
                // which the catch below logs, ending the copy.
                publishProgress("" + (int) ((total * 100) / fileLength));
                output.write(buffer, 0, count);
            }

            output.flush();
            output.close();
            input.close();
        } catch (Exception e) {
            ViewUtils.log("ANDRO_ASYNC", e.getLocalizedMessage());
        } finally {
            // Runs on both paths. After a normal finish, both streams were already closed in the
            // try block.
            FileDownloadTask2.closeQuietly(output);
            FileDownloadTask2.closeQuietly(input);
        }
        return null;
    }

    @Override
    public final void onPostExecute(String s) {
        ViewUtils.log("ANDRO_ASYNC", "Done");
        if (activity != null) {
            // Runs only when an activity was supplied; the work is posted to that activity's UI
            // thread.
            activity.runOnUiThread(new androidx.activity.b_2(17, this));
        }
    }
}
