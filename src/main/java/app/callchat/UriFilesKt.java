/*
 * Copies the content behind a Uri into the app's cache directory, named after its display name,
 * and returns that file or null. The provider is queried once for metadata, the first row supplies
 * the name, and the stream is copied in 4 KB chunks before the cursor is closed; a failed query, a
 * missing row or a null stream also yield null.
 */
package app.callchat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class UriFilesKt {
    @SuppressLint({"Range"})
    public static File copyUriToCache(Context context, Uri uri) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Cursor cursor;
        try {
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor == null) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Only set once the copy has been written and closed, so a failure while copying returns null
        File file = null;
        try {
            if (cursor.moveToFirst()) {
                // Keep only the last name segment so the copy cannot land outside the cache directory
                String displayName = new File(cursor.getString(cursor.getColumnIndex("_display_name"))).getName();
                InputStream inputStream = context.getContentResolver().openInputStream(uri);
                if (inputStream != null) {
                    File cacheFile = new File(context.getCacheDir(), displayName);
                    // FileOutputStream truncates, so an earlier cache file with the same name is
                    // overwritten.
                    FileOutputStream fileOutputStream = new FileOutputStream(cacheFile);
                    try {
                        byte[] buffer = new byte[4096];
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            } else {
                                fileOutputStream.write(buffer, 0, read);
                            }
                        }
                        fileOutputStream.flush();
                    } catch (Throwable copyError) {
                        // Both streams are closed with any close failures attached as suppressed,
                        // and the error is rethrown to the outer handler, which closes the cursor.
                        kotlin.io.CloseableKt.closeFinally(fileOutputStream, copyError);
                        kotlin.io.CloseableKt.closeFinally(inputStream, copyError);
                        throw copyError;
                    }
                    kotlin.io.CloseableKt.closeFinally(fileOutputStream, null);
                    file = cacheFile;
                    // If this close throws, the outer handler still returns the file already set.
                    inputStream.close();
                }
            }
        } catch (Throwable error) {
            // Exceptions are printed and end the call with the current file; a Throwable that is
            // not an Exception propagates to the caller after the cursor is closed.
            try {
                kotlin.io.CloseableKt.closeFinally(cursor, error);
                throw error;
            } catch (Exception e) {
                e.printStackTrace();
                return file;
            }
        }
        try {
            kotlin.io.CloseableKt.closeFinally(cursor, null);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return file;
        }
    }
}
