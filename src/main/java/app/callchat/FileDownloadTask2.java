/*
 * Background task that downloads url to savePath without touching any views. Like the other
 * download tasks it streams in 1 KB chunks and publishes a percent per chunk. On failure it logs
 * and removes the partial file. closeQuietly is also used by VideoDownloadTask.
 */
package app.callchat;

import android.os.AsyncTask;

import app.log.ViewUtils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import kotlin.jvm.internal.Intrinsics;

public final class FileDownloadTask2 extends AsyncTask<String, String, String> {


    public final String url;
    public final String savePath;

    /**
     * Only savePath is checked; a null url makes the URL constructor throw inside doInBackground,
     * where the catch logs it.
     */
    public FileDownloadTask2(String url, String savePath) {
        Intrinsics.checkNotNullParameter(savePath, "savePath");
        this.url = url;
        this.savePath = savePath;
    }

    @Override
    public String doInBackground(String... strings) {
        Intrinsics.checkNotNullParameter(strings, "aurl");

        // Declared outside the try so the catch and finally blocks can see how far the setup got.
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            URL url = new URL(this.url);
            URLConnection urlConnection = url.openConnection();
            urlConnection.connect();

            //Get File Length
            int lenghtOfFile = urlConnection.getContentLength();
            ViewUtils.log("ANDRO_ASYNC", "Length of file: " + lenghtOfFile);

            //Input Stream
            inputStream = new BufferedInputStream(
                    url.openStream()
            );

            //OutputStream
            outputStream = new FileOutputStream(this.savePath);
            byte[] buffer = new byte[1024];
            long totalReadBytes = 0l;
            while (true) {
                int readCount = inputStream.read(buffer);

                if (readCount == -1) {
                    break;
                }

                totalReadBytes += readCount;
                // Example: 3 KB of a 12 KB file gives 3072 * 100 / 12288 = 25.
                int progress = (int) ((totalReadBytes * 100) / lenghtOfFile);
                publishProgress("" + progress);

                outputStream.write(buffer, 0, readCount);
            }

            //Close all
            outputStream.flush();
            outputStream.close();
            inputStream.close();


        } catch (Exception e) {

            // getLocalizedMessage can be null, for example for a bare NullPointerException, so the
            // exception's text form is logged instead.
            String msg = e.getLocalizedMessage();
            if (msg == null) {
                msg = String.valueOf(e);
            }
            ViewUtils.log("ANDRO_ASYNC", msg);
            // A partly written file would pass for the downloaded copy, so it is removed.
            if (outputStream != null) new java.io.File(this.savePath).delete();
        } finally {
            // These streams may already be closed by the normal path; closing them again is
            // allowed and does nothing.
            closeQuietly(outputStream);
            closeQuietly(inputStream);
        }

        return null;
    }


    /**
     * Closes a stream if it is present and ignores an IOException from close, so cleanup never
     * masks the original error.
     */
    static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void onPostExecute(String message) {

        ViewUtils.log("ANDRO_ASYNC", "Done");

    }
}
